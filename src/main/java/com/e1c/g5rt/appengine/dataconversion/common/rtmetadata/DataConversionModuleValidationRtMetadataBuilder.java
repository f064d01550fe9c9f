/*
 * A runtime metadata node with no fields, served as one shared instance: both create methods
 * return INSTANCE, so every caller sees the same lock flag. build sets the flag and returns the
 * same object; setFieldByName then throws RtMetadataLockedException, and before that it throws
 * IllegalArgumentException for any name. The equality and hash methods call build first, so they
 * lock the shared instance, and they treat every IDataConversionModuleValidationRtMetadata as
 * equal.
 */
package com.e1c.g5rt.appengine.dataconversion.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class DataConversionModuleValidationRtMetadataBuilder implements IDataConversionModuleValidationRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
    /**
     * Created once when the class loads; a build by any caller locks it for all of them.
     */
    private static final DataConversionModuleValidationRtMetadataBuilder INSTANCE = new DataConversionModuleValidationRtMetadataBuilder();

    // Locked property
    private boolean _locked = false;

    private DataConversionModuleValidationRtMetadataBuilder() {
    }

    public static DataConversionModuleValidationRtMetadataBuilder create() {
        return INSTANCE;
    }

    /**
     * The argument is ignored since there is nothing to copy; the result is the shared instance,
     * possibly already locked.
     */
    public static DataConversionModuleValidationRtMetadataBuilder create(IDataConversionModuleValidationRtMetadata obj) {
        DataConversionModuleValidationRtMetadataBuilder newObj = create();

        return newObj;
    }

    public void rewrapCollections() {
        // Do nothing
    }

    @Override
    public IDataConversionModuleValidationRtMetadata build() {
        if (this._locked) {
            return this;
        }

        this._locked = true;
        return this;
    }

    // Checkers

    private void checkNotLocked() {
        if (this._locked) {
            throw new RtMetadataLockedException();
        }
    }

    // Set properties

    @Override
    public void setFieldByName(String name, Object obj) {
        this.checkNotLocked();
        // With no fields, every name is unknown; the lock check runs first, so a locked instance
        // reports the lock instead.
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    // Equality and hash code

    @Override
    public boolean equals(Object obj) {
        this.build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IDataConversionModuleValidationRtMetadata)) {
            return false;
        }
        IDataConversionModuleValidationRtMetadata o = (IDataConversionModuleValidationRtMetadata) obj;
        // There are no fields to compare, so any object of the interface counts as equal.
        return true;
    }

    @Override
    public boolean equalsNoContainer(Object obj) {
        this.build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IDataConversionModuleValidationRtMetadata)) {
            return false;
        }
        IDataConversionModuleValidationRtMetadata o = (IDataConversionModuleValidationRtMetadata) obj;
        return true;
    }

    @Override
    public int hashCode() {
    	this.build();
        // A constant hash matches equals treating all instances as equal.
        int result = 58;
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
    	this.build();
        int result = 58;
        return result;
    }
}
