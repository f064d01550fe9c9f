/*
 * Runtime side of the SOAP response type. It wraps an ISoapResponseBslInterface implementation and
 * takes its property list from the compile-time singleton. It dispatches property reads by number:
 * 0 returns the headers, and any other number throws IllegalStateException with that number as the
 * message. Writes always throw, because Headers is read-only.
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

public final class SoapResponseRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux,
                   IMetaPropertyInvocationDemux,
                   IMetaConstructorInvocationDemux {
    private final List<ITypeRtMetaProperty> properties;
    private final ISoapResponseBslInterface impl;

    public SoapResponseRtMetaObject(ISoapResponseBslInterface impl) {
        // The check runs only when assertions are enabled; it matches the implementation's name
        // against the interface.
        assert MetaUtilsRt.checkBslImplName(ISoapResponseBslInterface.class, impl);
        this.impl = impl;
        properties = createPropertiesList(SoapResponseCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return SoapResponseCtMetaObject.OWNER;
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
        // A null from the implementation becomes Undefined, which fits the declared
        // Object-or-Undefined type of Headers.
        case 0: return MetaUtilsRt.nullToUndef(impl.getHeaders(thisRef));
        default: throw new IllegalStateException(Integer.toString(number));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        // Every number is rejected, matching the read-only declaration of Headers.
        throw new IllegalStateException(Integer.toString(number));
    }

}
