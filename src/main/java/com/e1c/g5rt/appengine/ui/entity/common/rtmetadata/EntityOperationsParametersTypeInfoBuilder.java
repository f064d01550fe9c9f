/*
 * Holds the type info for an entity's operation parameters: the entity type, a configuration
 * object name, and names for the write and delete parameters. One instance is filled through
 * create(), the chained setters or setFieldByName, and then locked by build(). build() requires
 * entityType and cfgObjectName but lets both parameter names stay null. After locking, each
 * mutator throws RtMetadataLockedException and build() just returns the instance. The equality and
 * hash methods call build() first, so they need the two required fields and leave the object
 * locked.
 */
package com.e1c.g5rt.appengine.ui.entity.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class EntityOperationsParametersTypeInfoBuilder implements IEntityOperationsParametersTypeInfo, IRtMetadataBuilder, IRtMetadataBuilt {

    private IG5Type entityType;

    private Term cfgObjectName;

    /**
     * Optional, like deleteParamsName: build() does not check it, so it may stay null in a built
     * instance.
     */
    private Term writeParamsName;

    private Term deleteParamsName;

    /**
     * Becomes true once build() succeeds and is never set back.
     */
    private boolean _locked = false;

    /**
     * Private, so instances come only from the create factories.
     */
    private EntityOperationsParametersTypeInfoBuilder() {
        // empty
    }

    public EntityOperationsParametersTypeInfoBuilder setEntityType(IG5Type entityType) {
        checkNotLocked();
        this.entityType = entityType;
        return this;
    }

    @Override
    public IG5Type entityType() {
        return this.entityType;
    }

    public EntityOperationsParametersTypeInfoBuilder setCfgObjectName(Term cfgObjectName) {
        checkNotLocked();
        this.cfgObjectName = cfgObjectName;
        return this;
    }

    @Override
    public Term cfgObjectName() {
        return this.cfgObjectName;
    }

    /**
     * Null is allowed and stored as is; equals then matches it only against another null.
     */
    public EntityOperationsParametersTypeInfoBuilder setWriteParamsName(@Nullable Term writeParamsName) {
        checkNotLocked();
        this.writeParamsName = writeParamsName;
        return this;
    }

    @Override
    public Term writeParamsName() {
        return this.writeParamsName;
    }

    public EntityOperationsParametersTypeInfoBuilder setDeleteParamsName(@Nullable Term deleteParamsName) {
        checkNotLocked();
        this.deleteParamsName = deleteParamsName;
        return this;
    }

    @Override
    public Term deleteParamsName() {
        return this.deleteParamsName;
    }

    public static EntityOperationsParametersTypeInfoBuilder create() {
        return new EntityOperationsParametersTypeInfoBuilder();
    }

    /**
     * Field-by-field copy that skips the setters; the result is unlocked, so it can be changed and
     * built again. A null obj throws NullPointerException.
     */
    public static EntityOperationsParametersTypeInfoBuilder create(IEntityOperationsParametersTypeInfo obj) {
        EntityOperationsParametersTypeInfoBuilder newObj = EntityOperationsParametersTypeInfoBuilder.create();
        newObj.entityType = obj.entityType();
        newObj.cfgObjectName = obj.cfgObjectName();
        newObj.writeParamsName = obj.writeParamsName();
        newObj.deleteParamsName = obj.deleteParamsName();
        return newObj;
    }

    public void rewrapCollections() {
        // empty
    }

    @Override
    public IEntityOperationsParametersTypeInfo build() {
        if (this._locked) {
            return this;
        }
        // entityType is checked first, so with both required fields missing the exception names
        // entityType. The lock is set only after both checks pass.
        if (this.entityType == null) {
            throw new RtMetadataFieldNotInitializedException("entityType");
        }
        if (this.cfgObjectName == null) {
            throw new RtMetadataFieldNotInitializedException("cfgObjectName");
        }
        this._locked = true;
        return this;
    }

    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * Accepts only the four exact field names; any other name throws IllegalArgumentException, a
     * value of the wrong type throws ClassCastException, and null clears the field. The lock check
     * comes first, so a locked instance throws before the name is read.
     */
    @Override
    public void setFieldByName(String name, Object obj) {
        checkNotLocked();
        if (name.equals("entityType")) {
            this.entityType = (IG5Type) obj;
            return;
        }
        if (name.equals("cfgObjectName")) {
            this.cfgObjectName = (Term) obj;
            return;
        }
        if (name.equals("writeParamsName")) {
            this.writeParamsName = (Term) obj;
            return;
        }
        if (name.equals("deleteParamsName")) {
            this.deleteParamsName = (Term) obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    @SuppressWarnings("PMD")
    public boolean equals(Object obj) {
        // Building first means an incomplete instance throws here, and a complete but unbuilt one
        // becomes locked as a side effect.
        this.build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Any implementation of the interface can compare equal, since the other object is read
        // only through its accessors.
        if (!(obj instanceof IEntityOperationsParametersTypeInfo)) {
            return false;
        }
        IEntityOperationsParametersTypeInfo o = (IEntityOperationsParametersTypeInfo) obj;
        if (this.entityType() == null) {
            if (o.entityType() != null) {
                return false;
            }
        } else if (!this.entityType.equals(o.entityType())) {
            return false;
        }
        if (this.cfgObjectName() == null) {
            if (o.cfgObjectName() != null) {
                return false;
            }
        } else if (!this.cfgObjectName.equals(o.cfgObjectName())) {
            return false;
        }
        // The null branch can apply to a built instance here, because parameter names may be null;
        // null matches only null.
        if (this.writeParamsName() == null) {
            if (o.writeParamsName() != null) {
                return false;
            }
        } else if (!this.writeParamsName.equals(o.writeParamsName())) {
            return false;
        }
        if (this.deleteParamsName() == null) {
            if (o.deleteParamsName() != null) {
                return false;
            }
        } else if (!this.deleteParamsName.equals(o.deleteParamsName())) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("PMD")
    public boolean equalsNoContainer(Object obj) {
        // Same build step and field-by-field comparison as equals.
        this.build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IEntityOperationsParametersTypeInfo)) {
            return false;
        }
        IEntityOperationsParametersTypeInfo o = (IEntityOperationsParametersTypeInfo) obj;
        if (this.entityType() == null) {
            if (o.entityType() != null) {
                return false;
            }
        } else if (!this.entityType.equals(o.entityType())) {
            return false;
        }
        if (this.cfgObjectName() == null) {
            if (o.cfgObjectName() != null) {
                return false;
            }
        } else if (!this.cfgObjectName.equals(o.cfgObjectName())) {
            return false;
        }
        if (this.writeParamsName() == null) {
            if (o.writeParamsName() != null) {
                return false;
            }
        } else if (!this.writeParamsName.equals(o.writeParamsName())) {
            return false;
        }
        if (this.deleteParamsName() == null) {
            if (o.deleteParamsName() != null) {
                return false;
            }
        } else if (!this.deleteParamsName.equals(o.deleteParamsName())) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("PMD")
    @Override
    public int hashCode() {
        this.build();
        // Folds each non-null field in declaration order as 31 * result + hash. With entityType
        // hashing to 2, cfgObjectName to 3 and both names null: 31 * 58 + 2 = 1800, then 31 * 1800
        // + 3 = 55803; the null names are skipped.
        int result = 58;
        if (this.entityType != null) {
            result = 31 * result + this.entityType.hashCode();
        }
        if (this.cfgObjectName != null) {
            result = 31 * result + this.cfgObjectName.hashCode();
        }
        if (this.writeParamsName != null) {
            result = 31 * result + this.writeParamsName.hashCode();
        }
        if (this.deleteParamsName != null) {
            result = 31 * result + this.deleteParamsName.hashCode();
        }
        return result;
    }

    @SuppressWarnings("PMD")
    @Override
    public int hashCodeNoContainer() {
        // Same computation as hashCode, so the two always agree for a given instance.
        this.build();
        int result = 58;
        if (this.entityType != null) {
            result = 31 * result + this.entityType.hashCode();
        }
        if (this.cfgObjectName != null) {
            result = 31 * result + this.cfgObjectName.hashCode();
        }
        if (this.writeParamsName != null) {
            result = 31 * result + this.writeParamsName.hashCode();
        }
        if (this.deleteParamsName != null) {
            result = 31 * result + this.deleteParamsName.hashCode();
        }
        return result;
    }
}
