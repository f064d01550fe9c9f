/*
 * Collects the configuration object type and namespace of a subsystem in a mutable object that
 * build() validates and locks, returning itself as the immutable result. Instances come from
 * create(), or from create(obj), which copies both values from another implementation into a fresh
 * unlocked instance. The setters and setFieldByName then fill the fields until build() runs. Once
 * it has run, any write throws RtMetadataLockedException. equals and the hash methods call build()
 * first, so using an incomplete instance in a comparison or hash set throws
 * RtMetadataFieldNotInitializedException.
 */
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * build() returns this same object, so the builder reference and the result stay one instance.
 */
@IgnoreInDumpHash
public final class TypeGenInfoForSubsystemBuilder
    implements ITypeGenInfoForSubsystem, IRtMetadataBuilder, IRtMetadataBuilt {
            
    private TypeGenInfoForSubsystemBuilder() {
    }
    
    public TypeGenInfoForSubsystemBuilder setCfgObjectType(String cfgObjectType) {
        // Writes fail after locking; a null value passes here and is caught only by build().
        checkNotLocked();
        this.cfgObjectType = cfgObjectType;
        return this;
    }
    
    private String cfgObjectType;
    
    @Override
    public String cfgObjectType() {
        return this.cfgObjectType;
    }
    
    public TypeGenInfoForSubsystemBuilder setNamespace(NamespaceTerm namespace) {
        checkNotLocked();
        this.namespace = namespace;
        return this;
    }
    
    private NamespaceTerm namespace;
    
    @Override
    public NamespaceTerm namespace() {
        return this.namespace;
    }
    
    public static TypeGenInfoForSubsystemBuilder create() {
        return new TypeGenInfoForSubsystemBuilder();
    }
    
    /**
     * Copies by reference without validation; the new object is unlocked whatever the state of the
     * source.
     */
    public static TypeGenInfoForSubsystemBuilder create(ITypeGenInfoForSubsystem obj) {
        TypeGenInfoForSubsystemBuilder newObj = create();
        newObj.cfgObjectType = obj.cfgObjectType();
        newObj.namespace = obj.namespace();
        return newObj;
    }
    
    /**
     * Nothing to rewrap, since neither field is a collection.
     */
    public void rewrapCollections() {
    }
    
    @Override
    public ITypeGenInfoForSubsystem build() {
        // Repeat calls return immediately, so equals and hashCode can call build() every time at
        // no extra cost.
        if (_locked) {
            return this;
        }
        // cfgObjectType is checked before namespace, so when both are null the exception names
        // cfgObjectType.
        if (cfgObjectType == null) {
            throw new RtMetadataFieldNotInitializedException("cfgObjectType");
        }
        if (namespace == null) {
            throw new RtMetadataFieldNotInitializedException("namespace");
        }
        _locked = true;
        return this;
    }
    
    private boolean _locked = false;
    
    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }
    
    @Override
    public void setFieldByName(String name, Object obj) {
        // The lock check comes first, so a locked object throws RtMetadataLockedException even for
        // an unknown name; otherwise any name other than the two field names throws
        // IllegalArgumentException.
        checkNotLocked();
        if (name.equals("cfgObjectType")) {
            cfgObjectType = (String) obj;
            return;
        }
        if (name.equals("namespace")) {
            namespace = (NamespaceTerm) obj;
            return;
        }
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
        if (!(obj instanceof ITypeGenInfoForSubsystem)) {
            return false;
        }
        final ITypeGenInfoForSubsystem o = (ITypeGenInfoForSubsystem) obj;
        if (cfgObjectType() == null) {
            if (o.cfgObjectType() != null) return false;
        } else if (!cfgObjectType.equals(o.cfgObjectType())) return false;
        if (namespace() == null) {
            if (o.namespace() != null) return false;
        } else if (!namespace.equals(o.namespace())) return false;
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
        if (!(obj instanceof ITypeGenInfoForSubsystem)) {
            return false;
        }
        final ITypeGenInfoForSubsystem o = (ITypeGenInfoForSubsystem) obj;
        if (cfgObjectType() == null) {
            if (o.cfgObjectType() != null) return false;
        } else if (!cfgObjectType.equals(o.cfgObjectType())) return false;
        if (namespace() == null) {
            if (o.namespace() != null) return false;
        } else if (!namespace.equals(o.namespace())) return false;
        return true;
    }
    
    @Override
    public int hashCode() {
        build();
        int result = 58;
        if (cfgObjectType != null) {
            result = 31 * result + cfgObjectType.hashCode();
        }
        if (namespace != null) result = 31 * result + namespace.hashCode();
        return result;
    }
    
    @Override
    public int hashCodeNoContainer() {
        build();
        int result = 58;
        if (cfgObjectType != null) {
            result = 31 * result + cfgObjectType.hashCode();
        }
        if (namespace != null) result = 31 * result + namespace.hashCode();
        return result;
    }
}
