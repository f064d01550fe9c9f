/*
 * Runtime side of the SOAP function response type. It wraps an ISoapFunctionResponseBslInterface
 * implementation and takes its property list from the compile-time singleton. It dispatches
 * property reads by number: 0 returns the implementation's result, and any other number throws
 * IllegalStateException with that number as the message. Every property write throws, since the
 * one property is read-only.
 */
package com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class SoapFunctionResponseRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux,
                   IMetaPropertyInvocationDemux,
                   IMetaConstructorInvocationDemux {
    private final List<ITypeRtMetaProperty> properties;
    private final ISoapFunctionResponseBslInterface impl;

    public SoapFunctionResponseRtMetaObject(ISoapFunctionResponseBslInterface impl) {
        // The check runs only when assertions are enabled; it verifies the implementation's name
        // against the interface through MetaUtilsRt.
        assert MetaUtilsRt.checkBslImplName(ISoapFunctionResponseBslInterface.class, impl);
        this.impl = impl;
        properties = createPropertiesList(SoapFunctionResponseCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return SoapFunctionResponseCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        Object thisRef = (Object) receiver;
        switch (number) {
        // The result is returned as the implementation gives it, with no null-to-Undefined
        // conversion, unlike the headers property of the response type.
        case 0: return impl.getResult(thisRef);
        default: throw new IllegalStateException(Integer.toString(number));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        // Every number is rejected because Result is declared read-only at compile time.
        throw new IllegalStateException(Integer.toString(number));
    }

}
