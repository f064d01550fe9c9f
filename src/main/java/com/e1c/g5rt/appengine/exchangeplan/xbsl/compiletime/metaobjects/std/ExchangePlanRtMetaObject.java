/*
 * Runs the two methods that ExchangePlanCtMetaObject declares for ExchangePlanG5Type, passing each
 * call to an IExchangePlanBslInterface implementation. The constructor derives the method list
 * from the compile-time INSTANCE. No property list is kept, since the compile-time side declares
 * no properties.
 */
package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class ExchangePlanRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod>
        methods;

    private final IExchangePlanBslInterface impl;

    public ExchangePlanRtMetaObject(IExchangePlanBslInterface impl) {
        assert MetaUtilsRt.checkBslImplName(IExchangePlanBslInterface.class, impl);
        this.impl = impl;
        methods = createMethodsList(ExchangePlanCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner() {
        return ExchangePlanCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        var _this_ = receiver;
        return switch(number) {
            case 0 -> {
                impl.recomputeAccessPermissions(_this_, bslProcess);
                yield null;
            }
            case 1 -> {
                impl.recomputeAccessPermissionsForObjects(_this_, bslProcess);
                yield null;
            }
            default -> throw new IllegalStateException(Integer.toString(number));
        };
    }

}
