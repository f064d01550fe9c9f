/*
 * Builder for IIsExternalTypeAnnotationRtMetadata that doubles as the built value. It stores one
 * boolean, writable through setIsExternalType or setFieldByName until build() sets the lock; after
 * that, both writers throw RtMetadataLockedException. Every equality and hash method calls build()
 * before reading, so a builder is frozen by the first comparison or hash, not only by an explicit
 * build().
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
@SuppressWarnings("all")
public final class IsExternalTypeAnnotationRtMetadataBuilder implements IIsExternalTypeAnnotationRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt 
{

    private boolean isExternalType;

    /**
     * Becomes true in build() and stays true; every write path checks it first.
     */
    private boolean _locked = false;

    private IsExternalTypeAnnotationRtMetadataBuilder() { }

    public IsExternalTypeAnnotationRtMetadataBuilder setIsExternalType(boolean isExternalType) { 
        checkNotLocked();
        this.isExternalType = isExternalType;
        return this;
    }

    @Override
    public boolean getIsExternalType() { 
        return isExternalType;
    }

    public static IsExternalTypeAnnotationRtMetadataBuilder create() { 
        return new IsExternalTypeAnnotationRtMetadataBuilder();
    }

    /**
     * Copies getIsExternalType() from any implementation into a new builder that remains unlocked
     * and editable. A null obj throws NullPointerException.
     */
    public static IsExternalTypeAnnotationRtMetadataBuilder create(com.e1c.g5rt.appengine.dataschema.common.rtmetadata.IIsExternalTypeAnnotationRtMetadata obj) { 
        IsExternalTypeAnnotationRtMetadataBuilder newObj = create();
        newObj.isExternalType = obj.getIsExternalType();
        return newObj;
    }

    public void rewrapCollections() { 
    }

    /**
     * Returns this whether or not it was already locked, so repeated calls are harmless.
     */
    @Override
    public IIsExternalTypeAnnotationRtMetadata build() { 
        if (_locked) return this;
        _locked = true;
        return this;
    }

    private void checkNotLocked() {
        if (_locked) throw new RtMetadataLockedException();
    }

    /**
     * Only the accessor name "getIsExternalType" is accepted; other names throw
     * IllegalArgumentException. The value goes through a Boolean cast and unboxing, so null throws
     * NullPointerException and other types throw ClassCastException. The lock check comes first,
     * so a locked builder always fails with RtMetadataLockedException.
     */
    @Override
    public void setFieldByName(String name, Object obj) {
        checkNotLocked();
        if (name.equals("getIsExternalType")) { 
            isExternalType = (boolean )((Boolean) obj);
            return ;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    /**
     * Equality depends only on the flag and accepts any IIsExternalTypeAnnotationRtMetadata, not
     * only builders.
     */
    @Override
    public boolean equals(Object obj) { 
        build();
        if (obj == this) return true;

        if (obj == null) return false;

        if (!(obj instanceof IIsExternalTypeAnnotationRtMetadata)) return false;

        IIsExternalTypeAnnotationRtMetadata o = (IIsExternalTypeAnnotationRtMetadata) obj;

        if (isExternalType != o.getIsExternalType()) return false;

        return true;
    }

    /**
     * Same result as equals, because there is nothing beyond the flag to compare.
     */
    @Override
    public boolean equalsNoContainer(Object obj) { 
        build();
        if (obj == this) return true;

        if (obj == null) return false;

        if (!(obj instanceof IIsExternalTypeAnnotationRtMetadata)) return false;

        IIsExternalTypeAnnotationRtMetadata o = (IIsExternalTypeAnnotationRtMetadata) obj;

        if (isExternalType != o.getIsExternalType()) return false;

        return true;
    }

    /**
     * Seed 58 times 31 is 1798, plus 1 when the flag is true, so the only possible hashes are 1798
     * and 1799.
     */
    @Override
    public int hashCode() { 
        build();
        int result = 58;
        result = 31 * result + (isExternalType ? 1 : 0);
        return result;
    }

    @Override
    public int hashCodeNoContainer() { 
        build();
        int result = 58;
        result = 31 * result + (isExternalType ? 1 : 0);
        return result;
    }
}
