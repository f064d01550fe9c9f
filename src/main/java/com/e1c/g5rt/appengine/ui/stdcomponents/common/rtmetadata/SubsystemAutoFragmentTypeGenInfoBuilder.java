/*
 * Holds the type information for a subsystem auto fragment, namely a configuration object type
 * string and a namespace, and acts as both builder and built object. Instances come from create,
 * are filled through the setters or setFieldByName, and are frozen by build once both fields are
 * non-null. build returns the same instance. After that, any setter throws. equals and hashCode
 * call build first, so they fail on an incomplete instance and lock a complete one.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata;

@com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash
public final
class SubsystemAutoFragmentTypeGenInfoBuilder
    implements com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.ISubsystemAutoFragmentTypeGenInfo, com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder, com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt
{
    /**
     * Private, so instances come only from the create factories.
     */
    private SubsystemAutoFragmentTypeGenInfoBuilder()
    {}

    private java.lang.String cfgObjectType;

    /**
     * Null is accepted here and only rejected by build. Throws RtMetadataLockedException once the
     * instance has been built.
     */
    public SubsystemAutoFragmentTypeGenInfoBuilder setCfgObjectType(java.lang.String val) {
        checkNotLocked();
        this.cfgObjectType = val;
        return this;
    }

    @java.lang.Override
    public java.lang.String cfgObjectType() {
        return cfgObjectType;
    }

    private com.e1c.g5rt.types.utils.NamespaceTerm namespace;

    public SubsystemAutoFragmentTypeGenInfoBuilder setNamespace(com.e1c.g5rt.types.utils.NamespaceTerm val) {
        checkNotLocked();
        this.namespace = val;
        return this;
    }

    @java.lang.Override
    public com.e1c.g5rt.types.utils.NamespaceTerm namespace() {
        return namespace;
    }

    public static SubsystemAutoFragmentTypeGenInfoBuilder create() {
        return new SubsystemAutoFragmentTypeGenInfoBuilder();
    }

    /**
     * Copies both references straight into the fields of a fresh unlocked instance without
     * validating them. A null from the source surfaces later as a build failure.
     */
    public static SubsystemAutoFragmentTypeGenInfoBuilder create(
        com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.ISubsystemAutoFragmentTypeGenInfo source) {
        SubsystemAutoFragmentTypeGenInfoBuilder newObj = create();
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
     * Returns at once when already locked. Otherwise it checks cfgObjectType before namespace, so
     * with both unset the exception names "cfgObjectType".
     */
    @java.lang.Override
    public ISubsystemAutoFragmentTypeGenInfo build() {
        if (_locked) {
            return this;
        }

        if (cfgObjectType == null) {
            throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException(
                "cfgObjectType");
        }
        if (namespace == null) {
            throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException(
                "namespace");
        }
        // The lock is set only after both checks pass, so a failed build can be retried after
        // setting the missing field.
        _locked = true;
        return this;
    }

    private void checkNotLocked() {
        if (_locked) {
            throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException();
        }
    }

    /**
     * Becomes true only in a successful build and is never reset.
     */
    private boolean _locked = false;

    /**
     * Generic setter keyed by exact field name. A wrong value type throws ClassCastException, and
     * a null fieldName throws NullPointerException.
     */
    @java.lang.Override
    public void setFieldByName(java.lang.String fieldName, java.lang.Object value) {
        checkNotLocked();
        if (fieldName.equals("cfgObjectType")) {
            cfgObjectType = (java.lang.String)value;
            return;
        }
        if (fieldName.equals("namespace")) {
            namespace = (com.e1c.g5rt.types.utils.NamespaceTerm)value;
            return;
        }
        // Reached for any name other than the two fields; nothing is changed.
        throw new java.lang.IllegalArgumentException("Unknown field: " + fieldName);
    }

    /**
     * Because build runs first, comparing a complete instance locks it, and comparing an
     * incomplete one throws RtMetadataFieldNotInitializedException.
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

        // Any implementation of the interface can be equal to this one. Its values are read
        // through its accessors.
        if (!(that instanceof com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.ISubsystemAutoFragmentTypeGenInfo))
        {
            return false;
        }
        com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.ISubsystemAutoFragmentTypeGenInfo _that = (com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.ISubsystemAutoFragmentTypeGenInfo)that;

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
     * Performs exactly the same checks as equals, so the two methods always agree for this type.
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

        if (!(that instanceof com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.ISubsystemAutoFragmentTypeGenInfo))
        {
            return false;
        }
        com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.ISubsystemAutoFragmentTypeGenInfo _that = (com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.ISubsystemAutoFragmentTypeGenInfo)that;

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
     * Calls build for the same reason as equals, which keeps equal instances hashing alike.
     */
    @java.lang.Override
    public int hashCode() {
        this.build();
        // With field hashes a and b, the result is 31 * (31 * 58 + a) + b = 55738 + 31a + b, with
        // int overflow wrapping around.
        int hc = 58;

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

        if (this.cfgObjectType != null) {
            hc = 31 * hc + this.cfgObjectType.hashCode();
        }
        if (this.namespace != null) {
            hc = 31 * hc + this.namespace.hashCode();
        }

        return hc;
    }
}
