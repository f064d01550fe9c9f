/*
 * Holds the generation info for an automatic form type in one mutable object that is both the
 * builder and, once locked, the built result. Callers get an empty instance from create() or a
 * field-by-field copy of any IEntityAutoFormTypeGenInfo from create(obj), fill it through the
 * chained setters or setFieldByName, then call build(). build() checks that every field except
 * dynamicListRowDataTypeName is non-null, sets the shared _locked flag and returns the same
 * instance. From then on each setter and setFieldByName throws RtMetadataLockedException. equals,
 * equalsNoContainer, hashCode and hashCodeNoContainer all call build() first, so they need a
 * complete object and leave it locked.
 */
package com.e1c.g5rt.appengine.ui.entity.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Implements the read interface and both builder interfaces on the same instance, so build() hands
 * back this object itself rather than a copy.
 */
@IgnoreInDumpHash
public final class EntityAutoFormTypeGenInfoBuilder implements IEntityAutoFormTypeGenInfo, IRtMetadataBuilder, IRtMetadataBuilt {

    private QNames autoFormName;

    private String autoFormCfgObjectTypeName;

    /**
     * The only optional field: build() does not check it, and its setter is marked as accepting
     * null.
     */
    private String dynamicListRowDataTypeName;

    private VisibilityScope scope;

    private String uuid;

    private Term cfgObjName;

    private String cfgObjectType;

    private NamespaceTerm namespace;

    /**
     * Starts false and becomes true only at the end of a successful build(); nothing in this class
     * sets it back, so locking is one-way.
     */
    private boolean _locked = false;

    /**
     * Private, so instances come only from the create factories.
     */
    private EntityAutoFormTypeGenInfoBuilder() {
        // empty
    }

    /**
     * Each setter calls checkNotLocked first and returns this for chaining; a null value is
     * accepted here and rejected only later by build() if the field is required.
     */
    public EntityAutoFormTypeGenInfoBuilder setAutoFormName(QNames autoFormName) {
        checkNotLocked();
        this.autoFormName = autoFormName;
        return this;
    }

    @Override
    public QNames autoFormName() {
        return this.autoFormName;
    }

    public EntityAutoFormTypeGenInfoBuilder setAutoFormCfgObjectTypeName(String autoFormCfgObjectTypeName) {
        checkNotLocked();
        this.autoFormCfgObjectTypeName = autoFormCfgObjectTypeName;
        return this;
    }

    @Override
    public String autoFormCfgObjectTypeName() {
        return this.autoFormCfgObjectTypeName;
    }

    public EntityAutoFormTypeGenInfoBuilder setDynamicListRowDataTypeName(@Nullable String dynamicListRowDataTypeName) {
        checkNotLocked();
        this.dynamicListRowDataTypeName = dynamicListRowDataTypeName;
        return this;
    }

    @Override
    public String dynamicListRowDataTypeName() {
        return this.dynamicListRowDataTypeName;
    }

    public EntityAutoFormTypeGenInfoBuilder setScope(VisibilityScope scope) {
        checkNotLocked();
        this.scope = scope;
        return this;
    }

    @Override
    public VisibilityScope scope() {
        return this.scope;
    }

    public EntityAutoFormTypeGenInfoBuilder setUuid(String uuid) {
        checkNotLocked();
        this.uuid = uuid;
        return this;
    }

    @Override
    public String uuid() {
        return this.uuid;
    }

    public EntityAutoFormTypeGenInfoBuilder setCfgObjName(Term cfgObjName) {
        checkNotLocked();
        this.cfgObjName = cfgObjName;
        return this;
    }

    @Override
    public Term cfgObjName() {
        return this.cfgObjName;
    }

    public EntityAutoFormTypeGenInfoBuilder setCfgObjectType(String cfgObjectType) {
        checkNotLocked();
        this.cfgObjectType = cfgObjectType;
        return this;
    }

    @Override
    public String cfgObjectType() {
        return this.cfgObjectType;
    }

    public EntityAutoFormTypeGenInfoBuilder setNamespace(NamespaceTerm namespace) {
        checkNotLocked();
        this.namespace = namespace;
        return this;
    }

    @Override
    public NamespaceTerm namespace() {
        return this.namespace;
    }

    /**
     * Returns a new unlocked instance with every field null; calling build() on it straight away
     * throws for autoFormName, the first field checked.
     */
    public static EntityAutoFormTypeGenInfoBuilder create() {
        return new EntityAutoFormTypeGenInfoBuilder();
    }

