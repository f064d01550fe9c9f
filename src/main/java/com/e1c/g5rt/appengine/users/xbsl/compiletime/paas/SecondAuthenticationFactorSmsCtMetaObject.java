/*
 * Compile-time meta-object for the SMS second-factor type: a single shared instance, built through
 * a private constructor, that reports this type as its owner and declares no methods, properties
 * or constructors of its own.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.appengine.core.users.common.types.SecondAuthenticationFactorSmsG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;

/**
 * Система метаобъектов времени компиляции для типа {@link SecondAuthenticationFactorSmsG5Type}.
 */
@SuppressWarnings("javadoc")
public final class SecondAuthenticationFactorSmsCtMetaObject
    extends CompileMetaObjectBase
{

    public static final G5TypeSpec OWNER = SecondAuthenticationFactorSmsG5Type.INSTANCE;
    /**
     * OWNER is declared above INSTANCE, so it is already set when the instance is created; the
     * runtime meta-object also reads OWNER.
     */
    public static final SecondAuthenticationFactorSmsCtMetaObject INSTANCE = new SecondAuthenticationFactorSmsCtMetaObject();

    private SecondAuthenticationFactorSmsCtMetaObject()
    {
    }

    @Override
    public G5TypeSpec owner()
    {
        return OWNER;
    }
}
