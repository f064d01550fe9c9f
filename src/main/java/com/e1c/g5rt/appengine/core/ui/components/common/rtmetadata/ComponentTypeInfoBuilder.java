/*
 * Mutable holder for a UI component type's runtime metadata, its type and UUID, that becomes
 * read-only once build() succeeds. Setters and setFieldByName write fields only while the instance
 * is unlocked. build() requires both fields to be non-null, locks the instance and returns it.
 * create(obj) copies another instance into a new unlocked builder. The equality and hash methods
 * call build() before reading any field, so they throw on incomplete data.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.UUID;

/**
 * Serves as both the builder and the built view of IComponentTypeInfo, so build() hands back the
 * same object.
 */
@IgnoreInDumpHash
public final class ComponentTypeInfoBuilder implements IComponentTypeInfo, IRtMetadataBuilder, IRtMetadataBuilt {

    private IG5Type type;
    private UUID uuid;

    /**
     * Only build() sets this flag and nothing resets it, so after a successful build every setter
     * and setFieldByName throws RtMetadataLockedException.
     */
    private boolean _locked = false;

    private ComponentTypeInfoBuilder() {
    }

    public ComponentTypeInfoBuilder setType(IG5Type type) {
        checkNotLocked();
        this.type = type;
        return this;
    }

    @Override
    public IG5Type type() {
        return this.type;
    }

    public ComponentTypeInfoBuilder setUuid(UUID uuid) {
        checkNotLocked();
        this.uuid = uuid;
        return this;
    }

    @Override
    public UUID uuid() {
        return this.uuid;
    }

    public static ComponentTypeInfoBuilder create() {
        return new ComponentTypeInfoBuilder();
    }

    /**
     * Assigns the fields directly from obj's accessors and skips checkNotLocked. The copy is
     * unlocked regardless of obj's state, so it can be changed before its own build().
     */
    public static ComponentTypeInfoBuilder create(IComponentTypeInfo obj) {
        ComponentTypeInfoBuilder newObj = create();
        newObj.type = obj.type();
        newObj.uuid = obj.uuid();
        return newObj;
    }

    public void rewrapCollections() {
    }

    /**
     * Проверяет все обязательные поля и защищает текущий экземпляр
     * от дальнейших изменений.
     * @return Себя.
     */
    @Override
    public IComponentTypeInfo build() {
        // Returns early on repeat calls, so build() can be invoked from equals and hashCode any
        // number of times.
        if (_locked) {
            return this;
        }
        // The type is checked before the uuid, so when both are missing the exception names
        // "type".
        if (this.type == null) {
            throw new RtMetadataFieldNotInitializedException("type");
        }
        if (this.uuid == null) {
            throw new RtMetadataFieldNotInitializedException("uuid");
        }

        this._locked = true;
        return this;
    }

    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    @Override
    public void setFieldByName(String name, Object obj) {
        checkNotLocked();
        // Dispatches on the exact field name. A wrongly typed value throws ClassCastException at
        // the cast, and an unknown name throws IllegalArgumentException after the lock check has
        // passed.
        if (name.equals("type")) {
            this.type = (IG5Type)obj;
            return;
        }
        if (name.equals("uuid")) {
            this.uuid = (UUID)obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    // -------------------------------
    // Виртуальные методы класса Object

    @SuppressWarnings("all")
    @Override
    public boolean equals(Object obj) {
        // Building first means an instance with an unset field cannot be compared at all, and
        // comparing a complete builder locks it.
        build();

        if (obj == this) return true;

        if (obj == null) {
            return false;
        }

        // Compares against any IComponentTypeInfo implementation through type() and uuid(), not
        // only against this class.
        if (!(obj instanceof IComponentTypeInfo)) {
            return false;
        }

        IComponentTypeInfo o = (IComponentTypeInfo)obj;

        if (this.type() == null) {
            if (o.type() != null) return false;
        } else {
            if (!this.type.equals(o.type())) return false;
        }

        if (this.uuid() == null) {
            if (o.uuid() != null) return false;
        } else {
            if (!this.uuid.equals(o.uuid())) return false;
        }

        return true;
    }

    @SuppressWarnings("all")
    @Override
    public boolean equalsNoContainer(Object obj) {
        // Performs the same build and field-by-field comparison as equals.
        build();

        if (obj == this) return true;

        if (obj == null) {
            return false;
        }

        if (!(obj instanceof IComponentTypeInfo)) {
            return false;
        }

        IComponentTypeInfo o = (IComponentTypeInfo)obj;

        if (this.type() == null) {
            if (o.type() != null) return false;
        } else {
            if (!this.type.equals(o.type())) return false;
        }

        if (this.uuid() == null) {
            if (o.uuid() != null) return false;
        } else {
            if (!this.uuid.equals(o.uuid())) return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        build();

        // Seeds with 58 and adds each non-null field as 31*result + field hash. For example, type
        // hash 0 and uuid hash 5 give (31*58+0)*31+5 = 1798*31+5 = 55743.
        int result = 58;

        if (this.type != null) {
            result = 31 * result + this.type.hashCode();
        }

        if (this.uuid != null) {
            result = 31 * result + this.uuid.hashCode();
        }

        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        // Produces the same value as hashCode, matching equalsNoContainer, which compares the same
        // two fields.
        build();

        int result = 58;

        if (this.type != null) {
            result = 31 * result + this.type.hashCode();
        }

        if (this.uuid != null) {
            result = 31 * result + this.uuid.hashCode();
        }

        return result;
    }
}
