/*
 * Mutable builder that is also the finished IUserSelfRegistrationAppRtMetadata. Setters fill in
 * the path, then build() checks it, locks the object and returns the same instance as the
 * read-only result. Once the object is locked, setters throw RtMetadataLockedException. equals and
 * hashCode call build() first, so using an unbuilt builder in a hash collection either locks it or
 * throws if the path is still null.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class UserSelfRegistrationAppRtMetadataBuilder
    implements IUserSelfRegistrationAppRtMetadata
    , IRtMetadataBuilder
    , IRtMetadataBuilt
{
    private String path;
    /**
     * Set only by build() and never cleared, so locking is one-way.
     */
    private boolean _locked = false;

    private UserSelfRegistrationAppRtMetadataBuilder()
    {
    }

    /**
     * Fluent setter; it is rejected after build().
     */
    public UserSelfRegistrationAppRtMetadataBuilder setPath(String path)
    {
        checkNotLocked();
        this.path = path;
        return this;
    }

    public String path()
    {
        return this.path;
    }

    public static UserSelfRegistrationAppRtMetadataBuilder create()
    {
        final UserSelfRegistrationAppRtMetadataBuilder newObj = new UserSelfRegistrationAppRtMetadataBuilder();
        return newObj;
    }

    /**
     * Copies the path straight into the field, bypassing the setter. The copy starts unlocked, so
     * it can be edited before its own build().
     */
    public static UserSelfRegistrationAppRtMetadataBuilder create(IUserSelfRegistrationAppRtMetadata obj)
    {
        final UserSelfRegistrationAppRtMetadataBuilder newObj = create();
        newObj.path = obj.path();
        return newObj;
    }

    public void rewrapCollections()
    {
        //Do nothing
    }

    @Override
    public IUserSelfRegistrationAppRtMetadata build()
    {
        // Repeated build() calls return the same object at once, without checking again.
        if (this._locked)
        {
            return this;
        }

        // path is the only required field. When it is null, the exception leaves the builder
        // unlocked, so the path can still be set.
        if (this.path == null)
        {
            throw new RtMetadataFieldNotInitializedException("path");
        }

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
     * Generic setter by field name. Only "path" is known, and the value is cast, so a value that
     * is not a String throws ClassCastException.
     */
    public void setFieldByName(String name, Object obj)
    {
        checkNotLocked();
        if (name.equals("path"))
        {
            this.path = (String) obj;
        }
        else
        {
            throw new IllegalArgumentException("Unknown field: " + name);
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Locks this object before comparing. Any object implementing the interface with an equal
        // path counts as equal, whatever its class.
        this.build();
        if (obj == this)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof IUserSelfRegistrationAppRtMetadata))
        {
            return false;
        }
        final IUserSelfRegistrationAppRtMetadata o = (IUserSelfRegistrationAppRtMetadata) obj;
        if (this.path() == null)
        {
            if (o.path() != null)
            {
                return false;
            }
        }
        else if (!this.path.equals(o.path()))
        {
            return false;
        }
        return true;
    }

    /**
     * Identical to equals here, since path is the only field.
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
        if (!(obj instanceof IUserSelfRegistrationAppRtMetadata))
        {
            return false;
        }
        final IUserSelfRegistrationAppRtMetadata o = (IUserSelfRegistrationAppRtMetadata) obj;
        if (this.path() == null)
        {
            if (o.path() != null)
            {
                return false;
            }
        }
        else if (!this.path.equals(o.path()))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        this.build();
        int result = 58;
        if (this.path != null)
        {
            // With path "a" (hash 97) the result is 31 * 58 + 97 = 1895.
            result = 31 * result + this.path.hashCode();
        }
        return result;
    }

    public int hashCodeNoContainer()
    {
        this.build();
        int result = 58;
        if (this.path != null)
        {
            result = 31 * result + this.path.hashCode();
        }
        return result;
    }

}
