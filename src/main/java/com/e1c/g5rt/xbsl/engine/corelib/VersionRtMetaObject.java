/*
 * Forwards the two instance methods, the two property reads and the single constructor of the
 * version type to the injected implementation, using the numbers declared in the compile-time
 * instance. The constructor derives the method, property and constructor lists from that instance
 * once. Property writes are never accepted.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

@SuppressWarnings("unused")
public final class VersionRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux,
               IMetaPropertyInvocationDemux,
               IMetaConstructorInvocationDemux
{

    private final List<ITypeRtMetaMethod>            methods;
    private final List<ITypeRtMetaProperty>          properties;
    private final List<IMetaConstructor>             ctors;
    private final IVersionBslInterface               impl;

    public VersionRtMetaObject(
        IVersionBslInterface impl)
    {
        // This check runs only when JVM assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(IVersionBslInterface.class, impl);

        this.impl = impl;
        methods = createMethodsList(VersionCtMetaObject.INSTANCE.getPermanentMetaMethods());
        properties = createPropertiesList(VersionCtMetaObject.INSTANCE);
        ctors = createConstructorList(VersionCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner()
    {
        return VersionCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    @Override
    public Object callMethodN(
        int number,
        Object receiver,
        Object[] params,
        IBslProcess bslProcess)
    {
        // Every method here is an instance method, so the receiver is passed straight through.
        // Numbers other than 0 and 1 throw IllegalStateException with the number.
        Object thisRef = receiver;
        switch (number)
        {
            case 0:
                return impl.presentation(
                    thisRef);
            case 1:
                return impl.toString(
                    thisRef);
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
    public Object getPropertyN(
        int number,
        Object receiver,
        IBslProcess bslProcess)
    {
        Object thisRef = receiver;
        // Property 0 reads the qualifier and property 1 the segments, each from the receiver; no
        // process is passed.
        switch (number)
        {
            case 0:
                return impl.getQualifier(
                    thisRef);
            case 1:
                return impl.getSegments(
                    thisRef);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(
        int number,
        Object receiver,
        Object value,
        IBslProcess bslProcess)
    {
        // Both properties are declared read-only, so every write throws IllegalStateException
        // naming the number, whatever that number is.
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public Object create(IG5Type owner, int number, Object[] params, IBslProcess bslProcess)
    {
        // The single constructor casts its argument to String; this code does no parsing or
        // checking of the text. Unknown numbers throw IllegalStateException.
        switch (number)
        {
            case 0:
                return impl.constructor(
                    (String) params[0]);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors()
    {
        return ctors;
    }

}
