/*
 * Collects six values (scope, uuid, name, base type name, configuration object type and namespace)
 * in one object that is first a mutable builder and then, once build() succeeds, the locked
 * read-only result that build() returns. Values arrive through the chained setters, through
 * setFieldByName, or by copying another instance with create(obj). build() rejects any null value
 * and sets the lock flag, after which every setter and setFieldByName throws. equals, hashCode and
 * their NoContainer variants call build() first, so they throw on an incomplete object and lock a
 * complete one.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class AutoApplicationTypeGenInfoBuilder implements IAutoApplicationTypeGenInfo, IRtMetadataBuilder, IRtMetadataBuilt {
    private VisibilityScope scope;
    private String uuid;
    private Term name;
    private QName baseTypeName;
    private String cfgObjectType;
    private NamespaceTerm namespace;

    /**
     * Set to true only in build() and never cleared; once set, setters and setFieldByName refuse
     * every change, so the hash code cannot shift afterwards.
     */
    private boolean _locked = false;

    /**
     * Private, so instances come only from the create() factories.
     */
    private AutoApplicationTypeGenInfoBuilder() {

    }

    /**
     * Like the other setters, accepts null without complaint; the gap shows up only when build()
     * runs. Returns this so calls can be chained up to build().
     */
    public AutoApplicationTypeGenInfoBuilder setScope(VisibilityScope scope) {
        checkNotLocked();
        this.scope = scope;
        return this;
    }

    @Override
    public VisibilityScope scope() {
        return this.scope;
    }

    public AutoApplicationTypeGenInfoBuilder setUuid(String uuid) {
        checkNotLocked();
        this.uuid = uuid;
        return this;
    }

    @Override
    public String uuid() {
        return this.uuid;
    }

    public AutoApplicationTypeGenInfoBuilder setName(Term name) {
        checkNotLocked();
        this.name = name;
        return this;
    }

    @Override
    public Term name() {
        return this.name;
    }

    public AutoApplicationTypeGenInfoBuilder setBaseTypeName(QName baseTypeName) {
        checkNotLocked();
        this.baseTypeName = baseTypeName;
        return this;
    }

    @Override
    public QName baseTypeName() {
        return this.baseTypeName;
    }

    public AutoApplicationTypeGenInfoBuilder setCfgObjectType(String cfgObjectType) {
        checkNotLocked();
        this.cfgObjectType = cfgObjectType;
        return this;
    }

    @Override
    public String cfgObjectType() {
        return this.cfgObjectType;
    }

    public AutoApplicationTypeGenInfoBuilder setNamespace(NamespaceTerm namespace) {
        checkNotLocked();
        this.namespace = namespace;
        return this;
    }

    @Override
    public NamespaceTerm namespace() {
        return this.namespace;
    }

    public static AutoApplicationTypeGenInfoBuilder create() {
        return new AutoApplicationTypeGenInfoBuilder();
    }

    /**
     * Assigns the six references straight into the fields without checkNotLocked, so the copy
     * starts unlocked and editable even when obj is locked. Nothing is validated here; a null in
     * obj carries over until build() rejects it.
     */
    public static AutoApplicationTypeGenInfoBuilder create(IAutoApplicationTypeGenInfo obj) {
        AutoApplicationTypeGenInfoBuilder newObj = create();
        newObj.scope = obj.scope();
        newObj.uuid = obj.uuid();
        newObj.name = obj.name();
        newObj.baseTypeName = obj.baseTypeName();
        newObj.cfgObjectType = obj.cfgObjectType();
        newObj.namespace = obj.namespace();
        return newObj;
    }

    public void rewrapCollections() {
    }

    /**
     * Returns this rather than a new object, so the builder reference and the built value are the
     * same instance. A locked object returns at once without re-checking. Fields are checked in
     * declaration order and only the first null one is named: with scope and uuid both missing,
     * the exception names "scope". On failure the lock stays off, so the caller can fill the gap
     * and retry.
     */
    @Override
    public IAutoApplicationTypeGenInfo build() {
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
        if (this.baseTypeName == null){
            throw new RtMetadataFieldNotInitializedException("baseTypeName");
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
     * The lock is checked before the name is matched, so a locked object throws
     * RtMetadataLockedException even for an unknown name. A value of the wrong type fails the cast
     * with ClassCastException, e.g. a String for "scope"; a null value passes and is left for
     * build() to reject.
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
        if (name.equals("baseTypeName")){
            this.baseTypeName = (QName)obj;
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
        // Reached when name matches none of the six names exactly; matching is case-sensitive, so
        // "Scope" ends up here.
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    /**
     * Accepts any IAutoApplicationTypeGenInfo and reads the other side only through its accessors,
     * so another implementation holding equal values compares equal. Because build() runs first,
     * an object with a missing field throws here instead of returning false.
     */
    @Override
    public boolean equals(Object obj) {
        build();
        if (obj == this) return true;
        if (obj == null) return false;
        if (!(obj instanceof IAutoApplicationTypeGenInfo)) return false;
        IAutoApplicationTypeGenInfo o = (IAutoApplicationTypeGenInfo)obj;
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
        if (baseTypeName() == null) {
            if (o.baseTypeName() != null) return false;
        } else {
            if (!baseTypeName.equals(o.baseTypeName())) return false;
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
     * Gives the same answer as equals, field for field, since the class holds nothing besides
     * these six values.
     */
    @Override
    public boolean equalsNoContainer(Object obj) {
        build();
        if (obj == this) return true;
        if (obj == null) return false;
        if (!(obj instanceof IAutoApplicationTypeGenInfo)) return false;
        IAutoApplicationTypeGenInfo o = (IAutoApplicationTypeGenInfo)obj;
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
        if (baseTypeName() == null) {
            if (o.baseTypeName() != null) return false;
        } else {
            if (!baseTypeName.equals(o.baseTypeName())) return false;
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
     * Starts at 58 and folds in each field in declaration order as 31 * result + field hash,
     * letting int arithmetic wrap on overflow. After the first step the result is 31 * 58 + scope
     * hash = 1798 + scope hash; the order matters, so swapping two values between fields generally
     * changes the result.
     */
    @Override
    public int hashCode(){
        build();
        int result = 58;
        if (this.scope != null) result = 31 * result + scope.hashCode();
        if (this.uuid != null) result = 31 * result + uuid.hashCode();
        if (this.name != null) result = 31 * result + name.hashCode();
        if (this.baseTypeName != null) result = 31 * result + baseTypeName.hashCode();
        if (this.cfgObjectType != null) result = 31 * result + cfgObjectType.hashCode();
        if (this.namespace != null) result = 31 * result + namespace.hashCode();
        return result;
    }

    /**
     * Computes exactly what hashCode computes, pairing with equalsNoContainer.
     */
    @Override
    public int hashCodeNoContainer(){
        build();
        int result = 58;
        if (this.scope != null) result = 31 * result + scope.hashCode();
        if (this.uuid != null) result = 31 * result + uuid.hashCode();
        if (this.name != null) result = 31 * result + name.hashCode();
        if (this.baseTypeName != null) result = 31 * result + baseTypeName.hashCode();
        if (this.cfgObjectType != null) result = 31 * result + cfgObjectType.hashCode();
        if (this.namespace != null) result = 31 * result + namespace.hashCode();
        return result;
    }

}
