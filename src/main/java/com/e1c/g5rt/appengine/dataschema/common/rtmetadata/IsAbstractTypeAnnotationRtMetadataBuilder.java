/*
 * Builder for IIsAbstractTypeAnnotationRtMetadata that is also the finished value, so build()
 * locks this same instance and returns it. The single flag can change through setIsAbstractType or
 * setFieldByName only until that lock. Because equals, hashCode and the NoContainer variants all
 * call build() first, putting a builder in a hash set or comparing it makes it read-only from then
 * on.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
@SuppressWarnings("all")
public final class IsAbstractTypeAnnotationRtMetadataBuilder implements IIsAbstractTypeAnnotationRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt 
{

    private boolean isAbstractType;

    /**
     * Set only by build() and never cleared. checkNotLocked reads it before every write.
     */
    private boolean _locked = false;

    private IsAbstractTypeAnnotationRtMetadataBuilder() { }

    public IsAbstractTypeAnnotationRtMetadataBuilder setIsAbstractType(boolean isAbstractType) { 
        checkNotLocked();
        this.isAbstractType = isAbstractType;
        return this;
    }

    @Override
    public boolean getIsAbstractType() { 
        return isAbstractType;
    }

    public static IsAbstractTypeAnnotationRtMetadataBuilder create() { 
        return new IsAbstractTypeAnnotationRtMetadataBuilder();
    }

    /**
     * Reads getIsAbstractType() from any implementation into a fresh, unlocked builder. A null obj
     * throws NullPointerException.
     */
    public static IsAbstractTypeAnnotationRtMetadataBuilder create(com.e1c.g5rt.appengine.dataschema.common.rtmetadata.IIsAbstractTypeAnnotationRtMetadata obj) { 
        IsAbstractTypeAnnotationRtMetadataBuilder newObj = create();
        newObj.isAbstractType = obj.getIsAbstractType();
        return newObj;
    }

    public void rewrapCollections() { 
    }

    /**
     * The first call flips the lock; later calls change nothing and return the same object.
     */
    @Override
    public IIsAbstractTypeAnnotationRtMetadata build() { 
        if (_locked) return this;
        _locked = true;
        return this;
    }

    private void checkNotLocked() {
        if (_locked) throw new RtMetadataLockedException();
    }

    /**
     * Field names are the accessor names, so only "getIsAbstractType" is recognized and anything
     * else throws IllegalArgumentException. The value is cast to Boolean and unboxed: null gives
     * NullPointerException and a non-Boolean gives ClassCastException. A locked builder throws
     * before the name is examined.
     */
    @Override
    public void setFieldByName(String name, Object obj) {
        checkNotLocked();
        if (name.equals("getIsAbstractType")) { 
            isAbstractType = (boolean )((Boolean) obj);
            return ;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    /**
     * Compares only the flag against any IIsAbstractTypeAnnotationRtMetadata, so a builder and
     * another implementation with the same value are equal.
     */
    @Override
    public boolean equals(Object obj) { 
        build();
        if (obj == this) return true;

        if (obj == null) return false;

        if (!(obj instanceof IIsAbstractTypeAnnotationRtMetadata)) return false;

        IIsAbstractTypeAnnotationRtMetadata o = (IIsAbstractTypeAnnotationRtMetadata) obj;

        if (isAbstractType != o.getIsAbstractType()) return false;

        return true;
    }

    /**
     * Identical to equals, since the type has no other state.
     */
    @Override
    public boolean equalsNoContainer(Object obj) { 
        build();
        if (obj == this) return true;

        if (obj == null) return false;

        if (!(obj instanceof IIsAbstractTypeAnnotationRtMetadata)) return false;

        IIsAbstractTypeAnnotationRtMetadata o = (IIsAbstractTypeAnnotationRtMetadata) obj;

        if (isAbstractType != o.getIsAbstractType()) return false;

        return true;
    }

    /**
     * With seed 58, false yields 1798 and true yields 1799 (31*58 plus 0 or 1), matching equals.
     */
    @Override
    public int hashCode() { 
        build();
        int result = 58;
        result = 31 * result + (isAbstractType ? 1 : 0);
        return result;
    }

    @Override
    public int hashCodeNoContainer() { 
        build();
        int result = 58;
        result = 31 * result + (isAbstractType ? 1 : 0);
        return result;
    }
}
