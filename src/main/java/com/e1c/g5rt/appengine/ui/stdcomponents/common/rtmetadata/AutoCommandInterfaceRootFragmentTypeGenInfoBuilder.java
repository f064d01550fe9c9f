/*
 * Holds five values (scope, uuid, name, configuration object type and namespace) in one object
 * that acts as a mutable builder until build() locks it and hands back the same instance as the
 * finished value. Setters, setFieldByName and the copying create(obj) fill the fields; build()
 * insists that all five are non-null before locking. After locking, any attempt to change a field
 * throws RtMetadataLockedException. Equality and hashing call build() first, so they only ever
 * work on a complete, locked object.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class AutoCommandInterfaceRootFragmentTypeGenInfoBuilder implements IAutoCommandInterfaceRootFragmentTypeGenInfo, IRtMetadataBuilder, IRtMetadataBuilt {
    private VisibilityScope scope;
    private String uuid;
    private Term name;
    private String cfgObjectType;
    private NamespaceTerm namespace;

    /**
     * Once true, stays true; checkNotLocked reads it at the top of every mutator.
     */
    private boolean _locked = false;

    private AutoCommandInterfaceRootFragmentTypeGenInfoBuilder() {

    }

    /**
     * Null is accepted here and only caught later by build(); the builder is returned for
     * chaining.
     */
    public AutoCommandInterfaceRootFragmentTypeGenInfoBuilder setScope(VisibilityScope scope) {
        checkNotLocked();
        this.scope = scope;
        return this;
    }

    @Override
    public VisibilityScope scope() {
        return this.scope;
    }

    public AutoCommandInterfaceRootFragmentTypeGenInfoBuilder setUuid(String uuid) {
        checkNotLocked();
        this.uuid = uuid;
        return this;
    }

    @Override
    public String uuid() {
        return this.uuid;
    }

    public AutoCommandInterfaceRootFragmentTypeGenInfoBuilder setName(Term name) {
        checkNotLocked();
        this.name = name;
        return this;
    }

    @Override
    public Term name() {
        return this.name;
    }

    public AutoCommandInterfaceRootFragmentTypeGenInfoBuilder setCfgObjectType(String cfgObjectType) {
        checkNotLocked();
        this.cfgObjectType = cfgObjectType;
        return this;
    }

    @Override
    public String cfgObjectType() {
        return this.cfgObjectType;
    }

    public AutoCommandInterfaceRootFragmentTypeGenInfoBuilder setNamespace(NamespaceTerm namespace) {
        checkNotLocked();
        this.namespace = namespace;
        return this;
    }

    @Override
    public NamespaceTerm namespace() {
        return this.namespace;
    }

    public static AutoCommandInterfaceRootFragmentTypeGenInfoBuilder create() {
        return new AutoCommandInterfaceRootFragmentTypeGenInfoBuilder();
    }

    /**
     * Writes the five fields directly, bypassing the lock check, so the new object is unlocked
     * whatever the state of obj. Passing a null obj fails at the first accessor call with
     * NullPointerException.
     */
    public static AutoCommandInterfaceRootFragmentTypeGenInfoBuilder create(IAutoCommandInterfaceRootFragmentTypeGenInfo obj) {
        AutoCommandInterfaceRootFragmentTypeGenInfoBuilder newObj = create();
        newObj.scope = obj.scope();
        newObj.uuid = obj.uuid();
        newObj.name = obj.name();
        newObj.cfgObjectType = obj.cfgObjectType();
        newObj.namespace = obj.namespace();
        return newObj;
    }

    public void rewrapCollections() {
    }

    /**
     * Repeated calls are cheap: a locked object returns immediately. Otherwise the first null
     * field in declaration order is reported, e.g. a missing name with scope and uuid set names
     * "name". The lock is set only after all five checks pass, so a failed call leaves the object
     * editable.
     */
    @Override
    public IAutoCommandInterfaceRootFragmentTypeGenInfo build() {
        if (_locked) return this;
        if (this.scope == null){
            throw new RtMetadataFieldNotInitializedException("scope");
        }
        if (this.uuid == null){
            throw new RtMetadataFieldNotInitializedException("uuid");
        }
        if (this.name == null){
            throw new RtMetadataFieldNotInitializedException("name");
        }
        if (this.cfgObjectType == null){
            throw new RtMetadataFieldNotInitializedException("cfgObjectType");
        }
        if (this.namespace == null){
            throw new RtMetadataFieldNotInitializedException("namespace");
        }
        _locked = true;
        return this;
    }

    private void checkNotLocked(){
        if (_locked) throw new RtMetadataLockedException();
    }

    /**
     * Lets callers fill fields by their string names. The lock check comes first, so a locked
     * object throws before the name is looked at. A wrongly typed value throws ClassCastException,
     * and a null name throws NullPointerException at the first equals call.
     */
    @Override
    public void setFieldByName(String name, Object obj){
        checkNotLocked();
        if (name.equals("scope")){
            this.scope = (VisibilityScope)obj;
            return;
        }
        if (name.equals("uuid")){
            this.uuid = (String)obj;
            return;
        }
        if (name.equals("name")){
            this.name = (Term)obj;
            return;
        }
        if (name.equals("cfgObjectType")){
            this.cfgObjectType = (String)obj;
            return;
        }
        if (name.equals("namespace")){
            this.namespace = (NamespaceTerm)obj;
            return;
        }
        // Any name other than the five exact, case-sensitive field names lands here.
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    /**
     * Runs build() before comparing, so calling it on an unfinished builder throws and calling it
     * on a finished one locks it, which also freezes the object if it is used as a map key.
     * Compares against any IAutoCommandInterfaceRootFragmentTypeGenInfo through its accessors, not
     * only this class.
     */
    @Override
    public boolean equals(Object obj) {
        build();
        if (obj == this) return true;
        if (obj == null) return false;
        if (!(obj instanceof IAutoCommandInterfaceRootFragmentTypeGenInfo)) return false;
        IAutoCommandInterfaceRootFragmentTypeGenInfo o = (IAutoCommandInterfaceRootFragmentTypeGenInfo)obj;
        if (scope() == null) {
            if (o.scope() != null) return false;
        } else {
            if (!scope.equals(o.scope())) return false;
        }
        if (uuid() == null) {
            if (o.uuid() != null) return false;
        } else {
            if (!uuid.equals(o.uuid())) return false;
        }
        if (name() == null) {
            if (o.name() != null) return false;
        } else {
            if (!name.equals(o.name())) return false;
        }
        if (cfgObjectType() == null) {
            if (o.cfgObjectType() != null) return false;
        } else {
            if (!cfgObjectType.equals(o.cfgObjectType())) return false;
        }
        if (namespace() == null) {
            if (o.namespace() != null) return false;
        } else {
            if (!namespace.equals(o.namespace())) return false;
        }
        return true;
    }

    /**
     * Same comparison as equals, since the class has no other fields.
     */
    @Override
    public boolean equalsNoContainer(Object obj) {
        build();
        if (obj == this) return true;
        if (obj == null) return false;
        if (!(obj instanceof IAutoCommandInterfaceRootFragmentTypeGenInfo)) return false;
        IAutoCommandInterfaceRootFragmentTypeGenInfo o = (IAutoCommandInterfaceRootFragmentTypeGenInfo)obj;
        if (scope() == null) {
            if (o.scope() != null) return false;
        } else {
            if (!scope.equals(o.scope())) return false;
        }
        if (uuid() == null) {
            if (o.uuid() != null) return false;
        } else {
            if (!uuid.equals(o.uuid())) return false;
        }
        if (name() == null) {
            if (o.name() != null) return false;
        } else {
            if (!name.equals(o.name())) return false;
        }
        if (cfgObjectType() == null) {
            if (o.cfgObjectType() != null) return false;
        } else {
            if (!cfgObjectType.equals(o.cfgObjectType())) return false;
        }
        if (namespace() == null) {
            if (o.namespace() != null) return false;
        } else {
            if (!namespace.equals(o.namespace())) return false;
        }
        return true;
    }

    /**
     * Seeds with 58 and applies result = 31 * result + field hash once per field. With five fields
     * the seed alone contributes 58 * 31^5 = 58 * 28629151 = 1660490758, which still fits in an
     * int; adding the field terms can push past that range, in which case the value wraps
     * silently.
     */
    @Override
    public int hashCode(){
        build();
        int result = 58;
        if (this.scope != null) result = 31 * result + scope.hashCode();
        if (this.uuid != null) result = 31 * result + uuid.hashCode();
        if (this.name != null) result = 31 * result + name.hashCode();
        if (this.cfgObjectType != null) result = 31 * result + cfgObjectType.hashCode();
        if (this.namespace != null) result = 31 * result + namespace.hashCode();
        return result;
    }

    /**
     * Same computation as hashCode, matching equalsNoContainer.
     */
    @Override
    public int hashCodeNoContainer(){
        build();
        int result = 58;
        if (this.scope != null) result = 31 * result + scope.hashCode();
        if (this.uuid != null) result = 31 * result + uuid.hashCode();
        if (this.name != null) result = 31 * result + name.hashCode();
        if (this.cfgObjectType != null) result = 31 * result + cfgObjectType.hashCode();
        if (this.namespace != null) result = 31 * result + namespace.hashCode();
        return result;
    }

}
