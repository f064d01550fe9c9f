/*
 * Holds the two fields that describe type generation, a configuration object type string and a
 * namespace, and acts both as the mutable builder and as the built ITypeGenInfo. Callers get an
 * instance from create, set fields through the fluent setters or setFieldByName, then call build,
 * which checks that both fields are set and locks the object. After locking, every setter throws
 * RtMetadataLockedException, while the accessors keep working. equals and hashCode call build
 * first, so they lock a complete instance and throw on an incomplete one.
 */
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Объект, содержащий информацию для генерации типа
 */
@IgnoreInDumpHash
public final class TypeGenInfoBuilder implements ITypeGenInfo, IRtMetadataBuilder, IRtMetadataBuilt {
    // Поля
    private String cfgObjectType;
    private NamespaceTerm namespace;
    
    /**
     * False until build succeeds; once true it never resets, so the object stays read-only.
     */
    private boolean _locked = false;
	
	// Конструкторы    
    
    private TypeGenInfoBuilder() {
        // empty
    }
    
    public TypeGenInfoBuilder setCfgObjectType(String cfgObjectType) {
        checkNotLocked();
        this.cfgObjectType = cfgObjectType;
        return this;
    }
        
    @Override
    public String cfgObjectType() {
        return this.cfgObjectType;
    }
    
    public TypeGenInfoBuilder setNamespace(NamespaceTerm namespace) {
        checkNotLocked();
        this.namespace = namespace;
        return this;
    }
        
    @Override
    public NamespaceTerm namespace() {
        return this.namespace;
    }
    
    // Фабрика
    
    public static TypeGenInfoBuilder create() {
        return new TypeGenInfoBuilder();
    }

    /**
     * Copies the fields directly rather than through the setters, so nulls from the source are
     * accepted here and rejected only later by build.
     */
    public static TypeGenInfoBuilder create(ITypeGenInfo obj) {
        TypeGenInfoBuilder newObj = TypeGenInfoBuilder.create();
        newObj.cfgObjectType = obj.cfgObjectType();
        newObj.namespace = obj.namespace();
        return newObj;
    }
    
    /**
     * There are no collection fields, so there is nothing to rewrap.
     */
    public void rewrapCollections() {
        // empty
    }
    
    @Override
    public ITypeGenInfo build() {
        
        // Repeat calls return the same object without rechecking, so build is idempotent.
        if (_locked) {
            return this;
        }
        
        if (cfgObjectType == null) {
            throw new RtMetadataFieldNotInitializedException("cfgObjectType");
        }

        if (namespace == null) {
            throw new RtMetadataFieldNotInitializedException("namespace");
        }

        // Locking happens only after both checks pass; a failed build leaves the builder editable.
        _locked = true;
        return this;
    }
    
    // Собственные вспомогательные методы
    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }
    
    @Override
    public void setFieldByName(String name, Object obj) {
        checkNotLocked();
        // The value is cast to the field's type, so a wrong type throws ClassCastException and an
        // unknown name throws IllegalArgumentException.
        if (name.equals("cfgObjectType")) {
            cfgObjectType = (String)obj;
            return;
        }
        if (name.equals("namespace")) {
            namespace = (NamespaceTerm)obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    public boolean equals(Object obj) {
        
        // Forces validation and locking; comparing an instance with a missing field throws
        // RtMetadataFieldNotInitializedException instead of returning false.
        this.build();
        
        if (obj == this) {
            return true;
        }
        
        if (obj == null) {
            return false;
        }
        
        // Any ITypeGenInfo implementation can be equal, compared through its accessors, not only
        // another builder.
        if (!(obj instanceof ITypeGenInfo)) {
            return false;
        }
        
        ITypeGenInfo o = (ITypeGenInfo)obj;

        if (this.cfgObjectType() == null) {
            if (o.cfgObjectType() != null) {
                return false;
            }
        } else if (!cfgObjectType.equals(o.cfgObjectType())) {
            return false;
        }
        
        if (this.namespace() == null) {
            if (o.namespace() != null) {
                return false;
            }
        } else if (!namespace.equals(o.namespace())) {
            return false;
        }
        
        return true;
    }

    @Override
    public boolean equalsNoContainer(Object obj) {
        
        // Performs exactly the checks of equals.
        this.build();
        
        if (obj == this) {
            return true;
        }
        
        if (obj == null) {
            return false;
        }
        
        if (!(obj instanceof ITypeGenInfo)) {
            return false;
        }
        
        ITypeGenInfo o = (ITypeGenInfo)obj;

        if (this.cfgObjectType() == null) {
            if (o.cfgObjectType() != null) {
                return false;
            }
        } else if (!cfgObjectType.equals(o.cfgObjectType())) {
            return false;
        }
        
        if (this.namespace() == null) {
            if (o.namespace() != null) {
                return false;
            }
        } else if (!namespace.equals(o.namespace())) {
            return false;
        }
        
        return true;
    }

    @Override
    public int hashCode() {
        
        this.build();
        
        // Example with both fields set: 31*(31*58 + h1) + h2 = 55738 + 31*h1 + h2, where h1 and h2
        // are the field hashes.
        int result = 58;
        
        if (cfgObjectType != null) {
            result = 31 * result + cfgObjectType.hashCode();
        }
        
        if (namespace != null) {
            result = 31 * result + namespace.hashCode();
        }
        
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        
        this.build();
        
        int result = 58;
        
        if (cfgObjectType != null) {
            result = 31 * result + cfgObjectType.hashCode();
        }        
        
        if (namespace != null) {
            result = 31 * result + namespace.hashCode();
        }        
        
        return result;
    }
}