    /**
     * Copies the eight accessor values straight into the fields, bypassing the setters. The copy
     * starts unlocked even when obj was built, so it can be edited and must be built again. A null
     * obj throws NullPointerException on the first accessor call.
     */
    public static EntityAutoFormTypeGenInfoBuilder create(IEntityAutoFormTypeGenInfo obj) {
        EntityAutoFormTypeGenInfoBuilder newObj = EntityAutoFormTypeGenInfoBuilder.create();
        newObj.autoFormName = obj.autoFormName();
        newObj.autoFormCfgObjectTypeName = obj.autoFormCfgObjectTypeName();
        newObj.dynamicListRowDataTypeName = obj.dynamicListRowDataTypeName();
        newObj.scope = obj.scope();
        newObj.uuid = obj.uuid();
        newObj.cfgObjName = obj.cfgObjName();
        newObj.cfgObjectType = obj.cfgObjectType();
        newObj.namespace = obj.namespace();
        return newObj;
    }

    /**
     * No field here is a collection, so there is nothing to rewrap.
     */
    public void rewrapCollections() {
        // empty
    }

    @Override
    public IEntityAutoFormTypeGenInfo build() {
        // A locked instance is returned at once without re-checking; its fields cannot have
        // changed since the checks passed, because every mutator refuses to run after locking.
        if (this._locked) {
            return this;
        }
        // Required fields are checked in declaration order, so the exception names the first
        // missing one; with only uuid and namespace unset it reports uuid. The lock is set only
        // after all seven checks pass, so a failed build leaves the instance editable.
        if (this.autoFormName == null) {
            throw new RtMetadataFieldNotInitializedException("autoFormName");
        }
        if (this.autoFormCfgObjectTypeName == null) {
            throw new RtMetadataFieldNotInitializedException("autoFormCfgObjectTypeName");
        }
        if (this.scope == null) {
            throw new RtMetadataFieldNotInitializedException("scope");
        }
        if (this.uuid == null) {
            throw new RtMetadataFieldNotInitializedException("uuid");
        }
        if (this.cfgObjName == null) {
            throw new RtMetadataFieldNotInitializedException("cfgObjName");
        }
        if (this.cfgObjectType == null) {
            throw new RtMetadataFieldNotInitializedException("cfgObjectType");
        }
        if (this.namespace == null) {
            throw new RtMetadataFieldNotInitializedException("namespace");
        }
        this._locked = true;
        return this;
    }

