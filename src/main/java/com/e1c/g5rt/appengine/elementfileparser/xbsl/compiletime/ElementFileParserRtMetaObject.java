/*
 * Runtime side of the parser type. It pairs the compile-time method list with an implementation
 * supplied by the caller and routes calls to it. getInstance hands out the implementation's
 * manager, and callMethodN turns a method number plus raw arguments into a call on the
 * implementation.
 */
package com.e1c.g5rt.appengine.elementfileparser.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class ElementFileParserRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux
    , IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
    private final List<ITypeRtMetaMethod> methods;

    private final IElementFileParserBslInterface impl;

    public ElementFileParserRtMetaObject(IElementFileParserBslInterface impl)
    {
        // Runs only when JVM assertions are enabled; with them off, any implementation is accepted
        // unchecked.
        assert MetaUtilsRt.checkBslImplName(IElementFileParserBslInterface.class, impl);
        this.impl = impl;
        // Built from the compile-time list so method numbers agree on both sides.
        methods = createMethodsList(ElementFileParserCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner()
    {
        return ElementFileParserCtMetaObject.OWNER;
    }

    @Override
    public Object getInstance(IBslProcess bslProcess)
    {
        return impl.getInstance();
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
        // Numbers come from the compile-time list: 0 is Parse, the only method registered there.
        switch (number)
        {
        case 0:
            // The receiver is passed through as the manager. A non-String first argument throws
            // ClassCastException, and an empty params array throws ArrayIndexOutOfBoundsException.
            return impl.parse(thisRef, (String) params[0], bslProcess);
        }
        // Any number other than 0, for example 1, ends here, with the number as the message.
        throw new IllegalStateException(Integer.toString(number));
    }
}
