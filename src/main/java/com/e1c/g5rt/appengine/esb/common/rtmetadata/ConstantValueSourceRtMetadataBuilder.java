/*
 * Holds one constant value for a value source, in a builder that also serves as the finished
 * object once locked. Callers set the value through setValue, setFieldByName or the copying
 * create. build then checks that the value is non-null and locks the instance, so both setters
 * throw RtMetadataLockedException afterwards. equals, equalsNoContainer, hashCode and
 * hashCodeNoContainer all call build first, so they lock the object as a side effect and throw if
 * the value was never set.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class ConstantValueSourceRtMetadataBuilder
    implements IConstantValueSourceRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
    /**
     * The only field; build rejects null, so a built instance always holds a non-null value.
     */
    private Object value;

    /**
     * Set to true by build and never cleared; checkNotLocked tests it before every write.
     */
    private boolean _locked = false;

    /**
     * Private so that instances come only from the create factories.
     */
    private ConstantValueSourceRtMetadataBuilder()
    {

    }

    public ConstantValueSourceRtMetadataBuilder setValue(Object value)
    {
        checkNotLocked();
        this.value = value;
        return this;
    }

    @Override
    public Object getValue()
    {
        return value;
    }

    public static ConstantValueSourceRtMetadataBuilder create()
    {
        return new ConstantValueSourceRtMetadataBuilder();
    }

    /**
     * Copies the reference from obj without validation and leaves the result unlocked, so it can
     * still be changed; a null value from obj fails only when build runs.
     */
    public static ConstantValueSourceRtMetadataBuilder create(IConstantValueSourceRtMetadata obj)
    {
        ConstantValueSourceRtMetadataBuilder newObj = create();
        newObj.value = obj.getValue();
        return newObj;
    }

    public void rewrapCollections()
    {

    }

    @Override
    public IConstantValueSourceRtMetadata build()
    {
        // A second build returns the same instance without doing anything, which lets equals and
        // hashCode call it on every use.
        if (_locked)
        {
            return this;
        }
        // Verify that field value was set
        if (value == null)
        {
            throw new RtMetadataFieldNotInitializedException("value");
        }
        // Finally do lock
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

    @Override
    public void setFieldByName(String name, Object obj)
    {
        checkNotLocked();
        switch (name)
        {
            // Keys are getter names, not field names; any other key throws
            // IllegalArgumentException.
            case "getValue":
            {
                value = obj;
                return;
            }
            default:
            {
                throw new IllegalArgumentException("Unknown field: " + name);
            }
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Locks this instance, or throws RtMetadataFieldNotInitializedException if value is unset;
        // the other object is not built and is only read through its getter.
        build();
        if (obj == this)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        // Any IConstantValueSourceRtMetadata implementation with an equal value compares equal,
        // not only another builder.
        if (!(obj instanceof IConstantValueSourceRtMetadata))
        {
            return false;
        }
        IConstantValueSourceRtMetadata o = (IConstantValueSourceRtMetadata)obj;
        if (getValue() == null)
        {
            if (o.getValue() != null)
            {
                return false;
            }
        }
        else if (!this.value.equals(o.getValue()))
        {
            return false;
        }
        return true;
    }

    @Override
    public boolean equalsNoContainer(Object obj)
    {
        build();
        if (obj == this)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof IConstantValueSourceRtMetadata))
        {
            return false;
        }
        IConstantValueSourceRtMetadata o = (IConstantValueSourceRtMetadata)obj;
        if (getValue() == null)
        {
            if (o.getValue() != null)
            {
                return false;
            }
        }
        else if (!this.value.equals(o.getValue()))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        build();
        // The seed 58 is folded with the value's hash, so a value whose hashCode is 5 gives 31 *
        // 58 + 5 = 1803.
        int result = 58;
        if (value != null)
        {
            result = 31 * result + value.hashCode();
        }
        return result;
    }

    @Override
    public int hashCodeNoContainer()
    {
        // Gives the same result as hashCode, which keeps this pair consistent with
        // equalsNoContainer matching equals.
        build();
        int result = 58;
        if (value != null)
        {
            result = 31 * result + value.hashCode();
        }
        return result;
    }
}
