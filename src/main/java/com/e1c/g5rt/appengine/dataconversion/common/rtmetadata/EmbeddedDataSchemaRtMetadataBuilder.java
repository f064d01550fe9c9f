/*
 * Builder and finished value for a runtime metadata item that holds one DataSchemaKind. Until
 * build, setDataSchemaKind and setFieldByName may change the kind; build requires it to be
 * non-null and then locks, after which both throw RtMetadataLockedException. create(obj) copies
 * the kind into a new unlocked builder. Equality and hashing call build first and look only at the
 * kind, so the container and no-container variants give the same results.
 */
package com.e1c.g5rt.appengine.dataconversion.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class EmbeddedDataSchemaRtMetadataBuilder implements IEmbeddedDataSchemaRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
    // Fields
    private DataSchemaKind dataSchemaKind;
    
    // Locked property
    
    private boolean _locked = false;

    /**
     * Instances come only from the create methods.
     */
    private EmbeddedDataSchemaRtMetadataBuilder() {
    }

    
    public EmbeddedDataSchemaRtMetadataBuilder setDataSchemaKind(DataSchemaKind dataSchemaKind) {
        this.checkNotLocked();
        this.dataSchemaKind = dataSchemaKind;
        return this;
    }
    
    /**
     * Data schema kind.
     * 
     * @return DataSchemaKind if set or {@code null}.
     */
    @Override
    public DataSchemaKind dataSchemaKind() {
        return this.dataSchemaKind;
    }
    

    public static EmbeddedDataSchemaRtMetadataBuilder create() {
        return new EmbeddedDataSchemaRtMetadataBuilder();
    }

    public static EmbeddedDataSchemaRtMetadataBuilder create(IEmbeddedDataSchemaRtMetadata obj) {
        EmbeddedDataSchemaRtMetadataBuilder newObj = create();

        // The kind is copied even when null; the check waits for the copy's build.
        newObj.dataSchemaKind = obj.dataSchemaKind();

        return newObj;
    }

    public void rewrapCollections() {
        // Do nothing
    }

    @Override
    public IEmbeddedDataSchemaRtMetadata build() {
        // Repeat calls return at once without re-checking.
        if (this._locked) {
            return this;
        }

        // A missing kind throws before the lock is set, so the caller can set it and build again.
        if (this.dataSchemaKind == null) {
            throw new RtMetadataFieldNotInitializedException("dataSchemaKind");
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
        // The lock is checked before the name, so a locked builder reports the lock for any name.
        this.checkNotLocked();
        if (name.equals("dataSchemaKind")) {
            // Only a cast: another type throws ClassCastException, and null is accepted until
            // build.
            this.dataSchemaKind = (DataSchemaKind) obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    // Equality and hash code

    @Override
    public boolean equals(Object obj) {
        // Building here may throw when the kind is unset, and a successful build locks this
        // builder.
        this.build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IEmbeddedDataSchemaRtMetadata)) {
            return false;
        }
        IEmbeddedDataSchemaRtMetadata o = (IEmbeddedDataSchemaRtMetadata) obj;
        if (this.dataSchemaKind() == null) {
            if (o.dataSchemaKind() != null) {
                return false;
            }
        } else {
            // Kinds are compared with equals; a null kind on the other side gives false.
            if (!this.dataSchemaKind.equals(o.dataSchemaKind())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equalsNoContainer(Object obj) {
        // Same comparison as equals.
        this.build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IEmbeddedDataSchemaRtMetadata)) {
            return false;
        }
        IEmbeddedDataSchemaRtMetadata o = (IEmbeddedDataSchemaRtMetadata) obj;
        if (this.dataSchemaKind() == null) {
            if (o.dataSchemaKind() != null) {
                return false;
            }
        } else {
            if (!this.dataSchemaKind.equals(o.dataSchemaKind())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        this.build();
        // After a successful build the kind is non-null, so the result is 31 * 58 + kind hash,
        // that is 1798 plus the kind's hashCode.
        int result = 58;
        if (this.dataSchemaKind != null) {
            result = 31 * result + this.dataSchemaKind.hashCode();
        }
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        this.build();
        // Same value as hashCode.
        int result = 58;
        if (this.dataSchemaKind != null) {
            result = 31 * result + this.dataSchemaKind.hashCode();
        }
        return result;
    }
}
