/*
 * Holds the five type-generation attributes of a project element (visibility scope, uuid,
 * configuration object name, configuration object type and namespace) in one mutable object that
 * becomes its own immutable result. Callers get an empty instance or a copy of another element
 * from the static create methods. They fill it through the chained setters or setFieldByName, then
 * call build(), which checks that all five fields are set and locks the object. After locking,
 * every write throws RtMetadataLockedException, while getters, equality and hashing keep working.
 * equals and the hash methods call build() first, so they lock an unfinished instance, or throw if
 * a field is missing.
 */
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * The builder and the built value are the same object: build() returns this, so whoever holds the
 * result shares state with whoever still holds the builder reference.
 */
@IgnoreInDumpHash
public final class TypeGenInfoForProjectElementBuilder
    implements ITypeGenInfoForProjectElement, IRtMetadataBuilder, IRtMetadataBuilt {
            
    /**
     * Private so that instances come only from the create factories.
     */
    private TypeGenInfoForProjectElementBuilder() {
    }
    
    public TypeGenInfoForProjectElementBuilder setScope(VisibilityScope scope) {
        // Every setter refuses to run once build() has locked the object; a null value is accepted
        // here and only rejected later by build().
        checkNotLocked();
        this.scope = scope;
        return this;
    }
    
    private VisibilityScope scope;
    
    @Override
    public VisibilityScope scope() {
        return this.scope;
    }
    
    public TypeGenInfoForProjectElementBuilder setUuid(String uuid) {
        checkNotLocked();
        this.uuid = uuid;
        return this;
    }
    
    private String uuid;
    
    @Override
    public String uuid() {
        return this.uuid;
    }
    
    public TypeGenInfoForProjectElementBuilder setCfgObjName(Term cfgObjName) {
        checkNotLocked();
        this.cfgObjName = cfgObjName;
        return this;
    }
    
    private Term cfgObjName;
    
    @Override
    public Term cfgObjName() {
        return this.cfgObjName;
    }
    
    public TypeGenInfoForProjectElementBuilder setCfgObjectType(String cfgObjectType) {
        checkNotLocked();
        this.cfgObjectType = cfgObjectType;
        return this;
    }
    
    private String cfgObjectType;
    
    @Override
    public String cfgObjectType() {
        return this.cfgObjectType;
    }
    
    public TypeGenInfoForProjectElementBuilder setNamespace(NamespaceTerm namespace) {
        checkNotLocked();
        this.namespace = namespace;
        return this;
    }
    
    private NamespaceTerm namespace;
    
    @Override
    public NamespaceTerm namespace() {
        return this.namespace;
    }
    
    public static TypeGenInfoForProjectElementBuilder create() {
        return new TypeGenInfoForProjectElementBuilder();
    }
    
    /**
     * Copies the five values by reference from any implementation, bypassing the setters, so the
     * copy starts unlocked even when the source is locked; no null check happens until build().
     */
    public static TypeGenInfoForProjectElementBuilder create(ITypeGenInfoForProjectElement obj) {
        TypeGenInfoForProjectElementBuilder newObj = create();
        newObj.scope = obj.scope();
        newObj.uuid = obj.uuid();
        newObj.cfgObjName = obj.cfgObjName();
        newObj.cfgObjectType = obj.cfgObjectType();
        newObj.namespace = obj.namespace();
        return newObj;
    }
    
    /**
     * No field of this type is a collection, so there is nothing to rewrap.
     */
    public void rewrapCollections() {
    }
    
    @Override
    public ITypeGenInfoForProjectElement build() {
        // A second call returns at once without rechecking the fields.
        if (_locked) {
            return this;
        }
        // Fields are checked in declaration order and only the first missing one is reported, so
        // with both uuid and namespace null the exception names uuid.
        if (scope == null) {
            throw new RtMetadataFieldNotInitializedException("scope");
        }
        if (uuid == null) {
            throw new RtMetadataFieldNotInitializedException("uuid");
        }
        if (cfgObjName == null) {
            throw new RtMetadataFieldNotInitializedException("cfgObjName");
        }
        if (cfgObjectType == null) {
            throw new RtMetadataFieldNotInitializedException("cfgObjectType");
        }
        if (namespace == null) {
            throw new RtMetadataFieldNotInitializedException("namespace");
        }
        // Locking happens only after all five checks pass, so a failed build leaves the object
        // editable for another attempt.
        _locked = true;
        return this;
    }
    
    /**
     * Starts false and is set only by build(), never cleared, so locking is permanent.
     */
    private boolean _locked = false;
    
    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }
    
    @Override
    public void setFieldByName(String name, Object obj) {
        checkNotLocked();
        if (name.equals("scope")) {
            scope = (VisibilityScope) obj;
            return;
        }
        if (name.equals("uuid")) {
            uuid = (String) obj;
            return;
        }
        if (name.equals("cfgObjName")) {
            cfgObjName = (Term) obj;
            return;
        }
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
        if (!(obj instanceof ITypeGenInfoForProjectElement)) {
            return false;
        }
        final ITypeGenInfoForProjectElement o =
            (ITypeGenInfoForProjectElement) obj;
        if (scope() == null) {
            if (o.scope() != null) return false;
        } else if (!scope.equals(o.scope())) return false;
        if (uuid() == null) {
            if (o.uuid() != null) return false;
        } else if (!uuid.equals(o.uuid())) return false;
        if (cfgObjName() == null) {
            if (o.cfgObjName() != null) return false;
        } else if (!cfgObjName.equals(o.cfgObjName())) return false;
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
        if (!(obj instanceof ITypeGenInfoForProjectElement)) {
            return false;
        }
        final ITypeGenInfoForProjectElement o =
            (ITypeGenInfoForProjectElement) obj;
        if (scope() == null) {
            if (o.scope() != null) return false;
        } else if (!scope.equals(o.scope())) return false;
        if (uuid() == null) {
            if (o.uuid() != null) return false;
        } else if (!uuid.equals(o.uuid())) return false;
        if (cfgObjName() == null) {
            if (o.cfgObjName() != null) return false;
        } else if (!cfgObjName.equals(o.cfgObjName())) return false;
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
        if (scope != null) result = 31 * result + scope.hashCode();
        if (uuid != null) result = 31 * result + uuid.hashCode();
        if (cfgObjName != null) result = 31 * result + cfgObjName.hashCode();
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
        if (scope != null) result = 31 * result + scope.hashCode();
        if (uuid != null) result = 31 * result + uuid.hashCode();
        if (cfgObjName != null) result = 31 * result + cfgObjName.hashCode();
        if (cfgObjectType != null) {
            result = 31 * result + cfgObjectType.hashCode();
        }
        if (namespace != null) result = 31 * result + namespace.hashCode();
        return result;
    }
}