    /**
     * Shared guard for all setters and setFieldByName.
     */
    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * Sets a field by its exact name. Any other name throws IllegalArgumentException, a value of
     * the wrong type throws ClassCastException, and a null value just clears the field. A null
     * name throws NullPointerException. The lock check runs before the name is examined, so a
     * locked instance always throws RtMetadataLockedException here.
     */
    @Override
    public void setFieldByName(String name, Object obj) {
        checkNotLocked();
        if (name.equals("autoFormName")) {
            this.autoFormName = (QNames) obj;
            return;
        }
        if (name.equals("autoFormCfgObjectTypeName")) {
            this.autoFormCfgObjectTypeName = (String) obj;
            return;
        }
        if (name.equals("dynamicListRowDataTypeName")) {
            this.dynamicListRowDataTypeName = (String) obj;
            return;
        }
        if (name.equals("scope")) {
            this.scope = (VisibilityScope) obj;
            return;
        }
        if (name.equals("uuid")) {
            this.uuid = (String) obj;
            return;
        }
        if (name.equals("cfgObjName")) {
            this.cfgObjName = (Term) obj;
            return;
        }
        if (name.equals("cfgObjectType")) {
            this.cfgObjectType = (String) obj;
            return;
        }
        if (name.equals("namespace")) {
            this.namespace = (NamespaceTerm) obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    @SuppressWarnings("PMD")
    public boolean equals(Object obj) {
        // Building first means comparing an incomplete instance throws
        // RtMetadataFieldNotInitializedException, and comparing a complete but unbuilt one locks
        // it, after which its setters throw.
        this.build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Accepts any implementation of the interface, not only this class, and reads the other
        // side only through its accessors.
        if (!(obj instanceof IEntityAutoFormTypeGenInfo)) {
            return false;
        }
        IEntityAutoFormTypeGenInfo o = (IEntityAutoFormTypeGenInfo) obj;
        // Each field pair matches when both are null or when the field's equals holds; a null
        // against a value does not match.
        if (this.autoFormName() == null) {
            if (o.autoFormName() != null) {
                return false;
            }
        } else if (!this.autoFormName.equals(o.autoFormName())) {
            return false;
        }
        if (this.autoFormCfgObjectTypeName() == null) {
            if (o.autoFormCfgObjectTypeName() != null) {
                return false;
            }
        } else if (!this.autoFormCfgObjectTypeName.equals(o.autoFormCfgObjectTypeName())) {
            return false;
        }
        if (this.dynamicListRowDataTypeName() == null) {
            if (o.dynamicListRowDataTypeName() != null) {
                return false;
            }
        } else if (!this.dynamicListRowDataTypeName.equals(o.dynamicListRowDataTypeName())) {
            return false;
        }
        if (this.scope() == null) {
            if (o.scope() != null) {
                return false;
            }
        } else if (!this.scope.equals(o.scope())) {
            return false;
        }
        if (this.uuid() == null) {
            if (o.uuid() != null) {
                return false;
            }
        } else if (!this.uuid.equals(o.uuid())) {
            return false;
        }
        if (this.cfgObjName() == null) {
            if (o.cfgObjName() != null) {
                return false;
            }
        } else if (!this.cfgObjName.equals(o.cfgObjName())) {
            return false;
        }
        if (this.cfgObjectType() == null) {
            if (o.cfgObjectType() != null) {
                return false;
            }
        } else if (!this.cfgObjectType.equals(o.cfgObjectType())) {
            return false;
        }
        if (this.namespace() == null) {
            if (o.namespace() != null) {
                return false;
            }
        } else if (!this.namespace.equals(o.namespace())) {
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
        if (!(obj instanceof IEntityAutoFormTypeGenInfo)) {
            return false;
        }
        IEntityAutoFormTypeGenInfo o = (IEntityAutoFormTypeGenInfo) obj;
        if (this.autoFormName() == null) {
            if (o.autoFormName() != null) {
                return false;
            }
        } else if (!this.autoFormName.equals(o.autoFormName())) {
            return false;
        }
        if (this.autoFormCfgObjectTypeName() == null) {
            if (o.autoFormCfgObjectTypeName() != null) {
                return false;
            }
        } else if (!this.autoFormCfgObjectTypeName.equals(o.autoFormCfgObjectTypeName())) {
            return false;
        }
        if (this.dynamicListRowDataTypeName() == null) {
            if (o.dynamicListRowDataTypeName() != null) {
                return false;
            }
        } else if (!this.dynamicListRowDataTypeName.equals(o.dynamicListRowDataTypeName())) {
            return false;
        }
        if (this.scope() == null) {
            if (o.scope() != null) {
                return false;
            }
        } else if (!this.scope.equals(o.scope())) {
            return false;
        }
        if (this.uuid() == null) {
            if (o.uuid() != null) {
                return false;
            }
        } else if (!this.uuid.equals(o.uuid())) {
            return false;
        }
        if (this.cfgObjName() == null) {
            if (o.cfgObjName() != null) {
                return false;
            }
        } else if (!this.cfgObjName.equals(o.cfgObjName())) {
            return false;
        }
        if (this.cfgObjectType() == null) {
            if (o.cfgObjectType() != null) {
                return false;
            }
        } else if (!this.cfgObjectType.equals(o.cfgObjectType())) {
            return false;
        }
        if (this.namespace() == null) {
            if (o.namespace() != null) {
                return false;
            }
        } else if (!this.namespace.equals(o.namespace())) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("PMD")
    @Override
    public int hashCode() {
        this.build();
        // Starts at 58 and folds in each non-null field as result = 31 * result + hash, in
        // declaration order, with int overflow wrapping silently. For example, an autoFormName
        // hashing to 5 gives 31 * 58 + 5 = 1803 after the first step. A null field is skipped
        // rather than counted as zero, so a null dynamicListRowDataTypeName leaves the result
        // unchanged. Equal objects have equal fields, so they get equal hashes.
        int result = 58;
        if (this.autoFormName != null) {
            result = 31 * result + this.autoFormName.hashCode();
        }
        if (this.autoFormCfgObjectTypeName != null) {
            result = 31 * result + this.autoFormCfgObjectTypeName.hashCode();
        }
        if (this.dynamicListRowDataTypeName != null) {
            result = 31 * result + this.dynamicListRowDataTypeName.hashCode();
        }
        if (this.scope != null) {
            result = 31 * result + this.scope.hashCode();
        }
        if (this.uuid != null) {
            result = 31 * result + this.uuid.hashCode();
        }
        if (this.cfgObjName != null) {
            result = 31 * result + this.cfgObjName.hashCode();
        }
        if (this.cfgObjectType != null) {
            result = 31 * result + this.cfgObjectType.hashCode();
        }
        if (this.namespace != null) {
            result = 31 * result + this.namespace.hashCode();
        }
        return result;
    }

    @SuppressWarnings("PMD")
    @Override
    public int hashCodeNoContainer() {
        this.build();
        int result = 58;
        if (this.autoFormName != null) {
            result = 31 * result + this.autoFormName.hashCode();
        }
        if (this.autoFormCfgObjectTypeName != null) {
            result = 31 * result + this.autoFormCfgObjectTypeName.hashCode();
        }
        if (this.dynamicListRowDataTypeName != null) {
            result = 31 * result + this.dynamicListRowDataTypeName.hashCode();
        }
        if (this.scope != null) {
            result = 31 * result + this.scope.hashCode();
        }
        if (this.uuid != null) {
            result = 31 * result + this.uuid.hashCode();
        }
        if (this.cfgObjName != null) {
            result = 31 * result + this.cfgObjName.hashCode();
        }
        if (this.cfgObjectType != null) {
            result = 31 * result + this.cfgObjectType.hashCode();
        }
        if (this.namespace != null) {
            result = 31 * result + this.namespace.hashCode();
        }
        return result;
    }
}
