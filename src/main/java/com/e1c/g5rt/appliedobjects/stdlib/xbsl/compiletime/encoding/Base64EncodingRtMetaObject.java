/*
 * Runtime side of the Base64 encoding type. It derives its method list from the compile-time
 * signatures and casts the first argument to the declared type. Each call is then forwarded by
 * number to the implementation.
 */
package com.e1c.g5rt.appliedobjects.stdlib.xbsl.compiletime.encoding;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Средства работы с преобразованиями данных в строку
 */
public final class Base64EncodingRtMetaObject
                extends MetaObjectBase
                implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
    private final List<ITypeRtMetaMethod> methods;
    private final IBase64EncodingBslInterface impl;

    public Base64EncodingRtMetaObject(IBase64EncodingBslInterface impl)
    {
        // Runs only when assertions are enabled. It checks the implementation's naming through
        // MetaUtilsRt.
        assert MetaUtilsRt.checkBslImplName(IBase64EncodingBslInterface.class, impl);
        this.impl = impl;
        // Derived from the compile-time list, so the case numbers below match the declared
        // numbers.
        methods = createMethodsList(Base64EncodingCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner()
    {
        return Base64EncodingCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
    {
        Object thisRef = receiver;
        switch (number)
        {
            case 0:
                return impl.encodeToString(thisRef, (String)params[0], params[1]);
            case 1:
                // The bytes overload needs its own number, since both overloads share a name.
                return impl.encodeToString(thisRef, (ByteString)params[0], params[1]);
            case 2:
                // The encoding stays an uncast Object because its declared type set allows either
                // an enum value or a string.
                return impl.decodeToString(thisRef, (String)params[0], params[1]);
            case 3:
                return impl.decode(thisRef, (String)params[0]);
            default:
                // Numbers outside 0 to 3 have no declared method.
                throw new IllegalStateException(Integer.toString(number));
        }
    }
}
