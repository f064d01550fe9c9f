/*
 * Builds SMTP connection parameter objects at runtime from the argument array that script code
 * supplies. The constructor list comes from the compile-time singleton. create handles the only
 * index, 0, by checking the port, converting it to an int and passing all three arguments to the
 * implementation.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.sender;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;
import com.e1c.g5rt.xbsl.mogen.utils.validators.NonNegativeValuesValidator;

import java.util.List;

/**
 * Runtime meta-object for the type SmtpConnectionParameters.
 */
public final class SmtpConnectionParametersRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
    private final List<IMetaConstructor> ctors;
    private final ISmtpConnectionParametersBslInterface impl;

    public SmtpConnectionParametersRtMetaObject(ISmtpConnectionParametersBslInterface impl) {
        assert MetaUtilsRt.checkBslImplName(ISmtpConnectionParametersBslInterface.class, impl);

        this.impl = impl;
        // Taking constructors from the compile-time object keeps index 0 here aligned with the
        // declaration.
        this.ctors = createConstructorList(SmtpConnectionParametersCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return SmtpConnectionParametersCtMetaObject.OWNER;
    }

    @Override
    public Object create(IG5Type owner, int number, Object[] parameters,
            IBslProcess process) {
        switch (number) {
            case 0:
                // The port passes through NonNegativeValuesValidator before it is converted to an
                // int.
                NonNegativeValuesValidator.INSTANCE.validate(parameters[1]);
                // asInt receives paramIndex 1 so that a conversion failure can refer to the Port
                // argument. Authentication is passed on as an untyped Object.
                return impl.constructor((String) parameters[0], MetaUtilsRt.asInt(parameters[1],
                        /* paramIndex= */ 1), parameters[2]);
            default:
                // Any index other than 0 throws, because only one constructor is declared.
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }
}
