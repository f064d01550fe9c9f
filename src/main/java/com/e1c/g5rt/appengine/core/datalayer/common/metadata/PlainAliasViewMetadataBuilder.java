/*
 * Holds two values, qNames and mainViewName, in one object that is a mutable builder until build
 * succeeds and the locked result afterward. Every setter, including setFieldByName, goes through
 * checkNotLocked, so all changes must happen before build. build checks that both values are set
 * and then sets _locked. equals, hashCode and their NoContainer variants each call build first, so
 * comparing or hashing an unfinished object either throws for a missing value or locks it as a
 * side effect.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.metadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@SuppressWarnings("all")
@IgnoreInDumpHash
public final class PlainAliasViewMetadataBuilder implements IPlainAliasViewMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

    private QNames qNames;

    private QName mainViewName;

    /**
     * Only build sets this, and nothing clears it, so an instance stays locked for the rest of its
     * life.
     */
    private boolean _locked = false;

    private PlainAliasViewMetadataBuilder() {
    }

    public PlainAliasViewMetadataBuilder setQNames(QNames qNames) {
        this.checkNotLocked();
        this.qNames = qNames;
        return this;
    }

    @Override
    public QNames getQNames() {
        return this.qNames;
    }

    public PlainAliasViewMetadataBuilder setMainViewName(QName mainViewName) {
        this.checkNotLocked();
        this.mainViewName = mainViewName;
        return this;
    }

    @Override
    public QName getMainViewName() {
        return this.mainViewName;
    }

    public static PlainAliasViewMetadataBuilder create() {
        return new PlainAliasViewMetadataBuilder();
    }

    /**
     * Reads both values through obj's getters and assigns the fields directly, without checks, so
     * the copy is unlocked and may hold nulls until its own build runs.
     */
    public static PlainAliasViewMetadataBuilder create(IPlainAliasViewMetadata obj) {
        PlainAliasViewMetadataBuilder newObj = create();
        newObj.qNames = obj.getQNames();
        newObj.mainViewName = obj.getMainViewName();
        return newObj;
    }

    public void rewrapCollections() {
    }

    /**
     * Repeated calls return this at once without checking again. qNames is checked before
     * mainViewName, so when both are missing the exception names qNames. The returned result is
     * this same instance.
     */
    @Override
    public IPlainAliasViewMetadata build() {
        if (_locked) {
            return this;
        }
        if (this.qNames == null) {
            throw new RtMetadataFieldNotInitializedException("qNames");
        }
        if (this.mainViewName == null) {
            throw new RtMetadataFieldNotInitializedException("mainViewName");
        }
        _locked = true;
        return this;
    }

    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * The accepted keys are the getter names "getQNames" and "getMainViewName", not the field
     * names. Any other name throws IllegalArgumentException, and a null name throws
     * NullPointerException at name.equals. A null value passes the cast and clears the field, and
     * a value of the wrong type throws ClassCastException.
     */
    @Override
    public void setFieldByName(String name, Object obj) {
        this.checkNotLocked();
        if (name.equals("getQNames")) {
            this.qNames = (QNames) obj;
            return;
        }
        if (name.equals("getMainViewName")) {
            this.mainViewName = (QName) obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    /**
     * Accepts any IPlainAliasViewMetadata, not only this class, and compares both values through
     * the other object's getters using each value's own equals.
     */
    @Override
    public boolean equals(Object obj) {
        this.build();
        if (obj == this) return true;
        if (obj == null) return false;
        if (obj instanceof IPlainAliasViewMetadata == false) return false;
        IPlainAliasViewMetadata o = (IPlainAliasViewMetadata) obj;
        if (this.getQNames() == null) {
            if (o.getQNames() != null) return false;
        } else {
            if (this.qNames.equals(o.getQNames()) == false) return false;
        }
        if (this.getMainViewName() == null) {
            if (o.getMainViewName() != null) return false;
        } else {
            if (this.mainViewName.equals(o.getMainViewName()) == false) return false;
        }
        return true;
    }

    @Override
    public boolean equalsNoContainer(Object obj) {
        this.build();
        if (obj == this) return true;
        if (obj == null) return false;
        if (obj instanceof IPlainAliasViewMetadata == false) return false;
        IPlainAliasViewMetadata o = (IPlainAliasViewMetadata) obj;
        if (this.getQNames() == null) {
            if (o.getQNames() != null) return false;
        } else {
            if (this.qNames.equals(o.getQNames()) == false) return false;
        }
        if (this.getMainViewName() == null) {
            if (o.getMainViewName() != null) return false;
        } else {
            if (this.mainViewName.equals(o.getMainViewName()) == false) return false;
        }
        return true;
    }

    /**
     * Folds qNames and then mainViewName into a seed of 58 with multiplier 31. For example, hashes
     * 1 and 2 give 58*31+1 = 1799, then 1799*31+2 = 55771. hashCodeNoContainer computes the same
     * number.
     */
    @Override
    public int hashCode() {
        this.build();
        int result = 58;
        final int prime = 31;
        if (qNames != null) {
            result = prime * result + qNames.hashCode();
        }
        if (mainViewName != null) {
            result = prime * result + mainViewName.hashCode();
        }
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        this.build();
        int result = 58;
        final int prime = 31;
        if (qNames != null) {
            result = prime * result + qNames.hashCode();
        }
        if (mainViewName != null) {
            result = prime * result + mainViewName.hashCode();
        }
        return result;
    }
}
