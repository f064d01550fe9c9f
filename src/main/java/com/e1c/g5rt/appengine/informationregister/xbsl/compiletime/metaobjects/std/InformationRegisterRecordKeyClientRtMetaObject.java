/*
 * Runtime counterpart of InformationRegisterRecordKeyClientCtMetaObject, reporting the same owner
 * type by reading that class's OWNER constant. It declares the method, property and constructor
 * demux interfaces but overrides only owner().
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

public final class InformationRegisterRecordKeyClientRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux,
        IMetaConstructorInvocationDemux
{

    private final IInformationRegisterRecordKeyClientBslInterface impl;

    public InformationRegisterRecordKeyClientRtMetaObject(final IInformationRegisterRecordKeyClientBslInterface impl) {
        // This check runs only when JVM assertions are enabled; otherwise the constructor accepts
        // impl without it.
        assert MetaUtilsRt.checkBslImplName(IInformationRegisterRecordKeyClientBslInterface.class, impl);

        this.impl = impl;
    }

    @Override
    public G5TypeSpec owner() {
        return InformationRegisterRecordKeyClientCtMetaObject.OWNER;
    }
}
