/*
 * Holds the runtime metadata for the application project type, which has one required field, the
 * qualified name. The same object is first a mutable builder and, after build(), the locked
 * result. build() checks that qName is set and then sets the lock, after which setQName and
 * setFieldByName throw. equals, equalsNoContainer, hashCode and hashCodeNoContainer all call
 * build() first, so comparing the object or using it as a map key both validates and freezes it.
 */
package com.e1c.g5rt.appengine.core.mdd.common.prjdescr;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Класс для построения мета-информации о прикладном типе проекта.
 *
 */
@IgnoreInDumpHash
public final class ApplicationProjectTypeInfoRtMetadataBuilder
    implements IApplicationProjectTypeInfoRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{

    private QNames qName;

    /**
     * Once true it stays true, because nothing resets it.
     */
    private boolean _locked = false;

    private ApplicationProjectTypeInfoRtMetadataBuilder()
    {
        super();
    }

    public ApplicationProjectTypeInfoRtMetadataBuilder setQName(QNames qName)
    {
        checkNotLocked();
        this.qName = qName;
        return this;
    }

    @Override
    public QNames qName()
    {
        return qName;
    }

    public static ApplicationProjectTypeInfoRtMetadataBuilder create()
    {
        return new ApplicationProjectTypeInfoRtMetadataBuilder();
    }

    /**
     * Copies the qualified name directly and skips the lock check, so the copy starts unlocked and
     * editable even when the source was already built.
     */
    public static ApplicationProjectTypeInfoRtMetadataBuilder create(IApplicationProjectTypeInfoRtMetadata obj)
    {
        ApplicationProjectTypeInfoRtMetadataBuilder newObj = create();
        newObj.qName = obj.qName();
        return newObj;
    }

    public void rewrapCollections()
    {
    }

    @Override
    public IApplicationProjectTypeInfoRtMetadata build()
    {
        // Repeated calls return the same locked object without validating again.
        if (_locked)
        {
            return this;
        }
        if (qName == null)
        {
            throw new RtMetadataFieldNotInitializedException("qName");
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
     * Sets a field by its name. The value is cast to QNames, so an object of another type fails
     * with ClassCastException. An unknown name fails with IllegalArgumentException, and a null
     * name with NullPointerException.
     */
    @Override
    public void setFieldByName(String name, Object obj)
    {
        checkNotLocked();
        if (name.equals("qName"))
        {
            this.qName = (QNames) obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    public boolean equals(Object obj)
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
        if (!(obj instanceof IApplicationProjectTypeInfoRtMetadata))
        {
            return false;
        }
        IApplicationProjectTypeInfoRtMetadata o = (IApplicationProjectTypeInfoRtMetadata) obj;
        // Because build() has already passed, the object's own qName is non-null here, so only the
        // other object's value can be null.
        if (qName() == null)
        {
            if (o.qName() != null)
            {
                return false;
            }
        }
        else if (!qName.equals(o.qName()))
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
        if (!(obj instanceof IApplicationProjectTypeInfoRtMetadata))
        {
            return false;
        }
        IApplicationProjectTypeInfoRtMetadata o = (IApplicationProjectTypeInfoRtMetadata) obj;
        if (qName() == null)
        {
            if (o.qName() != null)
            {
                return false;
            }
        }
        else if (!qName.equals(o.qName()))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        build();
        // With a name hash h the result is 31 * 58 + h = 1798 + h, computed in int arithmetic that
        // may wrap.
        int result = 58;
        if (qName != null)
        {
            result = 31 * result + qName.hashCode();
        }
        return result;
    }

    @Override
    public int hashCodeNoContainer()
    {
        build();
        int result = 58;
        if (qName != null)
        {
            result = 31 * result + qName.hashCode();
        }
        return result;
    }

}
