/*
 * Holds entity index metadata, which pairs an entity's qualified name with its reference type, in
 * a mutable builder that becomes read-only once built. Callers start from create() or copy an
 * existing IEntityIndexMetadata with create(obj), then set fields through the fluent setters or
 * setFieldByName. They then call build(), which checks that both fields are set and locks the
 * object so it serves as its own result. Every setter checks the lock first. The equality and hash
 * methods each call build() themselves, so comparing or hashing locks a complete object and throws
 * on one with a field still unset.
 */
package com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix;

import com.e1c.g5rt.appengine.core.entity.common.ReferenceType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class EntityIndexMetadataBuilder implements IEntityIndexMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
    /**
     * Set to true only by build() and never cleared, so after building every setter throws
     * RtMetadataLockedException.
     */
    private boolean _locked = false;

    private QNames entityName;

    private ReferenceType referenceType;

    private EntityIndexMetadataBuilder() {
    }

    public EntityIndexMetadataBuilder setEntityName(QNames entityName) {
        checkNotLocked();
        this.entityName = entityName;
        return this;
    }

    @Override
    public QNames entityName() {
        return entityName;
    }

    public EntityIndexMetadataBuilder setReferenceType(ReferenceType referenceType) {
        checkNotLocked();
        this.referenceType = referenceType;
        return this;
    }

    @Override
    public ReferenceType getReferenceType() {
        return referenceType;
    }

    public static EntityIndexMetadataBuilder create() {
        return new EntityIndexMetadataBuilder();
    }

    /**
     * Copies the fields straight into the new object without the lock check or null checks, so
     * nulls from obj are kept; the copy starts unlocked and can still be changed before its own
     * build().
     */
    public static EntityIndexMetadataBuilder create(IEntityIndexMetadata obj) {
        EntityIndexMetadataBuilder newObj = create();
        newObj.entityName = obj.entityName();
        newObj.referenceType = obj.getReferenceType();
        return newObj;
    }

    public void rewrapCollections() {
    }

    @Override
    public IEntityIndexMetadata build() {
        // A repeated build() returns at once without checking again, so calling it many times is
        // harmless.
        if (_locked) {
            return this;
        }
        // Fields are checked in this order, so when both are null the exception names entityName.
        if (entityName == null) {
            throw new RtMetadataFieldNotInitializedException("entityName");
        }
        if (referenceType == null) {
            throw new RtMetadataFieldNotInitializedException("referenceType");
        }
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
        if (name.equals("entityName")) {
            entityName = (QNames) obj;
            return;
        }
        // the key is the name of the annotated accessor method
        if (name.equals("getReferenceType")) {
            referenceType = (ReferenceType) obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    public boolean equals(Object obj) {
        // build() runs first, so comparing an unfinished builder locks it or throws if a field is
        // unset; obj may be any IEntityIndexMetadata, read through its accessors.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof IEntityIndexMetadata)) {
            return false;
        }

        IEntityIndexMetadata o = (IEntityIndexMetadata) obj;
        if (this.entityName() == null) {
            if (o.entityName() != null) {
               return false;
            }
        } else if (!this.entityName.equals(o.entityName())) {
            return false;
        }
        if (this.getReferenceType() == null) {
            if (o.getReferenceType() != null) {
               return false;
            }
        } else if (!this.referenceType.equals(o.getReferenceType())) {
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

        if (!(obj instanceof IEntityIndexMetadata)) {
            return false;
        }

        IEntityIndexMetadata o = (IEntityIndexMetadata) obj;
        if (this.entityName() == null) {
            if (o.entityName() != null) {
               return false;
            }
        } else if (!this.entityName.equals(o.entityName())) {
            return false;
        }
        if (this.getReferenceType() == null) {
            if (o.getReferenceType() != null) {
               return false;
            }
        } else if (!this.referenceType.equals(o.getReferenceType())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 58 and folds in each field with factor 31: with field hashes h1 and h2 the
        // result is 31*(31*58+h1)+h2 = 55738+31*h1+h2, wrapping on int overflow.
        build();
        int result = 58;

        if (entityName != null) {
            result = 31 * result + entityName.hashCode();
        }
        if (referenceType != null) {
            result = 31 * result + referenceType.hashCode();
        }
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        build();
        int result = 58;

        if (entityName != null) {
            result = 31 * result + entityName.hashCode();
        }
        if (referenceType != null) {
            result = 31 * result + referenceType.hashCode();
        }
        return result;
    }
}
