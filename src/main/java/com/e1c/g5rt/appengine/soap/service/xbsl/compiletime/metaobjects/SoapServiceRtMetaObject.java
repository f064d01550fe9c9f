/*
 * Runtime side of the SOAP service type. It takes its method list from the compile-time metaobject
 * and sends numbered calls from the built-in language to the injected implementation. The receiver
 * is passed through as the service object, and the single method returns no value.
 */
package com.e1c.g5rt.appengine.soap.service.xbsl.compiletime.metaobjects;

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
 * Runtime metaobject for the SOAP service type.
 *
 */
public final class SoapServiceRtMetaObject extends MetaObjectBase
        implements
            IMetaMethodInvocationDemux ,
            IMetaPropertyInvocationDemux ,
            IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;

    /**
     * Raw type, so any receiver object can be passed to the implementation without a cast.
     */
    private final ISoapServiceBslInterface impl;

    public SoapServiceRtMetaObject(ISoapServiceBslInterface impl) {
        // The check only runs when assertions are enabled, so it has no effect in normal runs.
        assert MetaUtilsRt.checkBslImplName(ISoapServiceBslInterface.class, impl);
        this.impl = impl;
        // Built from the compile-time list, so method numbering matches what the compiler saw.
        methods = createMethodsList(SoapServiceCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner() {
        return SoapServiceCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        Object thisRef = receiver;
        switch (number) {
            case 0 :
                // Call number 0 is the only method registered at compile time.
                impl.recomputeAccessPermissions(thisRef);
                // The method produces no value, so the caller receives null.
                return null;

            default :
                // Any other number means the method lists and this switch are out of step. The
                // exception message carries the number that was received.
                throw new IllegalStateException(Integer.toString(number));
        }
    }
}
