/*
 * Routes numbered method and property calls on a scheduled job to an implementation object. The
 * constructor keeps that implementation and builds the method and property lists from the
 * compile-time meta object's shared instance. callMethodN and getPropertyN switch on the number
 * and pass the receiver to the implementation unchanged, while setPropertyN rejects every call. A
 * number outside the handled cases throws IllegalStateException, with that number as its message.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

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

public final class ScheduledJobRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{

    public ScheduledJobRtMetaObject(final IScheduledJobBslInterface impl)
    {
        // The check runs only when the JVM has assertions enabled, so without them any
        // implementation is accepted here.
        assert MetaUtilsRt.checkBslImplName(IScheduledJobBslInterface.class,
                impl);
        this.impl = impl;
        this.methods = createMethodsList(ScheduledJobCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.properties = createPropertiesList(ScheduledJobCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner()
    {
        return ScheduledJobCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
    {
        final Object thisRef = receiver;

        switch (number)
        {
        case 0:
            return impl.update(thisRef);
        case 1:
            return impl.suspend(thisRef);
        case 2:
            return impl.resume(thisRef);
        case 3:
            // cancel and delete yield no value, so cases 3 and 4 return null to the caller.
            impl.cancel(thisRef);
            return null;
        case 4:
            impl.delete(thisRef);
            return null;
        case 5:
            return impl.getResults(thisRef);
        case 6:
            return impl.getLastResult(thisRef);
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
    {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
    {
        final Object thisRef = receiver;

        switch (number)
        {
        case 0:
            return impl.getKey(thisRef);
        case 1:
            // A null state is returned as whatever nullToUndef gives for null, while the key in
            // case 0 is returned as the implementation gives it.
            return MetaUtilsRt.nullToUndef(impl.getState(thisRef));
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
    {
        // No property number can be written through this object; the message is the requested
        // number.
        throw new IllegalStateException(Integer.toString(number));
    }

    /**
     * Set once in the constructor and used by every dispatch call.
     */
    private final IScheduledJobBslInterface impl;
    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaProperty> properties;
}
