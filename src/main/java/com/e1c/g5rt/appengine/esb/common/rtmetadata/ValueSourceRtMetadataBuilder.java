/*
 * Represents a value source that carries no data: one shared instance, handed out by both create
 * methods, stands for every value source. With no fields, build only sets the lock flag, equals
 * accepts any IValueSourceRtMetadata and both hash methods return the constant 58, so equal
 * objects hash alike. Since the instance is shared, the first build, equals or hash call anywhere
 * locks it for all users.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class ValueSourceRtMetadataBuilder implements IValueSourceRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
    private static final ValueSourceRtMetadataBuilder INSTANCE = new ValueSourceRtMetadataBuilder();
    private boolean _locked;

    private ValueSourceRtMetadataBuilder() {
        super();
        _locked = false;
    }



    public static ValueSourceRtMetadataBuilder create() {
        return INSTANCE;
    }

    /**
     * obj is not read; the result is the shared instance, not a copy.
     */
    public static ValueSourceRtMetadataBuilder create(final IValueSourceRtMetadata obj) {
        final ValueSourceRtMetadataBuilder newObj = create();
        return newObj;
    }

    public void rewrapCollections() {
    }

    @Override
    public IValueSourceRtMetadata build() {
        if (_locked) {
            return this;
        }
        this._locked = true;
        return this;
    }

    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    @Override
    public void setFieldByName(final String name, final Object obj) {
        checkNotLocked();
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    public boolean equals(final Object obj) {
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IValueSourceRtMetadata)) {
            return false;
        }
        final IValueSourceRtMetadata o = (IValueSourceRtMetadata)obj;
		return true;
    }
    @Override
    public boolean equalsNoContainer(final Object obj) {
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
		if (!(obj instanceof IValueSourceRtMetadata)) {
			return false;
        }
        final IValueSourceRtMetadata o = (IValueSourceRtMetadata)obj;
		return true;
    }

    @Override
    public int hashCode() {
        build();
        int result = 58;
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        build();
        int result = 58;
        return result;
    }
}
