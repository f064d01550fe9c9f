/*
 * Builder and value for the service contract checker metadata, which has no fields at all. Only
 * one instance exists, so both create factories return the same object, and its single lock flag
 * is shared by every caller. build only sets that flag. Because there is no field data, equality
 * reduces to a type check and the hash is a constant.
 */
package com.e1c.g5rt.appengine.core.contracts.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class ServiceContractCheckerMdBuilder implements IServiceContractCheckerMd,
        IRtMetadataBuilder, IRtMetadataBuilt {
    /**
     * Created once when the class loads. Once any caller builds, compares or hashes it, it stays
     * locked for everyone.
     */
    private static final ServiceContractCheckerMdBuilder INSTANCE =
            new ServiceContractCheckerMdBuilder();

    private boolean _locked = false;

    private ServiceContractCheckerMdBuilder() {
    }

    public static ServiceContractCheckerMdBuilder create() {
        return INSTANCE;
    }

    /**
     * Ignores the source object and returns the shared instance, because there are no fields to
     * copy.
     */
    public static ServiceContractCheckerMdBuilder create(IServiceContractCheckerMd obj) {
        ServiceContractCheckerMdBuilder newObj = ServiceContractCheckerMdBuilder.create();
        return newObj;
    }

    public void rewrapCollections() {

    }

    @Override
    public IServiceContractCheckerMd build() {
        if (_locked) {
            return this;
        }

        // There are no required fields to check, so build only sets the lock.
        _locked = true;
        return this;
    }

    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    @Override
    public void setFieldByName(String name, Object obj) {
        checkNotLocked();
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    public boolean equals(Object obj) {
        build();

        if (obj == this) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        // Any other implementation of the interface compares equal, since there are no fields to
        // tell them apart.
        if (!(obj instanceof IServiceContractCheckerMd)) {
            return false;
        }

        IServiceContractCheckerMd o = (IServiceContractCheckerMd) obj;
        return true;
    }

    @Override
    public boolean equalsNoContainer(Object obj) {
        build();

        if (obj == this) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (!(obj instanceof IServiceContractCheckerMd)) {
            return false;
        }

        IServiceContractCheckerMd o = (IServiceContractCheckerMd) obj;
        return true;
    }

    @Override
    public int hashCode() {
        build();

        // Always returns 58, the seed that the other builders also use. This is consistent with
        // every instance being equal.
        int result = 2 * 29;
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        build();

        int result = 2 * 29;
        return result;
    }
}
