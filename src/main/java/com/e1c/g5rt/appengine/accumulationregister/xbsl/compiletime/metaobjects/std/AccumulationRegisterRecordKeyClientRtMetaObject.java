/*
 * Runtime client counterpart for the record key. It holds an implementation object and reports the
 * owner of AccumulationRegisterRecordKeyClientCtMetaObject. With no properties or methods
 * declared, impl is stored but never called here.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

// Клиентский Rt-метаобъект ключа записи регистра накопления
public final class AccumulationRegisterRecordKeyClientRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final IAccumulationRegisterRecordKeyClientBslInterface impl;

    public AccumulationRegisterRecordKeyClientRtMetaObject(IAccumulationRegisterRecordKeyClientBslInterface impl) {
        // The name check on impl runs only when assertions are enabled; without them, any
        // implementation is accepted.
        assert MetaUtilsRt.checkBslImplName(IAccumulationRegisterRecordKeyClientBslInterface.class, impl);
        this.impl = impl;
    }

    @Override
    public G5TypeSpec owner() {
        return AccumulationRegisterRecordKeyClientCtMetaObject.OWNER;
    }

}
