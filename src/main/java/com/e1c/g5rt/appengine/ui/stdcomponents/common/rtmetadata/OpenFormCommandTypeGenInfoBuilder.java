/*
 * Holds the type information for an open-form command (type names, scope, uuid, configuration
 * object name and type, namespace) and is both the mutable builder and the finished object.
 * Callers obtain an instance from create, fill it through the setters or setFieldByName, then call
 * build. build checks that every field is non-null and then locks the instance, so build returns
 * the same object. After the lock, every setter throws. equals and hashCode call build first, so
 * they need a fully populated instance and lock it as a side effect.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata;

@com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash
public final
class OpenFormCommandTypeGenInfoBuilder
    implements com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.IOpenFormCommandTypeGenInfo, com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder, com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt
{
    /**
     * Private, so instances come only from the create factories.
     */
    private OpenFormCommandTypeGenInfoBuilder()
    {}

    private com.e1c.g5rt.utils.common.Term typeNames;

    /**
     * Accepts null here; a null is only rejected when build runs. Throws RtMetadataLockedException
     * once the instance has been built.
     */
    public OpenFormCommandTypeGenInfoBuilder setTypeNames(com.e1c.g5rt.utils.common.Term val) {
        checkNotLocked();
        this.typeNames = val;
        return this;
    }

    @java.lang.Override
    public com.e1c.g5rt.utils.common.Term typeNames() {
        return typeNames;
    }

    private com.e1c.g5rt.types.utils.VisibilityScope scope;

    public OpenFormCommandTypeGenInfoBuilder setScope(com.e1c.g5rt.types.utils.VisibilityScope val) {
        checkNotLocked();
        this.scope = val;
        return this;
    }

    @java.lang.Override
    public com.e1c.g5rt.types.utils.VisibilityScope scope() {
        return scope;
    }

    private java.lang.String uuid;

    public OpenFormCommandTypeGenInfoBuilder setUuid(java.lang.String val) {
        checkNotLocked();
        this.uuid = val;
        return this;
    }

    @java.lang.Override
    public java.lang.String uuid() {
        return uuid;
    }

    private com.e1c.g5rt.utils.common.Term cfgObjName;

    public OpenFormCommandTypeGenInfoBuilder setCfgObjName(com.e1c.g5rt.utils.common.Term val) {
        checkNotLocked();
        this.cfgObjName = val;
        return this;
    }

    @java.lang.Override
    public com.e1c.g5rt.utils.common.Term cfgObjName() {
        return cfgObjName;
    }

    private java.lang.String cfgObjectType;

    public OpenFormCommandTypeGenInfoBuilder setCfgObjectType(java.lang.String val) {
        checkNotLocked();
        this.cfgObjectType = val;
        return this;
    }

    @java.lang.Override
    public java.lang.String cfgObjectType() {
        return cfgObjectType;
    }

    private com.e1c.g5rt.types.utils.NamespaceTerm namespace;

    public OpenFormCommandTypeGenInfoBuilder setNamespace(com.e1c.g5rt.types.utils.NamespaceTerm val) {
        checkNotLocked();
        this.namespace = val;
        return this;
    }

    @java.lang.Override
    public com.e1c.g5rt.types.utils.NamespaceTerm namespace() {
        return namespace;
    }

    /**
     * Returns an empty, unlocked instance whose fields are all null, so build on it fails until
     * every field is set.
     */
    public static OpenFormCommandTypeGenInfoBuilder create() {
        return new OpenFormCommandTypeGenInfoBuilder();
    }

    /**
     * Assigns the fields directly rather than through the setters, which is fine because the new
     * object is not yet locked. Source values are copied by reference and not checked here. A
     * source that returns null for any accessor gives a builder whose build throws.
     */
    public static OpenFormCommandTypeGenInfoBuilder create(
        com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.IOpenFormCommandTypeGenInfo source) {
        OpenFormCommandTypeGenInfoBuilder newObj = create();
        newObj.typeNames = source.typeNames();
        newObj.scope = source.scope();
        newObj.uuid = source.uuid();
        newObj.cfgObjName = source.cfgObjName();
        newObj.cfgObjectType = source.cfgObjectType();
        newObj.namespace = source.namespace();
        return newObj;
    }

    /**
     * There are no collection fields, so there is nothing to rewrap.
     */
    public void rewrapCollections() {
    }

    /**
     * Idempotent: a second call on a locked instance returns at once without re-checking the
     * fields.
     */
    @java.lang.Override
    public IOpenFormCommandTypeGenInfo build() {
        if (_locked) {
            return this;
        }

        // Checks run in declaration order, so the exception names the first null field only. For
        // example, with both scope and namespace unset, it reports "scope".
        if (typeNames == null) {
            throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException(
                "typeNames");
        }
        if (scope == null) {
            throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException(
                "scope");
        }
        if (uuid == null) {
            throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException(
                "uuid");
        }
        if (cfgObjName == null) {
            throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException(
                "cfgObjName");
        }
        if (cfgObjectType == null) {
            throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException(
                "cfgObjectType");
        }
        if (namespace == null) {
            throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException(
                "namespace");
        }
        // The lock is set only after every check passes. A failed build leaves the instance
        // unlocked so the missing fields can still be set.
        _locked = true;
        return this;
    }

    /**
     * Guard shared by every setter and by setFieldByName, which turns any mutation after build
     * into RtMetadataLockedException.
     */
    private void checkNotLocked() {
        if (_locked) {
            throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException();
        }
    }

    /**
     * Becomes true only inside a successful build and is never cleared, so locking is one-way.
     */
    private boolean _locked = false;

    /**
     * Generic setter keyed by the field's exact, case-sensitive name. The cast throws
     * ClassCastException when the value has the wrong type, and a null fieldName throws
     * NullPointerException. A null value is stored and is caught later by build.
     */
    @java.lang.Override
    public void setFieldByName(java.lang.String fieldName, java.lang.Object value) {
        checkNotLocked();
        if (fieldName.equals("typeNames")) {
            typeNames = (com.e1c.g5rt.utils.common.Term)value;
            return;
        }
        if (fieldName.equals("scope")) {
            scope = (com.e1c.g5rt.types.utils.VisibilityScope)value;
            return;
        }
        if (fieldName.equals("uuid")) {
            uuid = (java.lang.String)value;
            return;
        }
        if (fieldName.equals("cfgObjName")) {
            cfgObjName = (com.e1c.g5rt.utils.common.Term)value;
            return;
        }
        if (fieldName.equals("cfgObjectType")) {
            cfgObjectType = (java.lang.String)value;
            return;
        }
        if (fieldName.equals("namespace")) {
            namespace = (com.e1c.g5rt.types.utils.NamespaceTerm)value;
            return;
        }
        // Reached only when the name matches none of the six fields; the instance is left
        // unchanged.
        throw new java.lang.IllegalArgumentException("Unknown field: " + fieldName);
    }

    /**
     * Calling build first means comparing an incomplete instance throws. Comparing a complete one
     * locks it, so setters fail afterwards.
     */
    @java.lang.Override
    public boolean equals(java.lang.Object that) {
        this.build();
        if (that == this)
        {
            return true;
        }
        if (that == null)
        {
            return false;
        }

        // Accepts any implementation of the interface, not only this class, and reads the other
        // side through its accessors.
        if (!(that instanceof com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.IOpenFormCommandTypeGenInfo))
        {
            return false;
        }
        com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.IOpenFormCommandTypeGenInfo _that = (com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.IOpenFormCommandTypeGenInfo)that;

        // Compares the six fields in declaration order and returns false at the first mismatch.
        // The other object's fields are compared as returned, without being validated.
        if (this.typeNames() == null) {
            if (_that.typeNames() != null) return false;
        } else if (!this.typeNames.equals(_that.typeNames())) {
            return false;
        }

        if (this.scope() == null) {
            if (_that.scope() != null) return false;
        } else if (!this.scope.equals(_that.scope())) {
            return false;
        }

        if (this.uuid() == null) {
            if (_that.uuid() != null) return false;
        } else if (!this.uuid.equals(_that.uuid())) {
            return false;
        }

        if (this.cfgObjName() == null) {
            if (_that.cfgObjName() != null) return false;
        } else if (!this.cfgObjName.equals(_that.cfgObjName())) {
            return false;
        }

        if (this.cfgObjectType() == null) {
            if (_that.cfgObjectType() != null) return false;
        } else if (!this.cfgObjectType.equals(_that.cfgObjectType())) {
            return false;
        }

        if (this.namespace() == null) {
            if (_that.namespace() != null) return false;
        } else if (!this.namespace.equals(_that.namespace())) {
            return false;
        }

        return true;
    }

    /**
     * Same build call and the same six field comparisons as equals, so the two methods always
     * agree for this type.
     */
    @java.lang.Override
    public boolean equalsNoContainer(java.lang.Object that) {
        this.build();
        if (that == this)
        {
            return true;
        }
        if (that == null)
        {
            return false;
        }

        if (!(that instanceof com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.IOpenFormCommandTypeGenInfo))
        {
            return false;
        }
        com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.IOpenFormCommandTypeGenInfo _that = (com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.IOpenFormCommandTypeGenInfo)that;

        if (this.typeNames() == null) {
            if (_that.typeNames() != null) return false;
        } else if (!this.typeNames.equals(_that.typeNames())) {
            return false;
        }

        if (this.scope() == null) {
            if (_that.scope() != null) return false;
        } else if (!this.scope.equals(_that.scope())) {
            return false;
        }

        if (this.uuid() == null) {
            if (_that.uuid() != null) return false;
        } else if (!this.uuid.equals(_that.uuid())) {
            return false;
        }

        if (this.cfgObjName() == null) {
            if (_that.cfgObjName() != null) return false;
        } else if (!this.cfgObjName.equals(_that.cfgObjName())) {
            return false;
        }

        if (this.cfgObjectType() == null) {
            if (_that.cfgObjectType() != null) return false;
        } else if (!this.cfgObjectType.equals(_that.cfgObjectType())) {
            return false;
        }

        if (this.namespace() == null) {
            if (_that.namespace() != null) return false;
        } else if (!this.namespace.equals(_that.namespace())) {
            return false;
        }

        return true;
    }

    /**
     * Also calls build, so it throws on an incomplete instance and locks a complete one. This
     * keeps it consistent with equals.
     */
    @java.lang.Override
    public int hashCode() {
        this.build();
        // Folds each field's hash as hc = 31 * hc + h, starting from 58. With field hashes a..f,
        // the first two steps give 31 * 58 + a = 1798 + a, then 31 * (1798 + a) + b = 55738 + 31a
        // + b, and so on. Overflow simply wraps around.
        int hc = 58;

        if (this.typeNames != null) {
            hc = 31 * hc + this.typeNames.hashCode();
        }
        if (this.scope != null) {
            hc = 31 * hc + this.scope.hashCode();
        }
        if (this.uuid != null) {
            hc = 31 * hc + this.uuid.hashCode();
        }
        if (this.cfgObjName != null) {
            hc = 31 * hc + this.cfgObjName.hashCode();
        }
        if (this.cfgObjectType != null) {
            hc = 31 * hc + this.cfgObjectType.hashCode();
        }
        if (this.namespace != null) {
            hc = 31 * hc + this.namespace.hashCode();
        }

        return hc;
    }

    /**
     * Uses the same seed and fold as hashCode, so both return the same value.
     */
    @java.lang.Override
    public int hashCodeNoContainer() {
        this.build();
        int hc = 58;

        if (this.typeNames != null) {
            hc = 31 * hc + this.typeNames.hashCode();
        }
        if (this.scope != null) {
            hc = 31 * hc + this.scope.hashCode();
        }
        if (this.uuid != null) {
            hc = 31 * hc + this.uuid.hashCode();
        }
        if (this.cfgObjName != null) {
            hc = 31 * hc + this.cfgObjName.hashCode();
        }
        if (this.cfgObjectType != null) {
            hc = 31 * hc + this.cfgObjectType.hashCode();
        }
        if (this.namespace != null) {
            hc = 31 * hc + this.namespace.hashCode();
        }

        return hc;
    }
}
