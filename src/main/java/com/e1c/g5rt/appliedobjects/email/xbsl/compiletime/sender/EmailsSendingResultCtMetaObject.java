/*
 * Declares, at compile time, the members that script code may use on an email sending result. It
 * exposes a no-argument IsSuccess method returning a boolean and two read-only properties, Message
 * and Exception. Each member gets an English and a Russian name and an index. The single shared
 * INSTANCE builds these lists once. EmailsSendingResultRtMetaObject reads them to build its
 * runtime lists.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.sender;

import com.e1c.g5rt.appliedobjects.email.common.EmailG5Type;
import com.e1c.g5rt.appliedobjects.email.common.sender.EmailSendingExceptionG5Type;
import com.e1c.g5rt.appliedobjects.email.common.sender.EmailsSendingResultG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time meta-object for type EmailsSendingResult.
 */
public final class EmailsSendingResultCtMetaObject extends CompileMetaObjectBase {
    /**
     * OWNER must stay above INSTANCE, because static fields are set in order and the constructor's
     * list builders read OWNER. Swapped, OWNER would still be null when the members are built.
     */
    public static final G5TypeSpec OWNER = EmailsSendingResultG5Type.INSTANCE;
    public static final EmailsSendingResultCtMetaObject INSTANCE = new EmailsSendingResultCtMetaObject();

    private final List<ITypeCtMetaMethod> methods;
    private final List<ITypeCtMetaProperty> properties;

    private EmailsSendingResultCtMetaObject() {
        // Both lists are immutable and built once, so every getter call returns the same objects.
        methods = createMethodsList();
        properties = createPropertiesList();
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        // non-static methods
        final var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(1);
        // Index 0 is the number EmailsSendingResultRtMetaObject.callMethodN switches on to reach
        // isSuccess.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "IsSuccess", "Успешно", 0)
                .returns(BooleanG5Type.typeSet())
                .build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // non-static properties
        final var nonStaticProperties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(2);
        // Indexes 0 and 1 here are the numbers getPropertyN in the runtime object maps to
        // getMessage and getException.
        nonStaticProperties.add(CtMetaPropBuilder.prop(OWNER, "Message", "Сообщение", /* index= */ 0)
                .types(G5TypeSet.typeSet(EmailG5Type.INSTANCE))
                .readonly()
                .build());
        // Unlike Message, this type set is built with typeSetUndef rather than typeSet.
        nonStaticProperties.add(CtMetaPropBuilder.prop(OWNER, "Exception", "Исключение", /* index= */ 1)
                .types(G5TypeSet.typeSetUndef(EmailSendingExceptionG5Type.INSTANCE))
                .readonly()
                .build());
        return nonStaticProperties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
