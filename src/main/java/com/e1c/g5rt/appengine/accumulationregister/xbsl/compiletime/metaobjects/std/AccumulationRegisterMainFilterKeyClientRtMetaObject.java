/*
 * Runtime counterpart of the client compile-time meta-object for the main filter key. It wraps an
 * implementation object and reports the same owner type as
 * AccumulationRegisterMainFilterKeyClientCtMetaObject. It declares no properties or methods, so
 * nothing here dispatches to impl.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

// Клиентский Rt-метаобъект ключа основного фильтра регистра накопления
public final class AccumulationRegisterMainFilterKeyClientRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final IAccumulationRegisterMainFilterKeyClientBslInterface impl;

    public AccumulationRegisterMainFilterKeyClientRtMetaObject(IAccumulationRegisterMainFilterKeyClientBslInterface impl) {
        // MetaUtilsRt.checkBslImplName runs against the interface only when the JVM has assertions
        // enabled; otherwise impl is stored without that check.
        assert MetaUtilsRt.checkBslImplName(IAccumulationRegisterMainFilterKeyClientBslInterface.class, impl);
        this.impl = impl;
    }

    @Override
    public G5TypeSpec owner() {
        return AccumulationRegisterMainFilterKeyClientCtMetaObject.OWNER;
    }

}
