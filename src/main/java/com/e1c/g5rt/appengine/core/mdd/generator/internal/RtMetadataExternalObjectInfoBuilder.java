/*
 * Holds a single RtMetadataOwner reference as external-object info and serves as both its mutable
 * builder and its finished, locked value. Instances come only from the two create methods.
 * setNativeObject or setFieldByName fill the field, and build checks it and sets the lock flag,
 * after which both setters throw RtMetadataLockedException. equals, equalsNoContainer and both
 * hash methods call build first, so comparing or hashing an instance also locks it and requires
 * nativeObject to be set.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataOwner;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class RtMetadataExternalObjectInfoBuilder
    implements
        RtMetadataExternalObjectInfo,
        IRtMetadataBuilder,
        IRtMetadataBuilt
{
    /**
     * The only data field; build refuses to lock while it is null.
     */
    private RtMetadataOwner nativeObject;

    /**
     * Set by a successful build and never cleared; checkNotLocked reads it before every mutation.
     */
    private boolean _locked = false;

    private RtMetadataExternalObjectInfoBuilder() {
    }

    public RtMetadataExternalObjectInfoBuilder setNativeObject(RtMetadataOwner value) {
        checkNotLocked();
        this.nativeObject = value;
        return this;
    }

    @Override
    public RtMetadataOwner nativeObject() {
        return nativeObject;
    }

    public static RtMetadataExternalObjectInfoBuilder create() {
        return new RtMetadataExternalObjectInfoBuilder();
    }

    /**
     * Copies only the nativeObject reference from any implementation, so the copy shares the same
     * owner object; the result is unlocked even if obj was a locked builder.
     */
    public static RtMetadataExternalObjectInfoBuilder create(RtMetadataExternalObjectInfo obj) {
        RtMetadataExternalObjectInfoBuilder newObj = create();
        newObj.nativeObject = obj.nativeObject();
        return newObj;
    }

    public void rewrapCollections() {
    }

    @Override
    public RtMetadataExternalObjectInfo build() {
        if (_locked) {
            return this;
        }
        // On this failure the lock stays off, so the caller can still set the field and call build
        // again.
        if (nativeObject == null) {
            throw new RtMetadataFieldNotInitializedException("nativeObject");
        }

        _locked = true;
        return this;
    }

    private void checkNotLocked() {
        if (_locked) throw new RtMetadataLockedException();
    }

    @Override
    public void setFieldByName(String name, Object obj) {
        checkNotLocked();
        // The lock check above runs first, so a locked instance throws RtMetadataLockedException
        // even for an unknown name; a value of another type fails the cast with
        // ClassCastException.
        if (name.equals("nativeObject")) {
            nativeObject = (RtMetadataOwner) obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    public boolean equals(Object obj) {
        // Compares against any RtMetadataExternalObjectInfo by nativeObject alone; this build call
        // throws for an unset instance and locks a set one.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof RtMetadataExternalObjectInfo)) {
            return false;
        }
        final RtMetadataExternalObjectInfo o = (RtMetadataExternalObjectInfo) obj;
        if (this.nativeObject() == null) {
            if (o.nativeObject() != null) {
                return false;
            }
        } else if (!this.nativeObject.equals(o.nativeObject())) {
            return false;
        }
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
        if (!(obj instanceof RtMetadataExternalObjectInfo)) {
            return false;
        }
        final RtMetadataExternalObjectInfo o = (RtMetadataExternalObjectInfo) obj;
        if (this.nativeObject() == null) {
            if (o.nativeObject() != null) {
                return false;
            }
        } else if (!this.nativeObject.equals(o.nativeObject())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        build();
        // Seed 58 is mixed with 31: a nativeObject whose hashCode is 5 gives 31 * 58 + 5 = 1803.
        // The result depends only on nativeObject, matching equals.
        int result = 58;
        if (nativeObject != null) {
            result = 31 * result + nativeObject.hashCode();
        }
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        build();
        int result = 58;
        if (nativeObject != null) {
            result = 31 * result + nativeObject.hashCode();
        }
        return result;
    }
}
