/*
 * Holds a parameter's name, type and optional default value, first as a mutable builder and then,
 * after build(), as the same object acting as the finished IParameterRtMetadata. The setters and
 * setFieldByName change fields only while the object is unlocked. build() checks that name and
 * type are set and then locks it, so every later setter throws RtMetadataLockedException. equals,
 * hashCode and their NoContainer variants call build() first, so comparing or hashing an
 * unfinished builder locks it, or throws if a required field is missing.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * The runtime metadata builder for the type {@link IParameterRtMetadata}.
 */
@IgnoreInDumpHash
public final class ParameterRtMetadataBuilder implements IParameterRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

    private String name;
    private com.e1c.g5rt.types.IG5Type type;
    private Object defaultValue;
    /**
     * Set to true by the first successful build() and never cleared, so a builder can be changed
     * only until then.
     */
    private boolean _locked = false;

	/**
	 * Private so that instances come only from the create factories.
	 */
	private ParameterRtMetadataBuilder() {
	}

    /**
     * Sets the field <code>name</code>.
     *
     * @param name the value to set.
     * @return this builder.
     */
	public ParameterRtMetadataBuilder setName(String name) {
        checkNotLocked();
		this.name = name;
		return this;
	}

	@Override
	public String getName() {
		return this.name;
	}

    /**
     * Sets the field <code>type</code>.
     *
     * @param type the value to set.
     * @return this builder.
     */
	public ParameterRtMetadataBuilder setType(com.e1c.g5rt.types.IG5Type type) {
        checkNotLocked();
		this.type = type;
		return this;
	}

	@Override
	public com.e1c.g5rt.types.IG5Type getType() {
		return this.type;
	}

    /**
     * Sets the field <code>defaultValue</code>.
     *
     * @param defaultValue the value to set.
     * @return this builder.
     */
	public ParameterRtMetadataBuilder setDefaultValue(@Nullable Object defaultValue) {
        checkNotLocked();
		this.defaultValue = defaultValue;
		return this;
	}

	@Override
	public Object getDefaultValue() {
		return this.defaultValue;
	}

    /**
     * @return the new instance of the {@link ParameterRtMetadataBuilder}.
     */
	public static ParameterRtMetadataBuilder create() {
		return new ParameterRtMetadataBuilder();
	}

    /**
     * @param obj The source metadata object.
     * @return the new instance of the {@link ParameterRtMetadataBuilder} using the provided object as a base.
     */
	public static ParameterRtMetadataBuilder create(IParameterRtMetadata obj) {
        // Fields are assigned directly rather than through the setters, and the new builder starts
        // unlocked whatever the state of the source, so it can be edited and built again.
        ParameterRtMetadataBuilder newObj = create();
		newObj.name = obj.getName();
		newObj.type = obj.getType();
		newObj.defaultValue = obj.getDefaultValue();
		return newObj;
    }

    /**
     * Has nothing to do because none of the three fields is a collection.
     */
    public void rewrapCollections() {
    }

    @Override
    public IParameterRtMetadata build() {
        // Once a build has succeeded, later calls return the same object without re-checking, so
        // calling build() again does nothing.
        if (_locked) {
            return this;
        }
        // Only name and type are required; defaultValue may stay null, matching the @Nullable on
        // its setter.
        if (name == null) {
            throw new RtMetadataFieldNotInitializedException("name");
        }
        if (type == null) {
            throw new RtMetadataFieldNotInitializedException("type");
        }
        _locked = true;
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
        // Keys are getter names, not field names; for example "getType" sets type. The value is
        // cast, so an object of the wrong class throws ClassCastException, an unknown key throws
        // IllegalArgumentException, and a null key fails with NullPointerException.
        if (name.equals("getName")) {
            this.name = (String) obj;
            return;
        }
        if (name.equals("getType")) {
            this.type = (IG5Type) obj;
            return;
        }
        if (name.equals("getDefaultValue")) {
            this.defaultValue = obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    public boolean equals(Object obj) {
        build();
        if (obj == this) return true;
        if (obj == null) return false;
        // Any IParameterRtMetadata implementation can be equal, not just this class; the three
        // fields are compared pairwise with null-safe checks, so parameters that differ only in
        // default value are unequal.
        if (!(obj instanceof IParameterRtMetadata)) return false;
        IParameterRtMetadata o = (IParameterRtMetadata) obj;

        if (getName() == null) {
            if (o.getName() != null) {
                return false;
            }
        } else if (!this.name.equals(o.getName())) {
            return false;
        }
        if (getType() == null) {
            if (o.getType() != null) {
                return false;
            }
        } else if (!this.type.equals(o.getType())) {
            return false;
        }
        if (getDefaultValue() == null) {
            if (o.getDefaultValue() != null) {
                return false;
            }
        } else if (!this.defaultValue.equals(o.getDefaultValue())) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equalsNoContainer(Object obj) {
        // Performs the same field-by-field comparison as equals.
        build();
        if (obj == this) return true;
        if (obj == null) return false;
        if (!(obj instanceof IParameterRtMetadata)) return false;
        IParameterRtMetadata o = (IParameterRtMetadata) obj;

        if (getName() == null) {
            if (o.getName() != null) {
                return false;
            }
        } else if (!this.name.equals(o.getName())) {
            return false;
        }
        if (getType() == null) {
            if (o.getType() != null) {
                return false;
            }
        } else if (!this.type.equals(o.getType())) {
            return false;
        }
        if (getDefaultValue() == null) {
            if (o.getDefaultValue() != null) {
                return false;
            }
        } else if (!this.defaultValue.equals(o.getDefaultValue())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        build();
        // Starts from 58 and folds in each non-null field as 31 * result + hash. For example, name
        // "a" (hash 97), a type hashing to 5 and no default give 31*58+97 = 1895, then 31*1895+5 =
        // 58750.
        int result = 1 + 57;
        if(name != null) {
            result = 31 * result + name.hashCode();
        }
        if(type != null) {
            result = 31 * result + type.hashCode();
        }
        if(defaultValue != null) {
            result = 31 * result + defaultValue.hashCode();
        }
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        build();
        // Same computation as hashCode, so both return one value for a given object.
        int result = 1 + 57;
        if(name != null) {
            result = 31 * result + name.hashCode();
        }
        if(type != null) {
            result = 31 * result + type.hashCode();
        }
        if(defaultValue != null) {
            result = 31 * result + defaultValue.hashCode();
        }
        return result;
    }

}
