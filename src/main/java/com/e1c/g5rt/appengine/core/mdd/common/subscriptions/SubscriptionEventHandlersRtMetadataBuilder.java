/*
 * Holds the single type field of subscription event handler metadata and serves both as its
 * builder and as the built object, since build() validates and locks this same instance and
 * returns it. Until build() runs, setType and setFieldByName may change the field; afterwards each
 * of them throws RtMetadataLockedException. equals and hashCode call build() first, so comparing
 * or hashing an unfinished builder locks it, or throws if type was never set.
 */
package com.e1c.g5rt.appengine.core.mdd.common.subscriptions;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Обработчик событий подписки
 */
@IgnoreInDumpHash
public final class SubscriptionEventHandlersRtMetadataBuilder
    implements ISubscriptionEventHandlersRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
    private IG5ProjectType type;
    private boolean _locked = false;

    /**
     * Private so that instances come only from the two create methods.
     */
    private SubscriptionEventHandlersRtMetadataBuilder()
    {
    }

    /* No javadoc necessary */
    public SubscriptionEventHandlersRtMetadataBuilder setType(IG5ProjectType type)
    {
        checkNotLocked();
        this.type = type;
        return this;
    }

    @Override
    /* No javadoc necessary */
    public IG5ProjectType type()
    {
        return type;
    }

    /**
     * Создаёт построитель, с заданием базового состояния по заданному объекту.
     *
     * @param obj Состояние которого будет взято для проинциализации
     * @return Cозданный построитель
     */
    public static SubscriptionEventHandlersRtMetadataBuilder create(ISubscriptionEventHandlersRtMetadata obj)
    {
        // Copies type straight from obj without checks; the new builder is unlocked even if obj
        // was built.
        SubscriptionEventHandlersRtMetadataBuilder newObj = SubscriptionEventHandlersRtMetadataBuilder.create();
        newObj.type = obj.type();
        return newObj;
    }

    /* No javadoc necessary */
    public static SubscriptionEventHandlersRtMetadataBuilder create()
    {
        return new SubscriptionEventHandlersRtMetadataBuilder();
    }

    /* No javadoc necessary */
    public void rewrapCollections()
    {
    }

    @Override
    /* No javadoc necessary */
    public ISubscriptionEventHandlersRtMetadata build()
    {
        // A second call returns at once, so build is idempotent and does not recheck type.
        if (_locked)
            return this;
        if (type == null)
            throw new RtMetadataFieldNotInitializedException("type");
        _locked = true;
        return this;
    }

    /**
     * Guards each mutator; once build has set _locked, changes are refused.
     */
    private void checkNotLocked()
    {
        if (_locked)
            throw new RtMetadataLockedException();
    }

    @Override
    /* No javadoc necessary */
    public void setFieldByName(String name, Object obj)
    {
        checkNotLocked();
        // Only the field name "type" is accepted; a value of another class fails the cast with
        // ClassCastException.
        if (name.equals("type")) {
            type = (IG5ProjectType)obj;
        } else {
            throw new IllegalArgumentException("Unknown field: " + name); //$NON-NLS-1$
        }
    }

    @Override
    /* No javadoc necessary */
    public boolean equals(Object obj)
    {
        build();
        if (obj == this)
            return true;
        if (obj == null)
            return false;
        // Any implementation of the interface may match, not only this class, so a builder equals
        // another object that exposes an equal type.
        if (!(obj instanceof ISubscriptionEventHandlersRtMetadata))
            return false;
        ISubscriptionEventHandlersRtMetadata o = (ISubscriptionEventHandlersRtMetadata)obj;
        if (this.type() == null) {
            if (o.type() != null)
                return false;
        } else {
            if (!this.type.equals(o.type()))
                return false;
        }
        return true;
    }

    @Override
    /* No javadoc necessary */
    public boolean equalsNoContainer(Object obj)
    {
        // Performs the same comparison as equals.
        build();
        if (obj == this)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof ISubscriptionEventHandlersRtMetadata))
            return false;
        ISubscriptionEventHandlersRtMetadata o = (ISubscriptionEventHandlersRtMetadata)obj;
        if (this.type() == null) {
            if (o.type() != null)
                return false;
        } else {
            if (!this.type.equals(o.type()))
                return false;
        }
        return true;
    }

    @Override
    /* No javadoc necessary */
    public int hashCode()
    {
        build();
        // Seeds with 58 and folds in the type's hash: a type hashing to 1 gives 31 * 58 + 1 =
        // 1799.
        int result = 58;
        if (this.type != null)
            result = 31 * result + this.type.hashCode();
        return result;
    }

    @Override
    /* No javadoc necessary */
    public int hashCodeNoContainer()
    {
        // Same value as hashCode.
        build();
        int result = 58;
        if (this.type != null)
            result = 31 * result + this.type.hashCode();
        return result;
    }
}
