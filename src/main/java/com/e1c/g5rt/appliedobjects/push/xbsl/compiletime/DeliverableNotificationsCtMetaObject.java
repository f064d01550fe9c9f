/*
 * Declares, for the compiler, what code can call on the deliverable-notifications type: fifteen
 * instance methods and one property, each with an English name, a Russian name, an index,
 * parameter types and a result type. The singleton is built once during class initialization. Its
 * constructor fills two immutable lists, and the getters hand those lists out unchanged. Each
 * index given here is the number the runtime meta-object switches on to pick the implementation
 * call, so both files must stay in step; for example, index 6, AddNotification, reaches
 * addNotification. The runtime meta-object builds its own lists from this singleton.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationCategoryG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationServiceInformationG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationStandardActionG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationSubscriberIdG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationsChannelG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationsG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class DeliverableNotificationsCtMetaObject extends CompileMetaObjectBase
{
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // Design-time

    /** Владелец данных метаобъекта. */
    public static final G5TypeSpec OWNER = DeliverableNotificationsG5Type.INSTANCE;

    /**
     * Единственный экземпляр класс.
     */
    public static final DeliverableNotificationsCtMetaObject INSTANCE = new DeliverableNotificationsCtMetaObject();

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // Permanent meta data

    /**
     * Список постоянных (неизменяемых) методов метаобъекта.
     */
    private final List<ITypeCtMetaMethod> methods;

    /**
     * Конструктор.
     */
    private DeliverableNotificationsCtMetaObject()
    {
        // OWNER is declared above INSTANCE, so static initialization has already set it when this
        // constructor runs; every builder call below reads OWNER, and swapping the two
        // declarations would hand them null.
        this.methods = this.createMethodsList();
        // The properties field is declared further down but assigned here; both lists are final
        // and are built exactly once, for the singleton.
        this.properties = this.createPropertiesList();
    }

    /**
     * Создаёт и возвращает методы метаобъекта.
     *
     * @return Неизменяемый список методов
     */
    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        // The expected size of 15 matches the fifteen add calls below, indices 0 to 14; it only
        // presizes the builder.
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(15);

        // Index 0 takes no parameters and returns a Boolean; the runtime's case 0 forwards it to
        // checkEnabled.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(
                    OWNER,
                    "CheckEnabled",
                    "ПроверитьДоступность",
                    0)
                .returns(BooleanG5Type.typeSet())
                .build());
        // Index 1 takes no parameters and returns a readable array whose elements are
        // notification-channel values.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(
                    OWNER,
                    "GetNotificationChannels",
                    "ПолучитьКаналыУведомлений",
                    1)
                .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(
                        G5TypeSet.typeSet(DeliverableNotificationsChannelG5Type.INSTANCE))))
                .build());
        // params(1) announces the single p call that follows; the parameter accepts the same array
        // type that index 1 returns, so channels that were read can be passed back.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(
                    OWNER,
                    "SetNotificationChannels",
                    "УстановитьКаналыУведомлений",
                     2)
                .params(1)
                .p("NotificationChannels", "КаналыУведомлений", G5TypeSet.typeSet(ReadableArrayG5Type.of(
                         G5TypeSet.typeSet(DeliverableNotificationsChannelG5Type.INSTANCE))))
                .build());
        // Index 3 mirrors index 1 for categories, and index 4 below mirrors index 2.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(
                    OWNER,
                    "GetNotificationCategories",
                    "ПолучитьКатегорииУведомлений",
                    3)
                .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(
                        G5TypeSet.typeSet(DeliverableNotificationCategoryG5Type.INSTANCE))))
                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(
                    OWNER,
                    "SetNotificationCategories",
                    "УстановитьКатегорииУведомлений",
                     4)
                .params(1)
                .p("NotificationCategories", "КатегорииУведомлений", G5TypeSet.typeSet(ReadableArrayG5Type.of(
                        G5TypeSet.typeSet(DeliverableNotificationCategoryG5Type.INSTANCE))))
                .build());
        // Index 5 takes no parameters and returns the subscriber-id type; the runtime forwards it
        // to getNotificationSubscriberID.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(
                    OWNER,
                    "GetNotificationSubscriberId",
                    "ПолучитьИдПодписчикаУведомлений",
                    5)
                .returns(G5TypeSet.typeSet(DeliverableNotificationSubscriberIdG5Type.INSTANCE))
                .build());
        // Index 6 takes one notification value; the runtime casts it to the notification interface
        // before calling addNotification.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(
                    OWNER,
                    "AddNotification",
                    "ДобавитьУведомление",
                     6)
                .params(1)
                .p("Notification", "Уведомление", G5TypeSet.typeSet(DeliverableNotificationG5Type.INSTANCE))
                .build());
        // Index 7 returns a readable array of notifications, the same element type that index 8
        // below accepts.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(
                    OWNER,
                    "GetScheduledNotifications",
                    "ПолучитьЗапланированныеУведомления",
                    7)
                .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(DeliverableNotificationG5Type.INSTANCE))))
                .build());
        // The parameter type set is built with typeSetUndef from the string type and an array of
        // notifications, so the argument may be either shape; this is why the runtime passes
        // args[0] on without a cast.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(
                    OWNER,
                    "RemoveScheduledNotifications",
                    "УдалитьЗапланированныеУведомления",
                     8)
                .params(1)
                .p("Notifications", "Уведомления", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE, ReadableArrayG5Type.of(G5TypeSet.typeSet(DeliverableNotificationG5Type.INSTANCE))))
                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(
                    OWNER,
                    "GetDeliveredNotifications",
                    "ПолучитьДоставленныеУведомления",
                    9)
                .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(DeliverableNotificationG5Type.INSTANCE))))
                .build());
        // Index 10 uses the same string-or-array parameter shape as index 8, this time for
        // delivered notifications.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(
                    OWNER,
                    "RemoveDeliveredNotifications",
                    "УдалитьДоставленныеУведомления",
                    10)
                .params(1)
                .p("Notifications", "Уведомления", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE, ReadableArrayG5Type.of(
                            G5TypeSet.typeSet(DeliverableNotificationG5Type.INSTANCE))))
                .build());
        // Two function-typed parameters. The first is funcSpec(1), specialized with two type sets:
        // a notification, then Boolean. The second is funcSpec(3), specialized with four: a
        // notification, a string or standard action, a typeSetUndef of string, and Void.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(
                    OWNER,
                    "AttachNotificationHandlers",
                    "ПодключитьОбработчикиУведомлений",
                      11)
                .params(2)
                .p("BeforeDisplayHandler", "ОбработчикПередОтображением", G5TypeSet.typeSet(FuncG5Type.funcSpec(1).specialize(
                            G5TypeSet.typeSet(DeliverableNotificationG5Type.INSTANCE),
                            BooleanG5Type.typeSet())))
                .p("ActionHandler", "ОбработчикДействия", G5TypeSet.typeSet(FuncG5Type.funcSpec(3).specialize(
                            G5TypeSet.typeSet(DeliverableNotificationG5Type.INSTANCE),
                            G5TypeSet.typeSet(StringG5Type.INSTANCE, DeliverableNotificationStandardActionG5Type.INSTANCE),
                            G5TypeSet.typeSetUndef(StringG5Type.INSTANCE),
                            G5TypeSet.typeSet(VoidG5Type.INSTANCE))))
                .build());
        // The single parameter's type set unions both handler shapes declared at index 11, so
        // either handler passed to AttachNotificationHandlers can be passed here.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(
                    OWNER,
                    "DetachNotificationHandler",
                    "ОтключитьОбработчикУведомлений",
                     12)
                .params(1)
                .p("Handler", "Обработчик", G5TypeSet.typeSet(
                        FuncG5Type.funcSpec(1).specialize(
                            G5TypeSet.typeSet(DeliverableNotificationG5Type.INSTANCE), BooleanG5Type.typeSet()),
                        FuncG5Type.funcSpec(3).specialize(
                            G5TypeSet.typeSet(DeliverableNotificationG5Type.INSTANCE),
                            G5TypeSet.typeSet(StringG5Type.INSTANCE, DeliverableNotificationStandardActionG5Type.INSTANCE),
                            G5TypeSet.typeSetUndef(StringG5Type.INSTANCE),
                            G5TypeSet.typeSet(VoidG5Type.INSTANCE))))
                .build());
        // Index 13 declares a Number result; the runtime converts the implementation's value with
        // MetaUtilsRt.asNum before returning it.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(
                    OWNER,
                    "GetBadge",
                    "ПолучитьЗначок",
                     13)
                .returns(NumberG5Type.typeSet())
                .build());
        // Index 14 declares a Number parameter; the runtime converts it to an int with
        // MetaUtilsRt.asInt, passing 0 as the second argument.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(
                    OWNER,
                    "SetBadge",
                    "УстановитьЗначок",
                     14)
                .params(1)
                .p("Value", "Значение", NumberG5Type.typeSet())
                .build());

        // The result is an ImmutableList, so callers sharing the singleton cannot alter the method
        // table.
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
    {
        // Every call returns the same list instance, built in the constructor.
        return this.methods;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // Permanent meta data

    /**
     * Список постоянных (неизменяемых) свойств метаобъекта.
     */
    private final List<ITypeCtMetaProperty> properties;

    /**
     * Создаёт и возвращает свойства метаобъекта.
     *
     * @return Неизменяемый список свойств
     */
    private static List<ITypeCtMetaProperty> createPropertiesList()
    {
        // One property is expected; its index 0 is what the runtime's getPropertyN and
        // setPropertyN switch on.
        final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);

        // Only a type set is given for ServiceInfo; the runtime implements both reading and
        // writing it.
        properties.add(CtMetaPropBuilder.prop(
                    OWNER,
                    "ServiceInfo",
                    "ИнформацияОСервисе",
                    0)
                .types(G5TypeSet.typeSet(DeliverableNotificationServiceInformationG5Type.INSTANCE))
                .build());

        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
    {
        // Like the method getter, this returns the list built once in the constructor.
        return this.properties;
    }

    @Override
    public G5TypeSpec owner()
    {
        // Returns the same OWNER that every method and property builder above was given.
        return OWNER;
    }

}
