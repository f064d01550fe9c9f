/*
 * Builds type generation info for an event log event, and the built value is the same object as
 * the builder. Setters, and setFieldByName for assignment by name, fill the fields while the
 * object is unlocked. build checks that every reference field is set and then locks; after that
 * any setter throws RtMetadataLockedException and build returns the same instance. equals,
 * hashCode and their NoContainer variants call build first, so comparing or hashing an incomplete
 * object throws, and comparing a complete one locks it.
 */
package com.e1c.g5rt.appengine.eventlog.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class TypeGenInfoForEventLogEventBuilder
        implements ITypeGenInfoForEventLogEvent, IRtMetadataBuilder, IRtMetadataBuilt{
    /**
     * Instances come only from the create factories.
     */
    private TypeGenInfoForEventLogEventBuilder() {    }

    /**
     * Primitive and false by default, so build never rejects it as missing.
     */
    private boolean operation;
    public TypeGenInfoForEventLogEventBuilder setOperation(boolean operation) {
        checkNotLocked();
        this.operation = operation;
        return this;
    }

    @Override
    public boolean isOperation() {
        return operation;
    }

    private VisibilityScope scope;

    public TypeGenInfoForEventLogEventBuilder setScope(VisibilityScope scope) {
        checkNotLocked();
        this.scope = scope;
        return this;
    }

    @Override
    public VisibilityScope scope() {
        return scope;
    }

    private String uuid;

    public TypeGenInfoForEventLogEventBuilder setUuid(String uuid) {
        checkNotLocked();
        this.uuid = uuid;
        return this;
    }

    @Override
    public String uuid() {
        return uuid;
    }

    private Term cfgObjName;

    public TypeGenInfoForEventLogEventBuilder setCfgObjName(Term cfgObjName) {
        checkNotLocked();
        this.cfgObjName = cfgObjName;
        return this;
    }

    @Override
    public Term cfgObjName() {
        return cfgObjName;
    }

    private String cfgObjectType;

    public TypeGenInfoForEventLogEventBuilder setCfgObjectType(String cfgObjectType) {
        checkNotLocked();
        this.cfgObjectType = cfgObjectType;
        return this;
    }

    @Override
    public String cfgObjectType() {
        return cfgObjectType;
    }

    private NamespaceTerm namespace;

    public TypeGenInfoForEventLogEventBuilder setNamespace(NamespaceTerm namespace) {
        checkNotLocked();
        this.namespace = namespace;
        return this;
    }

    @Override
    public NamespaceTerm namespace() {
        return namespace;
    }

    public static TypeGenInfoForEventLogEventBuilder create() {
        return new TypeGenInfoForEventLogEventBuilder();
    }

    /**
     * Copies field references directly into a fresh, unlocked instance. The copy stays editable
     * even if obj is locked and must be built again before use.
     */
    public static TypeGenInfoForEventLogEventBuilder create(ITypeGenInfoForEventLogEvent obj) {
        TypeGenInfoForEventLogEventBuilder newObj = create();
        newObj.operation = obj.isOperation();
        newObj.scope = obj.scope();
        newObj.uuid = obj.uuid();
        newObj.cfgObjName = obj.cfgObjName();
        newObj.cfgObjectType = obj.cfgObjectType();
        newObj.namespace = obj.namespace();
        return newObj;
    }

    /**
     * Has an empty body because this type holds no collection fields.
     */
    public void rewrapCollections() {
    }

    @Override
    public ITypeGenInfoForEventLogEvent build() {
        // Repeated calls are no-ops once locked.
        if (_locked) { return this;
}
        // Checks run in this order and only the first missing field is reported: with scope and
        // uuid both null, the exception names "scope".
        if (scope == null) { throw new RtMetadataFieldNotInitializedException("scope");}
        if (uuid == null) { throw new RtMetadataFieldNotInitializedException("uuid");}
        if (cfgObjName == null) { throw new RtMetadataFieldNotInitializedException("cfgObjName");}
        if (cfgObjectType == null) { throw new RtMetadataFieldNotInitializedException("cfgObjectType");}
        if (namespace == null) { throw new RtMetadataFieldNotInitializedException("namespace");}
        // Locks only after every check passes, so a failed build leaves the object editable.
        _locked = true;
        return this;
    }

    private void checkNotLocked() {
        if (_locked) { throw new RtMetadataLockedException();
}
    }

    /**
     * Starts false; build is the only place that sets it, and nothing unlocks it again.
     */
    private boolean _locked = false;

    @Override
    public void setFieldByName(String name, Object obj) {
        checkNotLocked();
                // Keys must match exactly and case-sensitively, and the flag's key is
                // "isOperation", not "operation". A null value for it throws NullPointerException
                // on unboxing, and a value of the wrong class throws ClassCastException.
                if (name.equals("isOperation")) { operation = (Boolean)obj;return; }
        if (name.equals("scope")) { scope = (VisibilityScope)obj;return; }
        if (name.equals("uuid")) { uuid = (String)obj;return; }
        if (name.equals("cfgObjName")) { cfgObjName = (Term)obj;return; }
        if (name.equals("cfgObjectType")) { cfgObjectType = (String)obj;return; }
        if (name.equals("namespace")) { namespace = (NamespaceTerm)obj;return; }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    public boolean equals(Object obj) {
        // Throws if required fields are missing and otherwise locks this object. obj may be any
        // implementation of the interface, because it is read only through its accessors.
        build();

        if (obj == this) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (!(obj instanceof ITypeGenInfoForEventLogEvent)) {
            return false;
        }

        ITypeGenInfoForEventLogEvent o = (ITypeGenInfoForEventLogEvent)obj;

        // Compares this object's fields with the other object's accessor results. The null
        // branches below matter only for obj, since build has made this object's fields non-null.
        if (operation != o.isOperation()) return false;
        if (scope() == null) {
            if (o.scope() != null) { return false;}
        }
        else {
            if (!scope.equals(o.scope())) { return false;}
        }
        if (uuid() == null) {
            if (o.uuid() != null) { return false;}
        }
        else {
            if (!uuid.equals(o.uuid())) { return false;}
        }
        if (cfgObjName() == null) {
            if (o.cfgObjName() != null) { return false;}
        }
        else {
            if (!cfgObjName.equals(o.cfgObjName())) { return false;}
        }
        if (cfgObjectType() == null) {
            if (o.cfgObjectType() != null) { return false;}
        }
        else {
            if (!cfgObjectType.equals(o.cfgObjectType())) { return false;}
        }
        if (namespace() == null) {
            if (o.namespace() != null) { return false;}
        }
        else {
            if (!namespace.equals(o.namespace())) { return false;}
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

        if (!(obj instanceof ITypeGenInfoForEventLogEvent)) {
            return false;
        }

        ITypeGenInfoForEventLogEvent o = (ITypeGenInfoForEventLogEvent)obj;

        if (operation != o.isOperation()) return false;
        if (scope() == null) {
            if (o.scope() != null) { return false;}
        }
        else {
            if (!scope.equals(o.scope())) { return false;}
        }
        if (uuid() == null) {
            if (o.uuid() != null) { return false;}
        }
        else {
            if (!uuid.equals(o.uuid())) { return false;}
        }
        if (cfgObjName() == null) {
            if (o.cfgObjName() != null) { return false;}
        }
        else {
            if (!cfgObjName.equals(o.cfgObjName())) { return false;}
        }
        if (cfgObjectType() == null) {
            if (o.cfgObjectType() != null) { return false;}
        }
        else {
            if (!cfgObjectType.equals(o.cfgObjectType())) { return false;}
        }
        if (namespace() == null) {
            if (o.namespace() != null) { return false;}
        }
        else {
            if (!namespace.equals(o.namespace())) { return false;}
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Builds first so the hash is taken only over final values and cannot change later.
        build();

        // Seed 58 and multiplier 31: with operation true, the first step gives 58 * 31 + 1 = 1799,
        // and each non-null field then folds in as 31 * result plus its hash.
        int result = 58;
        result = 31 * result + (operation ? 1 : 0);
        if (scope != null) {result = 31 * result + scope.hashCode();}
        if (uuid != null) {result = 31 * result + uuid.hashCode();}
        if (cfgObjName != null) {result = 31 * result + cfgObjName.hashCode();}
        if (cfgObjectType != null) {result = 31 * result + cfgObjectType.hashCode();}
        if (namespace != null) {result = 31 * result + namespace.hashCode();}

        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        build();

        int result = 58;
        result = 31 * result + (operation ? 1 : 0);
        if (scope != null) {result = 31 * result + scope.hashCode();}
        if (uuid != null) {result = 31 * result + uuid.hashCode();}
        if (cfgObjName != null) {result = 31 * result + cfgObjName.hashCode();}
        if (cfgObjectType != null) {result = 31 * result + cfgObjectType.hashCode();}
        if (namespace != null) {result = 31 * result + namespace.hashCode();}

        return result;
    }

}
