/*
 * Carries out at run time what CollaborationAttachmentCtMetaObject declares. Method calls and
 * property reads arrive as an index plus a receiver, and a switch forwards each one to the
 * matching method of the supplied ICollaborationAttachmentBslInterface implementation. The
 * constructor derives the method and property lists from the shared compile-time INSTANCE, so
 * those indices and the switch cases here must agree. Every property is read-only, so writes
 * always fail.
 */
package com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

import org.threeten.bp.Duration;

/**
 * Вложение взаимодействия: метаобъект времени выполнения.
 */
public final class CollaborationAttachmentRtMetaObject extends MetaObjectBase
    implements
        IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux,
        IMetaConstructorInvocationDemux
{
    private final List<ITypeRtMetaMethod> methods;

    private final List<ITypeRtMetaProperty> properties;

    /**
     * Реализация методов <br/>
     */
    private final ICollaborationAttachmentBslInterface impl;

    /**
     * Инициализация <br/>
     */
    public CollaborationAttachmentRtMetaObject(
        ICollaborationAttachmentBslInterface impl)
    {
        // Evaluated only when JVM assertions are enabled. Otherwise the check is skipped entirely
        // and impl is stored as given.
        assert MetaUtilsRt.checkBslImplName(
            ICollaborationAttachmentBslInterface.class,
            impl);
        this.impl = impl;

        // Derived from the compile-time descriptors rather than declared here, so names, types and
        // indices come from one place.
        methods = createMethodsList(
            CollaborationAttachmentCtMetaObject.INSTANCE.getPermanentMetaMethods());

        properties = createPropertiesList(CollaborationAttachmentCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner()
    {
        return CollaborationAttachmentCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    @Override
    public Object callMethodN(int number,
        Object receiver,
        Object[] params,
        IBslProcess bslProcess)
    {
        Object thisRef = receiver;

        switch (number)
        {
        case 0:
        {
            // Timeout is cast to Duration, so a non-Duration argument fails with
            // ClassCastException. Proxy stays an Object because it may be an internet proxy or the
            // undefined value.
            return impl.openReadableStream(
                thisRef,
                (Duration)params[0],
                params[1],
                bslProcess);
        }
        case 1:
        {
            return impl.getBytes(
                thisRef,
                (Duration)params[0],
                params[1],
                bslProcess);
        }
        case 2:
        {
            return impl.toString(thisRef);
        }

        default:
            // Any index other than 0, 1 or 2 has no declared method. The exception message is the
            // index itself, for example "5".
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
    {
        return this.properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
    {
        Object thisRef = receiver;

        switch (number)
        {
        case 0:
        {
            return impl.getId(thisRef);
        }
        case 1:
        {
            return impl.getName(thisRef);
        }
        case 2:
        {
            return impl.getSize(thisRef);
        }
        case 3:
        {
            return impl.getContentType(thisRef);
        }
        case 4:
        {
            return impl.getDeleted(thisRef);
        }

        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number,
        Object receiver,
        Object value,
        IBslProcess bslProcess)
    {
        // All five properties are declared readonly, so any write throws, whatever its index, with
        // the index as the message.
        throw new IllegalStateException(Integer.toString(number));
    }
}
