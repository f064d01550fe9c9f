/*
 * Runs the SOAP 1.1 writer's methods at runtime by forwarding each call, selected by method
 * number, to the supplied implementation. Its method list is derived from the compile-time
 * singleton, so numbers and parameter order match what compiled code uses.
 */
package com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class SoapWriter_1_1RtMetaObject
    extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{

    private final List<ITypeRtMetaMethod> methods;
    private final ISoapWriter_1_1BslInterface impl;

    public SoapWriter_1_1RtMetaObject(ISoapWriter_1_1BslInterface impl)
    {
        // Checked only when assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(ISoapWriter_1_1BslInterface.class, impl);
        this.impl = impl;
        // Derived from the compile-time list, so runtime method numbers match the numbers baked
        // into compiled calls.
        this.methods = createMethodsList(SoapWriter_1_1CtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner()
    {
        return SoapWriter_1_1CtMetaObject.OWNER;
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
        Object localThis = receiver;

        switch (number)
        {
        case 0:
            // Arguments arrive in declared order. Actor is passed uncast because it may be a
            // string or Undefined.
            return impl.createHeader(
                localThis,
                (String) params[0] /*Имя*/,
                (String) params[1] /*ПространствоИмен*/,
                (Boolean) params[2] /*ДолженПонимать*/,
                params[3] /*Исполнитель*/);

        default:
            // Any number other than 0 has no method, and the exception message carries that
            // number.
            throw new IllegalStateException(Integer.toString(number));
        }
    }

}
