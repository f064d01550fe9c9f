/*
 * Declares, for the compiler, the single instance method of the notifications sender type. That
 * method is Send, at index 0: it takes notifications and authentication data and returns a sending
 * result. As with the deliverable-notifications meta-object, the singleton builds an immutable
 * method list once, and the getter returns that list unchanged.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationAuthenticationDataG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationsSenderG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationsSendingResultG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class DeliverableNotificationsSenderCtMetaObject extends CompileMetaObjectBase
{
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // Design-time

    /** Владелец данных метаобъекта. */
    public static final G5TypeSpec OWNER = DeliverableNotificationsSenderG5Type.INSTANCE;

    /**
     * Единственный экземпляр класс.
     */
    public static final DeliverableNotificationsSenderCtMetaObject INSTANCE = new DeliverableNotificationsSenderCtMetaObject();

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // Permanent meta data

    /**
     * Список постоянных (неизменяемых) методов метаобъекта.
     */
    private final List<ITypeCtMetaMethod> methods;

    /**
     * Конструктор.
     */
    private DeliverableNotificationsSenderCtMetaObject()
    {
        // OWNER is declared above INSTANCE, so static initialization has set it before this
        // constructor runs the builder that reads it.
        this.methods = this.createMethodsList();
    }

    /**
     * Создаёт и возвращает методы метаобъекта.
     *
     * @return Неизменяемый список методов
     */
    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        // The expected size of 1 matches the single Send declaration below.
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);

        // params(2) matches the two p calls. Notifications accepts a single notification or a
        // readable array of them, while AuthenticationData accepts only a readable array of
        // authentication-data values.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(
                    OWNER,
                    "Send",
                    "Отправить",
                    0)
                .returns(G5TypeSet.typeSet(DeliverableNotificationsSendingResultG5Type.INSTANCE))
                .params(2)
                .p("Notifications", "Уведомления", G5TypeSet.typeSet(DeliverableNotificationG5Type.INSTANCE, ReadableArrayG5Type.of(
                            G5TypeSet.typeSet(DeliverableNotificationG5Type.INSTANCE))))
                .p("AuthenticationData", "ДанныеАутентификации", G5TypeSet.typeSet(ReadableArrayG5Type.of(
                            G5TypeSet.typeSet(DeliverableNotificationAuthenticationDataG5Type.INSTANCE))))
                .build());

        // The built list is immutable; getPermanentMetaMethods returns this same instance on every
        // call.
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
    {
        return this.methods;
    }

    @Override
    public G5TypeSpec owner()
    {
        return OWNER;
    }

}
