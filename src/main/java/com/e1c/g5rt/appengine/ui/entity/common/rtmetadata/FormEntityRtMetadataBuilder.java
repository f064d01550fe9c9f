/*
 * Holds runtime metadata that links a form to an entity name, and serves as both the builder and
 * the finished object. Setters and setFieldByName fill the single entityName field until build()
 * locks the instance; after that, any setter throws RtMetadataLockedException. build() requires a
 * non-null entityName and returns this same instance, so there is no separate immutable copy.
 * equals and hashCode call build() first, so comparing or hashing an unfinished builder either
 * locks it or throws if entityName was never set.
 */
package com.e1c.g5rt.appengine.ui.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class FormEntityRtMetadataBuilder
    implements IFormEntityRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
    private QName entityName;

    /**
     * Private so that instances come only from the create factories, which return unlocked
     * builders.
     */
    private FormEntityRtMetadataBuilder ()
    {
    }

	public FormEntityRtMetadataBuilder setEntityName(QName entityName)
    {
        // Fails once build() has locked the instance, so a built value cannot change under code
        // that already hashed or compared it.
        checkNotLocked();

        this.entityName = entityName;
        return this;
    }

    @Override
	public QName entityName()
    {
        return this.entityName;
    }

    public static FormEntityRtMetadataBuilder create()
    {
        return new FormEntityRtMetadataBuilder();
    }

    /**
     * Copies the field directly into a fresh unlocked builder; the caller must still call build()
     * to lock the copy.
     */
    public static FormEntityRtMetadataBuilder create(IFormEntityRtMetadata obj)
    {
        FormEntityRtMetadataBuilder newObj = create();
        newObj.entityName = obj.entityName();
        return newObj;
    }

    public void rewrapCollections() {
    }

    @Override
    public IFormEntityRtMetadata build()
    {
        // Repeated calls return the same locked instance without re-checking, so build() can be
        // called any number of times.
        if (_locked)
        {
            return this;
        }

        // entityName is the only required field; a missing value is reported by field name.
        if (this.entityName == null)
        {
            throw new RtMetadataFieldNotInitializedException("entityName");
        }

        _locked = true;
        return this;
    }

    private boolean _locked = false;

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

        // Only the name "entityName" is accepted; a value of another type fails the QName cast
        // with ClassCastException.
        if (name.equals("entityName"))
        {
            this.entityName = (QName)obj;
        }
        else
        {
            throw new IllegalArgumentException("Unknown field: " + name);
        }
    }

    @Override	
    public boolean equals(Object obj)
    {
        // Calling build() here locks this instance as a side effect, or throws if entityName is
        // still null.
        build();
        if (obj == this)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof IFormEntityRtMetadata))
        {
            return false;
        }
        IFormEntityRtMetadata o = (IFormEntityRtMetadata)obj;
        if (this.entityName() == null)
        {
            if (o.entityName() != null)
            {
                return false;
            }
        }
        else if (!this.entityName.equals(o.entityName()))
        {
            return false;
        }
        return true;
    }

    /**
     * Performs the same comparison as equals, because entityName is the only field.
     */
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
        if (!(obj instanceof IFormEntityRtMetadata))
        {
            return false;
        }
        IFormEntityRtMetadata o = (IFormEntityRtMetadata)obj;
        if (this.entityName() == null)
        {
            if (o.entityName() != null)
            {
                return false;
            }
        }
        else if (!this.entityName.equals(o.entityName()))
        {
            return false;
        }
        return true;
    }

    @Override	
    public int hashCode()
    {
        build();

        // With a set name, the result is 31 * 58 + entityName.hashCode(), that is 1798 plus the
        // name's hash.
        int result = 58;
        if(this.entityName != null)
        {
            result = 31 * result + this.entityName.hashCode();
        }
        return result;
    }

    @Override	
    public int hashCodeNoContainer() {
        build();

        int result = 58;
        if(this.entityName != null)
        {
            result = 31 * result + this.entityName.hashCode();
        }
        return result;
    }
}
