/*
 * Runtime counterpart for the SMS second-factor type. It keeps the implementation object passed to
 * its constructor and reports the same owner type as the compile-time meta-object. Because it
 * reads that meta-object's OWNER, both sides stay tied to one type.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

/**
 * Система метаобъектов времени исполнения для типа SecondAuthenticationFactorSmsG5Type.
 * <p>
 * Cодержит реализации для вызова методов и свойств типа, соответствующие заданным метаданным.
 */
@SuppressWarnings("javadoc")
public final class SecondAuthenticationFactorSmsRtMetaObject
    extends MetaObjectBase
    implements
        IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux,
        IMetaConstructorInvocationDemux
{

    private final ISecondAuthenticationFactorSmsBslInterface impl;

    public SecondAuthenticationFactorSmsRtMetaObject(ISecondAuthenticationFactorSmsBslInterface impl)
    {
        // Runs only when JVM assertions are enabled, so with them off any implementation is stored
        // without this check.
        assert MetaUtilsRt.checkBslImplName(ISecondAuthenticationFactorSmsBslInterface.class, impl);
        this.impl = impl;
    }

    @Override
    public G5TypeSpec owner()
    {
        // Reuses the compile-time OWNER rather than a separate constant, so compile-time and
        // runtime lookups cannot disagree on the type.
        return SecondAuthenticationFactorSmsCtMetaObject.OWNER;
    }
}
