/*
 * Executes at run time the members that ExchangePlanReferenceCtMetaObject declares, delegating
 * each to the IExchangePlanReferenceBslInterface given to the constructor. The method and property
 * lists come from the compile-time INSTANCE. callMethodN and getPropertyN turn an index into the
 * matching impl call, with the receiver passed as is.
 */
package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.std;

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

public final class ExchangePlanReferenceRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod>
        methods;

    private final List<ITypeRtMetaProperty>
        properties;

    private final IExchangePlanReferenceBslInterface impl;

    public ExchangePlanReferenceRtMetaObject(IExchangePlanReferenceBslInterface impl) {
        assert MetaUtilsRt.checkBslImplName(IExchangePlanReferenceBslInterface.class, impl);
        this.impl = impl;
        methods = createMethodsList(ExchangePlanReferenceCtMetaObject.INSTANCE.getPermanentMetaMethods());
        properties = createPropertiesList(ExchangePlanReferenceCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return ExchangePlanReferenceCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        var _this_ = receiver;
        return switch(number) {
            case 0 -> impl.loadObject(_this_, (Boolean)params[0], bslProcess);
            case 1 -> impl.presentation(_this_, bslProcess);
            case 2 -> impl.toString(_this_, bslProcess);
            default -> throw new IllegalStateException(Integer.toString(number));
        };
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        var _this_ = receiver;
        return switch(number) {
            case 0 -> impl.getId(_this_);
            default -> throw new IllegalStateException(Integer.toString(number));
        };
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        throw new IllegalStateException(Integer.toString(number));
    }

}
