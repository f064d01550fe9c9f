/*
 * Carries out at run time the members declared by ExchangePlanObjectCtMetaObject. Each call goes
 * to an IExchangePlanObjectBslInterface implementation supplied by the caller. The constructor
 * derives its method and property lists from the compile-time INSTANCE. callMethodN and
 * getPropertyN map a member index to the matching impl call and pass the receiver through
 * unchanged.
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

public final class ExchangePlanObjectRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod>
        methods;

    private final List<ITypeRtMetaProperty>
        properties;

    private final IExchangePlanObjectBslInterface impl;

    public ExchangePlanObjectRtMetaObject(IExchangePlanObjectBslInterface impl) {
        // This check runs only when the JVM has assertions enabled; otherwise impl is stored
        // without it.
        assert MetaUtilsRt.checkBslImplName(IExchangePlanObjectBslInterface.class, impl);
        this.impl = impl;
        methods = createMethodsList(ExchangePlanObjectCtMetaObject.INSTANCE.getPermanentMetaMethods());
        properties = createPropertiesList(ExchangePlanObjectCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return ExchangePlanObjectCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        var _this_ = receiver;
        return switch(number) {
            case 0 -> impl.isNew(_this_);
            case 1 -> impl.toString(_this_, bslProcess);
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
            case 0 -> impl.getVersionStamp(_this_);
            case 1 -> impl.getReference(_this_);
            default -> throw new IllegalStateException(Integer.toString(number));
        };
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        throw new IllegalStateException(Integer.toString(number));
    }

}
