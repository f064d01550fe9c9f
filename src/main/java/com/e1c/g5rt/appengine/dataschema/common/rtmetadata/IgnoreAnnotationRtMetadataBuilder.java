/*
 * Mutable builder that also serves as the finished IIgnoreAnnotationRtMetadata. It holds one
 * boolean flag, set through setIgnore or setFieldByName until build() locks it; after that, both
 * setters throw RtMetadataLockedException. equals, hashCode and their NoContainer variants call
 * build() first, so comparing or hashing a builder freezes it as well.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
@SuppressWarnings("all")
public final class IgnoreAnnotationRtMetadataBuilder implements IIgnoreAnnotationRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt 
{

    private boolean ignore;

    /**
     * Once true it never goes back to false; build() is the only place that sets it.
     */
    private boolean _locked = false;

    private IgnoreAnnotationRtMetadataBuilder() { }

    public IgnoreAnnotationRtMetadataBuilder setIgnore(boolean ignore) { 
        checkNotLocked();
        this.ignore = ignore;
        return this;
    }

    @Override
    public boolean getIgnore() { 
        return ignore;
    }

    public static IgnoreAnnotationRtMetadataBuilder create() { 
        return new IgnoreAnnotationRtMetadataBuilder();
    }

    /**
     * Copies the flag straight into a new builder that is still unlocked, so the copy can be
     * changed further. A null obj throws NullPointerException.
     */
    public static IgnoreAnnotationRtMetadataBuilder create(com.e1c.g5rt.appengine.dataschema.common.rtmetadata.IIgnoreAnnotationRtMetadata obj) { 
        IgnoreAnnotationRtMetadataBuilder newObj = create();
        newObj.ignore = obj.getIgnore();
        return newObj;
    }

    public void rewrapCollections() { 
    }

    /**
     * Locking is idempotent: later calls return the same instance, so equals and hashCode can call
     * it repeatedly.
     */
    @Override
    public IIgnoreAnnotationRtMetadata build() { 
        if (_locked) return this;
        _locked = true;
        return this;
    }

    private void checkNotLocked() {
        if (_locked) throw new RtMetadataLockedException();
    }

    /**
     * Accepts only the accessor name "getIgnore". obj must be a Boolean: null fails on unboxing
     * with NullPointerException, and any other type throws ClassCastException. Any other name
     * throws IllegalArgumentException.
     */
    @Override
    public void setFieldByName(String name, Object obj) {
        checkNotLocked();
        if (name.equals("getIgnore")) { 
            ignore = (boolean )((Boolean) obj);
            return ;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    /**
     * Any implementation of IIgnoreAnnotationRtMetadata with the same flag counts as equal, not
     * only another builder.
     */
    @Override
    public boolean equals(Object obj) { 
        build();
        if (obj == this) return true;

        if (obj == null) return false;

        if (!(obj instanceof IIgnoreAnnotationRtMetadata)) return false;

        IIgnoreAnnotationRtMetadata o = (IIgnoreAnnotationRtMetadata) obj;

        if (ignore != o.getIgnore()) return false;

        return true;
    }

    /**
     * Same test as equals, because the flag is the only state.
     */
    @Override
    public boolean equalsNoContainer(Object obj) { 
        build();
        if (obj == this) return true;

        if (obj == null) return false;

        if (!(obj instanceof IIgnoreAnnotationRtMetadata)) return false;

        IIgnoreAnnotationRtMetadata o = (IIgnoreAnnotationRtMetadata) obj;

        if (ignore != o.getIgnore()) return false;

        return true;
    }

    /**
     * Starts from 58, so false hashes to 31*58 = 1798 and true to 1799. Equal flags give equal
     * hashes, which keeps this consistent with equals.
     */
    @Override
    public int hashCode() { 
        build();
        int result = 58;
        result = 31 * result + (ignore ? 1 : 0);
        return result;
    }

    @Override
    public int hashCodeNoContainer() { 
        build();
        int result = 58;
        result = 31 * result + (ignore ? 1 : 0);
        return result;
    }
}
