/*
 * Mutable holder for a UI component event's runtime metadata, a name term and a set of event
 * types, that becomes read-only once build() succeeds. Fields are filled through the fluent
 * setters or setFieldByName until then. build() checks that both fields are non-null, sets the
 * lock and returns this same instance, after which every setter throws RtMetadataLockedException.
 * create(obj) copies another instance's values into a fresh, unlocked builder. equals and hashCode
 * call build() first, so comparing or hashing an incomplete builder throws.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * The class implements the read interface itself, which is why build() can return this object
 * rather than a separate immutable copy.
 */
@IgnoreInDumpHash
public final class ComponentEventRtMetadataBuilder
        implements  IComponentEventRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

    private Term name;
    private G5TypeSet eventType;

    /**
     * Only build() sets this flag, and nothing clears it, so once true it stays true and
     * checkNotLocked rejects every later write.
     */
    private boolean _locked = false;

    private ComponentEventRtMetadataBuilder() {
    }

    public ComponentEventRtMetadataBuilder setName(Term name) {
        checkNotLocked();
        this.name = name;
        return this;
    }

    @Override
    public Term name() {
        return this.name;
    }

    public ComponentEventRtMetadataBuilder setEventType(G5TypeSet eventType) {
        checkNotLocked();
        this.eventType = eventType;
        return this;
    }

    @Override
    public G5TypeSet eventType() {
        return this.eventType;
    }

    public static ComponentEventRtMetadataBuilder create() {
        return new ComponentEventRtMetadataBuilder();
    }

    /**
     * Reads obj through its accessors and assigns the fields directly. The new builder starts
     * unlocked even when obj was built, so it can be edited and built again without affecting obj.
     */
    public static ComponentEventRtMetadataBuilder create(IComponentEventRtMetadata obj) {
        ComponentEventRtMetadataBuilder newObj = create();
        newObj.name = obj.name();
        newObj.eventType = obj.eventType();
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
    public IComponentEventRtMetadata build() {
        // A repeated build() returns at once without rechecking the fields, so calling it several
        // times is harmless.
        if (_locked) {
            return this;
        }
        // Checks run in field order, so when both fields are unset the exception names "name".
        if (this.name == null) {
            throw new RtMetadataFieldNotInitializedException("name");
        }
        if (this.eventType == null) {
            throw new RtMetadataFieldNotInitializedException("eventType");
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
        // Keys must match the field names exactly. A value of the wrong type fails the cast with
        // ClassCastException, and a null name argument throws NullPointerException at equals.
        if (name.equals("name")) {
            this.name = (Term)obj;
            return;
        }
        if (name.equals("eventType")) {
            this.eventType = (G5TypeSet)obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    // -------------------------------
    // Виртуальные методы класса Object

    @SuppressWarnings("all")
    @Override
    public boolean equals(Object obj) {
        // Because of this call, equality is defined only for complete instances. An unset field
        // makes equals throw, and a complete but still unlocked builder gets locked as a side
        // effect.
        build();

        if (obj == this) return true;

        if (obj == null) {
            return false;
        }

        // Accepts any IComponentEventRtMetadata implementation and compares it through its
        // accessors, not just instances of this class.
        if (!(obj instanceof IComponentEventRtMetadata)) {
            return false;
        }

        IComponentEventRtMetadata o = (IComponentEventRtMetadata)obj;

        if (this.name() == null) {
            if (o.name() != null) return false;
        } else {
            if (!this.name.equals(o.name())) return false;
        }

        if (this.eventType() == null) {
            if (o.eventType() != null) return false;
        } else {
            if (!this.eventType.equals(o.eventType())) return false;
        }

        return true;
    }

    @SuppressWarnings("all")
    @Override
    public boolean equalsNoContainer(Object obj) {
        // Follows the same steps as equals field by field, including locking the builder or
        // throwing when a field is unset.
        build();

        if (obj == this) return true;

        if (obj == null) {
            return false;
        }

        if (!(obj instanceof IComponentEventRtMetadata)) {
            return false;
        }

        IComponentEventRtMetadata o = (IComponentEventRtMetadata)obj;

        if (this.name() == null) {
            if (o.name() != null) return false;
        } else {
            if (!this.name.equals(o.name())) return false;
        }

        if (this.eventType() == null) {
            if (o.eventType() != null) return false;
        } else {
            if (!this.eventType.equals(o.eventType())) return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        build();

        // Starts from 58 and folds in each non-null field with multiplier 31. For example, with
        // name hash 1 and eventType hash 2 the result is (31*58+1)*31+2 = 1799*31+2 = 55771.
        int result = 58;

        if (this.name != null) {
            result = 31 * result + this.name.hashCode();
        }

        if (this.eventType != null) {
            result = 31 * result + this.eventType.hashCode();
        }

        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        // Gives the same value as hashCode over the same two fields, which keeps it consistent
        // with equalsNoContainer.
        build();

        int result = 58;

        if (this.name != null) {
            result = 31 * result + this.name.hashCode();
        }

        if (this.eventType != null) {
            result = 31 * result + this.eventType.hashCode();
        }

        return result;
    }
}
