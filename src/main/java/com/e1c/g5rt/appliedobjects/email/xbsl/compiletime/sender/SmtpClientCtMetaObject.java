/*
 * Declares the SMTP client's Send method at compile time as two overloads that share English and
 * Russian names. Index 0 takes connection parameters and one message and declares no return type.
 * Index 1 takes connection parameters and a readable array of messages and returns a readable
 * array of sending results. SmtpClientRtMetaObject maps these same indexes to its implementation
 * calls.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.sender;

import com.e1c.g5rt.appliedobjects.email.common.EmailG5Type;
import com.e1c.g5rt.appliedobjects.email.common.sender.EmailsSendingResultG5Type;
import com.e1c.g5rt.appliedobjects.email.common.sender.SmtpClientG5Type;
import com.e1c.g5rt.appliedobjects.email.common.sender.SmtpConnectionParametersG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time meta-object for type SmtpClient.
 */
public final class SmtpClientCtMetaObject extends CompileMetaObjectBase {
    /**
     * OWNER is declared before INSTANCE so that it is already set when the constructor builds the
     * methods.
     */
    public static final G5TypeSpec OWNER = SmtpClientG5Type.INSTANCE;
    public static final SmtpClientCtMetaObject INSTANCE = new SmtpClientCtMetaObject();

    private final List<ITypeCtMetaMethod> methods;

    private SmtpClientCtMetaObject() {
        this.methods = createMethodsList();
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        // non-static methods
        final var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(2);
        // The overloads differ only in the type of their second parameter. For index 0 the runtime
        // returns null, since no return type is declared.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Send", "Отправить", /* index= */ 0)
                .params(2)
                .p("ConnectionParameters", "ПараметрыПодключения",
                        G5TypeSet.typeSet(SmtpConnectionParametersG5Type.INSTANCE))
                .p("Message", "Сообщение", G5TypeSet.typeSet(EmailG5Type.INSTANCE))
                .build());
        // The result array type mirrors the Messages parameter, one readable array of messages in
        // and one readable array of results out.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Send", "Отправить", /* index= */ 1)
                .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(EmailsSendingResultG5Type.INSTANCE))))
                .params(2)
                .p("ConnectionParameters", "ПараметрыПодключения",
                        G5TypeSet.typeSet(SmtpConnectionParametersG5Type.INSTANCE))
                .p("Messages", "Сообщения",
                        G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(EmailG5Type.INSTANCE))))
                .build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
