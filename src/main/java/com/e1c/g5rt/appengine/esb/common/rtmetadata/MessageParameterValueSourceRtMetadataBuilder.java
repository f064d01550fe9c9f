/*
 * Holds one required parameter string and locks it when build() is called. The setter and
 * setFieldByName check the lock first, so the value must be set before build(). build() rejects a
 * missing parameter with RtMetadataFieldNotInitializedException and leaves the builder unlocked in
 * that case. equals and both hash methods call build() too, so they throw while the parameter is
 * unset and lock the builder otherwise.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class MessageParameterValueSourceRtMetadataBuilder
    implements
        IMessageParameterValueSourceRtMetadata,
        IRtMetadataBuilder,
        IRtMetadataBuilt
{
    private boolean _locked = false;
    /**
     * Required: build() refuses to lock while it is null.
     */
    private String parameter;

    private MessageParameterValueSourceRtMetadataBuilder()
    {
    }

    /**
     * Set parameter property
     */
    public MessageParameterValueSourceRtMetadataBuilder setParameter(String parameter)
    {
        checkNotLocked();
        this.parameter = parameter;
        return this;
    }

    @Override
    public String getParameter()
    {
        return parameter;
    }

    /**
     * Create new empty MessageParameterValueSourceRtMetadataBuilder object
     */
    public static MessageParameterValueSourceRtMetadataBuilder create()
    {
        return new MessageParameterValueSourceRtMetadataBuilder();
    }

    /**
     * Create new MessageParameterValueSourceRtMetadataBuilder object from other IMessageParameterValueSourceRtMetadata
     * instance
     */
    public static MessageParameterValueSourceRtMetadataBuilder create(IMessageParameterValueSourceRtMetadata obj)
    {
        // The parameter is copied straight into the field without checkNotLocked, so a null from
        // the source is accepted here and rejected only at build().
        MessageParameterValueSourceRtMetadataBuilder newObj = create();
        newObj.parameter = obj.getParameter();
        return newObj;
    }

    public void rewrapCollections()
    {
    }

    @Override
    public IMessageParameterValueSourceRtMetadata build()
    {
        // Once locked, later calls skip the null check and return the same object.
        if (_locked)
        {
            return this;
        }

        if (parameter == null)
        {
            throw new RtMetadataFieldNotInitializedException("parameter");
        }

        _locked = true;
        return this;
    }

    private void checkNotLocked()
    {
        if (_locked)
        {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * Sets a field identified by the name of its getter
     */
    @Override
    public void setFieldByName(String name, Object obj)
    {
        checkNotLocked();
        // Only the getter name getParameter is accepted; the value is cast to String, so any other
        // type throws ClassCastException.
        if (name.equals("getParameter")) //$NON-NLS-1$
        {
            parameter = (String)obj;
        }
        else
        {
            throw new IllegalArgumentException("Unknown field: " + name);
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Because build() runs first, any comparison that gets past this line has a non-null
        // parameter on this side.
        build();
        if (obj == this)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof IMessageParameterValueSourceRtMetadata))
            return false;
        final IMessageParameterValueSourceRtMetadata other = (IMessageParameterValueSourceRtMetadata)obj;
        if (getParameter() == null)
        {
            if (other.getParameter() != null)
                return false;
        }
        else if (!parameter.equals(other.getParameter()))
            return false;
        return true;
    }

    @Override
    public boolean equalsNoContainer(Object obj)
    {
        build();
        if (obj == this)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof IMessageParameterValueSourceRtMetadata))
            return false;
        final IMessageParameterValueSourceRtMetadata other = (IMessageParameterValueSourceRtMetadata)obj;
        if (getParameter() == null)
        {
            if (other.getParameter() != null)
                return false;
        }
        else if (!parameter.equals(other.getParameter()))
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        build();
        // Example: a parameter "a" has String hash 97, so the result is 31*58+97 = 1895;
        // hashCodeNoContainer gives the same value.
        int result = 58;
        if (parameter != null)
            result = 31 * result + parameter.hashCode();
        return result;
    }

    @Override
    public int hashCodeNoContainer()
    {
        build();
        int result = 58;
        if (parameter != null)
            result = 31 * result + parameter.hashCode();
        return result;
    }

}
