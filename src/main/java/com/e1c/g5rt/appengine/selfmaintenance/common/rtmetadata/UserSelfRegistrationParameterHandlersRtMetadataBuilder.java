/*
 * Builder with no fields for the handlers metadata, backed by one shared instance. Every create
 * call returns that instance, and build() locks it for every caller. Because there are no fields,
 * all instances of the interface compare equal and hash to 58.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class UserSelfRegistrationParameterHandlersRtMetadataBuilder
    implements IUserSelfRegistrationParameterHandlersRtMetadata
    , IRtMetadataBuilder
    , IRtMetadataBuilt
{
    /**
     * The single object handed out by both create methods; its lock state is shared by all
     * callers.
     */
    private static final UserSelfRegistrationParameterHandlersRtMetadataBuilder INSTANCE =
            new UserSelfRegistrationParameterHandlersRtMetadataBuilder();
    private boolean _locked = false;

    private UserSelfRegistrationParameterHandlersRtMetadataBuilder()
    {
    }

    public static UserSelfRegistrationParameterHandlersRtMetadataBuilder create()
    {
        return INSTANCE;
    }

    /**
     * The argument is ignored, since there is nothing to copy; the shared instance is returned.
     */
    public static UserSelfRegistrationParameterHandlersRtMetadataBuilder create(
        IUserSelfRegistrationParameterHandlersRtMetadata obj)
    {
        final UserSelfRegistrationParameterHandlersRtMetadataBuilder newObj = create();
        return newObj;
    }

    public void rewrapCollections()
    {
        //Do nothing
    }

    @Override
    public IUserSelfRegistrationParameterHandlersRtMetadata build()
    {
        if (this._locked)
        {
            return this;
        }

        // There are no required fields to check before locking. After this, setFieldByName on the
        // shared instance fails with RtMetadataLockedException instead of
        // IllegalArgumentException.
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
     * Every name is unknown, so this always throws; which exception is thrown depends on whether
     * build() has run.
     */
    public void setFieldByName(String name, Object obj)
    {
        checkNotLocked();
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    public boolean equals(Object obj)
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
        if (!(obj instanceof IUserSelfRegistrationParameterHandlersRtMetadata))
        {
            return false;
        }
        final IUserSelfRegistrationParameterHandlersRtMetadata o =
                (IUserSelfRegistrationParameterHandlersRtMetadata) obj;
        // With no fields to compare, any object implementing the interface is equal to this one.
        return true;
    }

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
        if (!(obj instanceof IUserSelfRegistrationParameterHandlersRtMetadata))
        {
            return false;
        }
        final IUserSelfRegistrationParameterHandlersRtMetadata o =
                (IUserSelfRegistrationParameterHandlersRtMetadata) obj;
        return true;
    }

    @Override
    public int hashCode()
    {
        this.build();
        // Constant hash, consistent with equals treating all instances as equal.
        int result = 58;
        return result;
    }

    public int hashCodeNoContainer()
    {
        this.build();
        int result = 58;
        return result;
    }

}
