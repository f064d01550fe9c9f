/*
 * Declares, at compile time, the single constructor that script code uses to build SMTP connection
 * parameters. It takes Server as a string, Port as a number with a default of 465, and an
 * Authentication value. The runtime object builds its constructor list from this singleton. Its
 * create method switches on the same constructor index.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.sender;

import com.e1c.g5rt.appliedobjects.email.common.EmailAuthenticationG5Type;
import com.e1c.g5rt.appliedobjects.email.common.sender.SmtpConnectionParametersG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time meta-object for type SmtpConnectionParameters.
 */
public final class SmtpConnectionParametersCtMetaObject extends CompileMetaObjectBase {
    /**
     * INSTANCE's constructor reads OWNER while building constructors, so OWNER must be initialised
     * first.
     */
    public static final G5TypeSpec OWNER = SmtpConnectionParametersG5Type.INSTANCE;
    public static final SmtpConnectionParametersCtMetaObject INSTANCE = new SmtpConnectionParametersCtMetaObject();

    private final List<CompileTimeMetaConstructor> ctors;

    private SmtpConnectionParametersCtMetaObject() {
        this.ctors = createConstructorList();
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        final var r = ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(1);
        // Parameter positions 0, 1 and 2 are the slots that the runtime create method reads from
        // its parameters array.
        r.add(CtMetaCtorBuilder.ctor(OWNER, /* index= */ 0)
                .params(3)
                .p("Server", "Сервер", StringG5Type.typeSet())
                .p("Port", "Port", NumberG5Type.typeSet(), MetaUtilsCt.number(465L))
                .p("Authentication", "Аутентификация",
                        G5TypeSet.typeSet(EmailAuthenticationG5Type.INSTANCE), MetaUtilsCt.SKIP)
                .build());
        return r.build();
    }
}
