/*
 * Holds six attributes of a property description: id, name, description, required flag, type and
 * default value. One object serves both as the mutable builder and as the finished read-only
 * result. Callers start from create(), either empty or copied from another instance, and set
 * fields through fluent setters or setFieldByName. They then call build(), which checks that id,
 * name and type are set and locks the object. After locking, every setter throws
 * RtMetadataLockedException. equals, hashCode and their NoContainer variants call build() first,
 * so they lock a complete object and throw on an incomplete one.
 */
package com.e1c.g5rt.appengine.eventlog.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.UUID;

@IgnoreInDumpHash
public final class EventLogEventPropertyRtMetadataBuilder
        implements IEventLogEventPropertyRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

    /**
     * Private, so instances come only from the two create() methods.
     */
    private EventLogEventPropertyRtMetadataBuilder() {}

    /**
     * id, name and type must be non-null before build() succeeds; description and defaultValue may
     * stay null, and required defaults to false.
     */
    private UUID id;
    @Override
    public UUID getId() {
        return id;
    }
    /**
     * Like every setter here, throws once the object is locked and returns this so calls can be
     * chained.
     */
    public EventLogEventPropertyRtMetadataBuilder setId(UUID id) {
        checkNotLocked();
        this.id = id;
        return this;
    }

    private Term name;
    @Override
    public Term getName() {
        return name;
    }
    public EventLogEventPropertyRtMetadataBuilder setName(Term name) {
        checkNotLocked();
        this.name = name;
        return this;
    }

    private IValueRtMetadata description;
    @Override
    public IValueRtMetadata getDescription() {
        return description;
    }
    /**
     * Null is accepted and build() does not require this field.
     */
    public EventLogEventPropertyRtMetadataBuilder setDescription(@Nullable IValueRtMetadata description) {
        checkNotLocked();
        this.description = description;
        return this;
    }

    private boolean required;
    @Override
    public boolean getRequired() {
        return required;
    }
    /**
     * Primitive, so it can never be missing and build() does not check it; an untouched builder
     * reports false.
     */
    public EventLogEventPropertyRtMetadataBuilder setRequired(boolean required) {
        checkNotLocked();
        this.required = required;
        return this;
    }

    private IG5Type type;
    @Override
    public IG5Type getType() {
        return type;
    }
    public EventLogEventPropertyRtMetadataBuilder setType(IG5Type type) {
        checkNotLocked();
        this.type = type;
        return this;
    }

    private Object defaultValue;
    @Override
    public Object getDefaultValue() {
        return defaultValue;
    }
    /**
     * Null is accepted; equals then requires the other side's default value to be null as well,
     * and hashCode skips the field.
     */
    public EventLogEventPropertyRtMetadataBuilder setDefaultValue(@Nullable Object defaultValue) {
        checkNotLocked();
        this.defaultValue = defaultValue;
        return this;
    }

    public static EventLogEventPropertyRtMetadataBuilder create() {
        return new EventLogEventPropertyRtMetadataBuilder();
    }
    /**
     * Assigns the source's six getter results straight into a new unlocked builder, bypassing the
     * setters. The referenced objects are shared, not cloned. The copy must be built again, and
     * building a copy of a source that lacks id, name or type fails.
     */
    public static EventLogEventPropertyRtMetadataBuilder create(IEventLogEventPropertyRtMetadata obj) {
        EventLogEventPropertyRtMetadataBuilder newObj = create();
        newObj.id = obj.getId();
        newObj.name = obj.getName();
        newObj.description = obj.getDescription();
        newObj.required = obj.getRequired();
        newObj.type = obj.getType();
        newObj.defaultValue = obj.getDefaultValue();
        return newObj;
    }
    /**
     * No field here holds a collection, so the body has nothing to rewrap.
     */
    public void rewrapCollections() {
    }

    @Override
    public IEventLogEventPropertyRtMetadata build() {
        if (_locked) {
            return this;
        }
        if (id == null) {
            throw new RtMetadataFieldNotInitializedException("id");
        }
        if (name == null) {
            throw new RtMetadataFieldNotInitializedException("name");
        }
        if (type == null) {
            throw new RtMetadataFieldNotInitializedException("type");
        }
        _locked = true;
        return this;
    }

    /**
     * Guard shared by every setter and by setFieldByName.
     */
    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * Starts false and is set to true only by a successful build(); nothing resets it, so a locked
     * object stays read-only.
     */
    private boolean _locked = false;

    // Fields are addressed by the names of their getters
    @Override
    public void setFieldByName(String name, Object obj) {
        // Locked objects reject this path too. Each value is cast to its field's type, so a value
        // of the wrong type throws ClassCastException. For "getRequired" a null value throws
        // NullPointerException on unboxing. Any name outside the six getter names throws
        // IllegalArgumentException.
        checkNotLocked();
        if (name.equals("getId")) {
            this.id = (UUID)obj;
        } else if (name.equals(("getName"))) {
            this.name = (Term)obj;
        } else if (name.equals(("getDescription"))) {
            this.description = (IValueRtMetadata)obj;
        } else if (name.equals(("getRequired"))) {
            this.required = (boolean)obj;
        } else if (name.equals(("getType"))) {
            this.type = (IG5Type)obj;
        } else if (name.equals(("getDefaultValue"))) {
            this.defaultValue = obj;
        } else {
            throw new IllegalArgumentException("Unknown field: " + name);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Because build() runs first, comparing an incomplete builder throws and comparing a
        // complete one locks it.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Any implementation of the interface can be equal to this one; its values are read only
        // through its getters.
        if (!(obj instanceof IEventLogEventPropertyRtMetadata)) {
            return false;
        }
        IEventLogEventPropertyRtMetadata o = (IEventLogEventPropertyRtMetadata)obj;
        // Fields are compared in the order id, name, description, required, type, default value,
        // returning false at the first difference; two nulls count as equal.
        if (this.getId() == null) {
            if (o.getId() != null) {
                return false;
            }
        } else {
            if (!this.id.equals(o.getId())) {
                return false;
            }
        }
        if (this.getName() == null) {
            if (o.getName() != null) {
                return false;
            }
        } else {
            if (!this.name.equals(o.getName())) {
                return false;
            }
        }
        if (this.getDescription() == null) {
            if (o.getDescription() != null) {
                return false;
            }
        } else {
            if (!this.description.equals(o.getDescription())) {
                return false;
            }
        }
        if (this.required != o.getRequired()) {
            return false;
        }
        if (this.getType() == null) {
            if (o.getType() != null) {
                return false;
            }
        } else {
            if (!this.type.equals(o.getType())) {
                return false;
            }
        }
        if (this.getDefaultValue() == null) {
            if (o.getDefaultValue() != null) {
                return false;
            }
        } else {
            if (!this.defaultValue.equals(o.getDefaultValue())) {
                return false;
            }
        }
        return true;
    }
    @Override
    public boolean equalsNoContainer(Object obj) {
        // Runs exactly the same checks in the same order as equals, so both return the same answer
        // for any argument.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IEventLogEventPropertyRtMetadata)) {
            return false;
        }
        IEventLogEventPropertyRtMetadata o = (IEventLogEventPropertyRtMetadata)obj;
        if (this.getId() == null) {
            if (o.getId() != null) {
                return false;
            }
        } else {
            if (!this.id.equals(o.getId())) {
                return false;
            }
        }
        if (this.getName() == null) {
            if (o.getName() != null) {
                return false;
            }
        } else {
            if (!this.name.equals(o.getName())) {
                return false;
            }
        }
        if (this.getDescription() == null) {
            if (o.getDescription() != null) {
                return false;
            }
        } else {
            if (!this.description.equals(o.getDescription())) {
                return false;
            }
        }
        if (this.required != o.getRequired()) {
            return false;
        }
        if (this.getType() == null) {
            if (o.getType() != null) {
                return false;
            }
        } else {
            if (!this.type.equals(o.getType())) {
                return false;
            }
        }
        if (this.getDefaultValue() == null) {
            if (o.getDefaultValue() != null) {
                return false;
            }
        } else {
            if (!this.defaultValue.equals(o.getDefaultValue())) {
                return false;
            }
        }
        return true;
    }
    @Override
    public int hashCode() {
        // Builds first as well, with the same locking and exception as equals.
        build();
        final int prime = 31;
        // Starts at 58 and folds in each non-null field as result = 31 * result + hash, with int
        // overflow wrapping. A null field is skipped entirely, so it also skips the multiply. For
        // example, with description null the required step follows name directly: result = 31 * r
        // + 1 for a true flag, where r is the value after name.
        int result = 58;
        UUID id = this.id;
        if (id != null) {
            result = prime * result + id.hashCode();
        }
        Term name = this.name;
        if (name != null) {
            result = prime * result + name.hashCode();
        }
        IValueRtMetadata description = this.description;
        if (description != null) {
            result = prime * result + description.hashCode();
        }
        // The flag always takes part, as 1 for true and 0 for false.
        result = prime * result + (required ? 1 : 0);
        IG5Type type = this.type;
        if (type != null) {
            result = prime * result + type.hashCode();
        }
        Object defaultValue = this.defaultValue;
        if (defaultValue != null) {
            result = prime * result + defaultValue.hashCode();
        }
        return result;
    }
    @Override
    public int hashCodeNoContainer() {
        // Same computation as hashCode, so it pairs with equalsNoContainer the way hashCode pairs
        // with equals.
        build();
        final int prime = 31;
        int result = 58;
        UUID id = this.id;
        if (id != null) {
            result = prime * result + id.hashCode();
        }
        Term name = this.name;
        if (name != null) {
            result = prime * result + name.hashCode();
        }
        IValueRtMetadata description = this.description;
        if (description != null) {
            result = prime * result + description.hashCode();
        }
        result = prime * result + (required ? 1 : 0);
        IG5Type type = this.type;
        if (type != null) {
            result = prime * result + type.hashCode();
        }
        Object defaultValue = this.defaultValue;
        if (defaultValue != null) {
            result = prime * result + defaultValue.hashCode();
        }
        return result;
    }
}
