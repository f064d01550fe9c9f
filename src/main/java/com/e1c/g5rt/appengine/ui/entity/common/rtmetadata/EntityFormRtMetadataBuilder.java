/*
 * Holds the runtime metadata of an entity form, which here is just a qualified form name, in one
 * object that is the builder and, after build(), the locked result. build() fails with
 * RtMetadataFieldNotInitializedException while formName is null. Once it succeeds, setFormName and
 * setFieldByName throw RtMetadataLockedException. equals, equalsNoContainer, hashCode and
 * hashCodeNoContainer call build() first, so they also need formName and leave the instance
 * locked.
 */
package com.e1c.g5rt.appengine.ui.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class EntityFormRtMetadataBuilder implements IEntityFormRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

    private QName formName;

    /**
     * Set to true only by a successful build() and never reset.
     */
    private boolean _locked = false;

    private EntityFormRtMetadataBuilder() {
        // empty
    }

    public EntityFormRtMetadataBuilder setFormName(QName formName) {
        checkNotLocked();
        this.formName = formName;
        return this;
    }

    @Override
    public QName formName() {
        return this.formName;
    }

    public static EntityFormRtMetadataBuilder create() {
        return new EntityFormRtMetadataBuilder();
    }

    /**
     * Copies formName without going through the setter; the copy starts unlocked whatever the
     * state of obj, and a null obj throws NullPointerException.
     */
    public static EntityFormRtMetadataBuilder create(IEntityFormRtMetadata obj) {
        EntityFormRtMetadataBuilder newObj = EntityFormRtMetadataBuilder.create();
        newObj.formName = obj.formName();
        return newObj;
    }

    public void rewrapCollections() {
        // empty
    }

    @Override
    public IEntityFormRtMetadata build() {
        if (this._locked) {
            return this;
        }
        if (this.formName == null) {
            throw new RtMetadataFieldNotInitializedException("formName");
        }
        // The lock is set only after the check passes, so a failed build leaves the instance
        // editable.
        this._locked = true;
        return this;
    }

    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * Only "formName" is accepted; any other name throws IllegalArgumentException, and a value
     * that is not a QName throws ClassCastException.
     */
    @Override
    public void setFieldByName(String name, Object obj) {
        checkNotLocked();
        if (name.equals("formName")) {
            this.formName = (QName) obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    @SuppressWarnings("PMD")
    public boolean equals(Object obj) {
        this.build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IEntityFormRtMetadata)) {
            return false;
        }
        IEntityFormRtMetadata o = (IEntityFormRtMetadata) obj;
        if (this.formName() == null) {
            if (o.formName() != null) {
                return false;
            }
        } else if (!this.formName.equals(o.formName())) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("PMD")
    public boolean equalsNoContainer(Object obj) {
        this.build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IEntityFormRtMetadata)) {
            return false;
        }
        IEntityFormRtMetadata o = (IEntityFormRtMetadata) obj;
        if (this.formName() == null) {
            if (o.formName() != null) {
                return false;
            }
        } else if (!this.formName.equals(o.formName())) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("PMD")
    @Override
    public int hashCode() {
        this.build();
        // Seed 58 folded with the name hash: a formName hashing to h gives 31 * 58 + h = 1798 + h.
        int result = 58;
        if (this.formName != null) {
            result = 31 * result + this.formName.hashCode();
        }
        return result;
    }

    @SuppressWarnings("PMD")
    @Override
    public int hashCodeNoContainer() {
        this.build();
        int result = 58;
        if (this.formName != null) {
            result = 31 * result + this.formName.hashCode();
        }
        return result;
    }
}
