/*
 * Builder for a parameter field's runtime metadata that is also the built, read-only result.
 * Setters fill in name, types and the optional default value. build() requires name and types,
 * then locks the instance; after that, setters and setFieldByName throw RtMetadataLockedException.
 * equals, hashCode and their NoContainer twins call build() first, so they lock the object, or
 * throw if a required field is missing.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class UserSelfRegistrationParameterFieldRtMetadataBuilder
    implements IUserSelfRegistrationParameterFieldRtMetadata
    , IRtMetadataBuilder
    , IRtMetadataBuilt
{
    private String name;
    private G5TypeSet types;
    /**
     * Optional; may still be null after build().
     */
    private Object defaultValue;
    /**
     * Turned on once by build() and never reset.
     */
    private boolean _locked = false;

    private UserSelfRegistrationParameterFieldRtMetadataBuilder()
    {
    }

    public UserSelfRegistrationParameterFieldRtMetadataBuilder setName(String name)
    {
        checkNotLocked();
        this.name = name;
        return this;
    }

    public String getName()
    {
        return this.name;
    }

    public UserSelfRegistrationParameterFieldRtMetadataBuilder setTypes(G5TypeSet types)
    {
        checkNotLocked();
        this.types = types;
        return this;
    }

    public G5TypeSet getTypes()
    {
        return this.types;
    }

    /**
     * Null is accepted and means there is no default value.
     */
    public UserSelfRegistrationParameterFieldRtMetadataBuilder setDefaultValue(@Nullable Object defaultValue)
    {
        checkNotLocked();
        this.defaultValue = defaultValue;
        return this;
    }

    @Nullable
    public Object defaultValue()
    {
        return this.defaultValue;
    }

    public static UserSelfRegistrationParameterFieldRtMetadataBuilder create()
    {
        final UserSelfRegistrationParameterFieldRtMetadataBuilder newObj =
                new UserSelfRegistrationParameterFieldRtMetadataBuilder();
        return newObj;
    }

    /**
     * Copies all three values directly into a new unlocked builder, skipping the setter checks.
     * The types set and the default value are shared by reference, not copied.
     */
    public static UserSelfRegistrationParameterFieldRtMetadataBuilder create(IUserSelfRegistrationParameterFieldRtMetadata obj)
    {
        final UserSelfRegistrationParameterFieldRtMetadataBuilder newObj = create();
        newObj.name = obj.getName();
        newObj.types = obj.getTypes();
        newObj.defaultValue = obj.defaultValue();
        return newObj;
    }

    public void rewrapCollections()
    {
        //Do nothing
    }

    @Override
    public IUserSelfRegistrationParameterFieldRtMetadata build()
    {
        // Already locked: return at once without checking again.
        if (this._locked)
        {
            return this;
        }

        // name is checked before types, so when both are missing the exception names "name".
        if (this.name == null)
        {
            throw new RtMetadataFieldNotInitializedException("name");
        }

        if (this.types == null)
        {
            throw new RtMetadataFieldNotInitializedException("types");
        }

        // defaultValue is not checked, so a null default is valid.
        this._locked = true;
        return this;
    }

    private void checkNotLocked()
    {
        if (this._locked)
        {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * The keys are the accessor names "getName", "getTypes" and "defaultValue", not the field
     * names. Any other key throws IllegalArgumentException, and a value of the wrong class throws
     * ClassCastException on the cast.
     */
    public void setFieldByName(String name, Object obj)
    {
        checkNotLocked();
        if (name.equals("getName"))
        {
            this.name = (String) obj;
        }
        else if (name.equals("getTypes"))
        {
            this.types = (G5TypeSet) obj;
        }
        else if (name.equals("defaultValue"))
        {
            this.defaultValue = obj;
        }
        else
        {
            throw new IllegalArgumentException("Unknown field: " + name);
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Builds first, so comparing an incomplete builder throws. Accepts any implementation of
        // the interface and compares name, types and default value through its accessors, with
        // null equal only to null.
        this.build();
        if (obj == this)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof IUserSelfRegistrationParameterFieldRtMetadata))
        {
            return false;
        }
        final IUserSelfRegistrationParameterFieldRtMetadata o = (IUserSelfRegistrationParameterFieldRtMetadata) obj;
        if (this.getName() == null)
        {
            if (o.getName() != null)
            {
                return false;
            }
        }
        else if (!this.name.equals(o.getName()))
        {
            return false;
        }
        if (this.getTypes() == null)
        {
            if (o.getTypes() != null)
            {
                return false;
            }
        }
        else if (!this.types.equals(o.getTypes()))
        {
            return false;
        }
        // Two fields that both have no default compare equal at this step.
        if (this.defaultValue() == null)
        {
            if (o.defaultValue() != null)
            {
                return false;
            }
        }
        else if (!this.defaultValue.equals(o.defaultValue()))
        {
            return false;
        }
        return true;
    }

    /**
     * Same checks as equals, field for field.
     */
    public boolean equalsNoContainer(Object obj)
    {
        this.build();
        if (obj == this)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof IUserSelfRegistrationParameterFieldRtMetadata))
        {
            return false;
        }
        final IUserSelfRegistrationParameterFieldRtMetadata o = (IUserSelfRegistrationParameterFieldRtMetadata) obj;
        if (this.getName() == null)
        {
            if (o.getName() != null)
            {
                return false;
            }
        }
        else if (!this.name.equals(o.getName()))
        {
            return false;
        }
        if (this.getTypes() == null)
        {
            if (o.getTypes() != null)
            {
                return false;
            }
        }
        else if (!this.types.equals(o.getTypes()))
        {
            return false;
        }
        if (this.defaultValue() == null)
        {
            if (o.defaultValue() != null)
            {
                return false;
            }
        }
        else if (!this.defaultValue.equals(o.defaultValue()))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Each non-null field folds into the result as 31 * result + hash, in the order name,
        // types, default value; a null field is skipped rather than adding zero. For name "n"
        // (hash 110), types hash T and no default: 31 * 58 + 110 = 1908, then 1908 * 31 + T =
        // 59148 + T.
        this.build();
        int result = 58;
        if (this.name != null)
        {
            result = 31 * result + this.name.hashCode();
        }
        if (this.types != null)
        {
            result = 31 * result + this.types.hashCode();
        }
        // Skipping null here matches equals, which treats two null defaults as equal.
        if (this.defaultValue != null)
        {
            result = 31 * result + this.defaultValue.hashCode();
        }
        return result;
    }

    public int hashCodeNoContainer()
    {
        // Same formula as hashCode, so both give the same value for the same object.
        this.build();
        int result = 58;
        if (this.name != null)
        {
            result = 31 * result + this.name.hashCode();
        }
        if (this.types != null)
        {
            result = 31 * result + this.types.hashCode();
        }
        if (this.defaultValue != null)
        {
            result = 31 * result + this.defaultValue.hashCode();
        }
        return result;
    }

}
