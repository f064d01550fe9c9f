/*
 * Builds one immutable table of compile-time method signatures for the collaboration-system type
 * and hands it to the compiler through getPermanentMetaMethods, while owner reports which type the
 * table belongs to. The single INSTANCE is created during class initialization, and its
 * constructor runs createMethodsList exactly once. That method chains a CtMetaMethodBuilder call
 * for each of the 53 methods. Each call gives an English name, a Russian name and a numeric id,
 * then an optional return type set, a declared parameter count, the parameters and sometimes an
 * annotation set. Each parameter gets a name in both languages, a type set and, optionally, a
 * default. Nothing here runs the methods.
 */
package com.e1c.g5rt.executor.objects.ecs.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationApplicationG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationApplicationKeysG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationApplicationParametersG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationApplicationsUnionG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationAttachmentG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationConversationG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationConversationKindG5Enum;
import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationIntegrationG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationMessageG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationMessageTemplateG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationSystemG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationUserG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.ExternalCollaborationSystemDescriptionG5Type;
import com.e1c.g5rt.appliedobjects.file.common.FileG5Type;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.InternetProxyG5Type;
import com.e1c.g5rt.appliedobjects.security.common.SecureConnectionParametersG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.annotations.NamedParametersG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time metaobject of {@link CollaborationSystemG5Type}, describing its permanent methods.
 */
public final class CollaborationSystemExecutorCtMetaObject extends CompileMetaObjectBase {

    /**
     * Owner type passed to every CtMetaMethodBuilder.meth call below and returned by owner(). It
     * is declared before INSTANCE on purpose. Its initializer is not a compile-time constant, so
     * if INSTANCE were moved above it, the constructor would run while OWNER was still null and
     * every signature would be built with a null owner.
     */
    public static final G5TypeSpec OWNER = CollaborationSystemG5Type.INSTANCE;

    /**
     * Eagerly created singleton. Building it runs the whole signature table during class
     * initialization, so any error in a builder chain shows up when this class is first loaded.
     */
    public static final CollaborationSystemExecutorCtMetaObject INSTANCE =
            new CollaborationSystemExecutorCtMetaObject();

    /**
     * Filled once in the constructor and never reassigned. getPermanentMetaMethods returns this
     * same list on every call instead of rebuilding it.
     */
    private final List<ITypeCtMetaMethod> methods;

    /**
     * Private, so INSTANCE is the only object, and the method list is built a single time per
     * class loader.
     */
    private CollaborationSystemExecutorCtMetaObject() {
        methods = createMethodsList();
    }

    /**
     * Appends one built signature per method in methodId order, 0 through 52, so each entry's list
     * position currently equals its methodId. For a new method, append it with the next id (53)
     * and raise the expected size to keep that match. Each chain follows the same pattern:
     * meth(owner, English name, Russian name, id), then an optional returns(typeSet), then
     * params(n) followed by exactly n p(...) calls, then build(). A p call with three arguments
     * has no default. A fourth argument supplies a default: a literal, a MetaUtilsCt.duration or
     * number value, or one of the MetaUtilsCt.SKIP or UNDEF markers.
     */
    private static List<ITypeCtMetaMethod> createMethodsList() {
        // The 53 is only a capacity hint that matches the current count of add calls. If it drifts
        // from the real count, Guava simply grows or over-allocates the buffer; the build does not
        // fail.
        ImmutableList.Builder<ITypeCtMetaMethod> b = ImmutableList.builderWithExpectedSize(53);
        // First of two Connect overloads. They share both names and differ only in methodId (0 and
        // 1) and in parameter list. This one takes key-store path and password strings that
        // default to empty strings, and its Server parameter uses the SKIP marker as its default.
        // Like most methods here, Timeout defaults to duration(15000L).
        b.add(CtMetaMethodBuilder.meth(OWNER, "Connect", /* ru= */ "Подключиться", /* methodId= */ 0)
                .params(5)
                .p("Server", "Сервер", StringG5Type.typeSet(), MetaUtilsCt.SKIP)
                .p("KeyStoreFilePath", "ФайлХранилища", StringG5Type.typeSet(), "")
                .p("KeyStorePassword", "ПарольХранилища", StringG5Type.typeSet(), "")
                .p("KeyPassword", "ПарольКлюча", StringG5Type.typeSet(), "")
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Second Connect overload, id 1. It replaces the three key-store strings of id 0 with a
        // single secure-connection-parameters object that has no default, so that argument is
        // required. The parameter count drops from 5 to 3: Server, ConnectionParameters and
        // Timeout.
        b.add(CtMetaMethodBuilder.meth(OWNER, "Connect", /* ru= */ "Подключиться", /* methodId= */ 1)
                .params(3)
                .p("Server", "Сервер", StringG5Type.typeSet(), MetaUtilsCt.SKIP)
                .p("ConnectionParameters",
                        "ПараметрыСоединения",
                        G5TypeSet.typeSet(SecureConnectionParametersG5Type.INSTANCE))
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Same Server and Timeout shape as the Connect overloads, but a separate method name and
        // id 2, with no key-store or connection-parameter argument at all.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "ConnectWithoutCertificateCheck",
                        /* ru= */ "ПодключитьсяБезПроверкиСертификата",
                        /* methodId= */ 2)
                .params(2)
                .p("Server", "Сервер", StringG5Type.typeSet(), MetaUtilsCt.SKIP)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // The only method in the table with no params(...) call and no returns(...) call. Its
        // built signature therefore has neither parameters nor a declared return type set, not
        // even the Timeout that every other entry carries.
        b.add(CtMetaMethodBuilder.meth(OWNER, "Disconnect", /* ru= */ "Отключиться", /* methodId= */ 3).build());
        // Returns a single Uuid type set. Of its seven parameters, the first five have no default
        // and must be passed. IsPrivileged defaults to the boolean false, and Timeout takes the
        // common default.
        b.add(CtMetaMethodBuilder.meth(OWNER, "Login", /* ru= */ "Войти", /* methodId= */ 4)
                .returns(UuidG5Type.typeSet())
                .params(7)
                .p("ApplicationKeys",
                        "КлючиПриложения",
                        G5TypeSet.typeSet(CollaborationApplicationKeysG5Type.INSTANCE))
                .p("ApplicationUserId", "ИдПользователяПриложения", UuidG5Type.typeSet())
                .p("ApplicationUserName", "ИмяПользователяПриложения", StringG5Type.typeSet())
                .p("ApplicationUserFullName", "ПолноеИмяПользователяПриложения", StringG5Type.typeSet())
                .p("ApplicationParameters",
                        "ПараметрыПриложения",
                        G5TypeSet.typeSet(CollaborationApplicationParametersG5Type.INSTANCE))
                .p("IsPrivileged", "ПривилегированныйРежим", BooleanG5Type.typeSet(), false)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Returns a readable array whose element type set holds only the message-template type.
        // The nesting is built inside out: typeSet(template) becomes the element set,
        // ReadableArrayG5Type.of wraps it, and the outer typeSet wraps the array type.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "GetMessageTemplates",
                        /* ru= */ "ПолучитьШаблоныСообщения",
                        /* methodId= */ 5)
                .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(CollaborationMessageTemplateG5Type.INSTANCE))))
                .params(2)
                .p("IntegrationId", "ИдИнтеграции", UuidG5Type.typeSet())
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Uses typeSetUndef for the return, unlike GetMessageTemplates, so the declared result set
        // pairs the template type with Undefined rather than holding the template type alone.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "FindMessageTemplate",
                        /* ru= */ "НайтиШаблонСообщения",
                        /* methodId= */ 6)
                .returns(G5TypeSet.typeSetUndef(CollaborationMessageTemplateG5Type.INSTANCE))
                .params(2)
                .p("TemplateId", "ИдШаблона", UuidG5Type.typeSet())
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Declares no return type set. TemplateParametersPresentations is the only optional
        // argument besides Timeout: a readable string array declared through typeSetUndef with the
        // UNDEF default, so a call needs only the three other leading arguments.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "SetMessageTemplatePresentation",
                        /* ru= */ "УстановитьПредставлениеШаблонаСообщения",
                        /* methodId= */ 7)
                .params(4)
                .p("TemplateId", "ИдШаблона", UuidG5Type.typeSet())
                .p("TemplatePresentation", "ПредставлениеШаблона", StringG5Type.typeSet())
                .p("TemplateParametersPresentations",
                        "ПредставленияПараметровШаблона",
                        G5TypeSet.typeSetUndef(ReadableArrayG5Type.of(StringG5Type.typeSet())), MetaUtilsCt.UNDEF)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Takes a conversation id and declares an Undef-including Instant result via
        // typeSetUndef(InstantG5Type.INSTANCE).
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "GetAnswerAvailabilityEndTime",
                        /* ru= */ "ПолучитьВремяОкончанияДоступностиОтвета",
                        /* methodId= */ 8)
                .returns(G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE))
                .params(2)
                .p("ConversationId", "ИдОбсуждения", UuidG5Type.typeSet())
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Declares params(1), which holds only Timeout, so the method can be called with no
        // arguments at all. It returns a readable array of strings.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "GetExternalSystemKinds",
                        /* ru= */ "ПолучитьВидыВнешнихСистем",
                        /* methodId= */ 9)
                .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(StringG5Type.typeSet())))
                .params(1)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Takes one of the string kinds that GetExternalSystemKinds returns, if the two are used
        // together. The result set pairs the external-system description type with Undefined.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "GetExternalSystemDescription",
                        /* ru= */ "ПолучитьОписаниеВнешнейСистемы",
                        /* methodId= */ 10)
                .returns(G5TypeSet.typeSetUndef(ExternalCollaborationSystemDescriptionG5Type.INSTANCE))
                .params(2)
                .p("ExternalSystemKind", "ВидВнешнейСистемы", StringG5Type.typeSet())
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Seven parameters. The first four have no default. Key is Undef-typed with UNDEF as its
        // default, and Active defaults to the literal true. ExternalSystemParameters is a readable
        // map from string to string, built as ReadableMapG5Type.of(key set, value set) inside an
        // outer typeSet.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "CreateIntegration",
                        /* ru= */ "СоздатьИнтеграцию",
                        /* methodId= */ 11)
                .returns(UuidG5Type.typeSet())
                .params(7)
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("ExternalSystemKind", "ВидВнешнейСистемы", StringG5Type.typeSet())
                .p("ExternalSystemParameters",
                        "ПараметрыВнешнейСистемы",
                        G5TypeSet.typeSet(ReadableMapG5Type.of(StringG5Type.typeSet(), StringG5Type.typeSet())))
                .p("Participants", "Участники", G5TypeSet.typeSet(ReadableArrayG5Type.of(UuidG5Type.typeSet())))
                .p("Key", "Ключ", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Active", "Активно", BooleanG5Type.typeSet(), true)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Edit counterpart of CreateIntegration, with no returns(...). Only IntegrationId is
        // required. Every other field except Timeout is declared through typeSetUndef with an
        // UNDEF default. It is the first of five entries that carry the NamedParameters
        // annotation, attached through MetaUtilsCt.set as the last step before build.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "EditIntegration",
                        /* ru= */ "РедактироватьИнтеграцию",
                        /* methodId= */ 12)
                .params(7)
                .p("IntegrationId", "ИдИнтеграции", UuidG5Type.typeSet())
                .p("Name", "Имя", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("ExternalSystemParameters",
                        "ПараметрыВнешнейСистемы",
                        G5TypeSet.typeSetUndef(ReadableMapG5Type.of(StringG5Type.typeSet(), StringG5Type.typeSet())), MetaUtilsCt.UNDEF)
                .p("Key", "Ключ", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Participants", "Участники", G5TypeSet.typeSetUndef(ReadableArrayG5Type.of(UuidG5Type.typeSet())), MetaUtilsCt.UNDEF)
                .p("Active", "Активно", G5TypeSet.typeSetUndef(BooleanG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .annotations(MetaUtilsCt.set(NamedParametersG5Type.INSTANCE.createValue()))
                .build());
        // IntegrationId here accepts either a Uuid or a String, because the set is built from two
        // type instances. Compare GetMessageTemplates and EditIntegration, which accept only a
        // Uuid.
        b.add(CtMetaMethodBuilder.meth(OWNER, "FindIntegration", /* ru= */ "НайтиИнтеграцию", /* methodId= */ 13)
                .returns(G5TypeSet.typeSetUndef(CollaborationIntegrationG5Type.INSTANCE))
                .params(2)
                .p("IntegrationId",
                        "ИдИнтеграции",
                        G5TypeSet.typeSet(UuidG5Type.INSTANCE, StringG5Type.INSTANCE))
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // IntegrationsLimit defaults to MetaUtilsCt.number(100L), so a call with no arguments uses
        // 100 as the limit and the 15000 timeout.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "GetIntegrations",
                        /* ru= */ "ПолучитьИнтеграции",
                        /* methodId= */ 14)
                .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(CollaborationIntegrationG5Type.INSTANCE))))
                .params(2)
                .p("IntegrationsLimit", "ЛимитИнтеграций", NumberG5Type.typeSet(), MetaUtilsCt.number(100L))
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Participants is required, as a readable Uuid array. Key defaults to an empty string
        // rather than UNDEF, and IsVisible defaults to true. Its English name differs from the
        // Visibility parameter of the external-user variant, although both share the same Russian
        // name.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "CreateConversation",
                        /* ru= */ "СоздатьОбсуждение",
                        /* methodId= */ 15)
                .returns(UuidG5Type.typeSet())
                .params(5)
                .p("Participants", "Участники", G5TypeSet.typeSet(ReadableArrayG5Type.of(UuidG5Type.typeSet())))
                .p("Title", "Заголовок", StringG5Type.typeSet())
                .p("Key", "Ключ", StringG5Type.typeSet(), "")
                .p("IsVisible", "Видимость", BooleanG5Type.typeSet(), true)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Six parameters, of which the first three are required: integration id, external
        // conversation id string and participant array. Key defaults to an empty string, and
        // Visibility defaults to true.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "CreateConversationWithExternalUser",
                        /* ru= */ "СоздатьОбсуждениеСВнешнимПользователем",
                        /* methodId= */ 16)
                .returns(UuidG5Type.typeSet())
                .params(6)
                .p("IntegrationId", "ИдИнтеграции", UuidG5Type.typeSet())
                .p("ExternalConversationId", "ИдВнешнегоОбсуждения", StringG5Type.typeSet())
                .p("Participants", "Участники", G5TypeSet.typeSet(ReadableArrayG5Type.of(UuidG5Type.typeSet())))
                .p("Key", "Ключ", StringG5Type.typeSet(), "")
                .p("Visibility", "Видимость", BooleanG5Type.typeSet(), true)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Only Participant is required. SecondParticipant is an Undef-typed Uuid defaulting to
        // UNDEF, so the declared count of 3 covers both the one- and the two-participant call.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "CreatePrivateConversation",
                        /* ru= */ "СоздатьЛичноеОбсуждение",
                        /* methodId= */ 17)
                .returns(UuidG5Type.typeSet())
                .params(3)
                .p("Participant", "Участник", UuidG5Type.typeSet())
                .p("SecondParticipant",
                        "ВторойУчастник",
                        G5TypeSet.typeSetUndef(UuidG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // All three data parameters (id, participant array, title) are required, unlike the Edit*
        // methods that use UNDEF defaults. The entry also has no returns(...) call.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "EditConversation",
                        /* ru= */ "РедактироватьОбсуждение",
                        /* methodId= */ 18)
                .params(4)
                .p("ConversationId", "ИдОбсуждения", UuidG5Type.typeSet())
                .p("Participants", "Участники", G5TypeSet.typeSet(ReadableArrayG5Type.of(UuidG5Type.typeSet())))
                .p("Title", "Название", StringG5Type.typeSet())
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Like FindIntegration, the id accepts either a Uuid or a String, and the result set pairs
        // the conversation type with Undefined.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "FindConversation",
                        /* ru= */ "НайтиОбсуждение",
                        /* methodId= */ 19)
                .returns(G5TypeSet.typeSetUndef(CollaborationConversationG5Type.INSTANCE))
                .params(2)
                .p("ConversationId",
                        "ИдОбсуждения",
                        G5TypeSet.typeSet(UuidG5Type.INSTANCE, StringG5Type.INSTANCE))
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // The return is built with ArrayG5Type rather than the ReadableArrayG5Type used by most
        // list results. The same holds for GetUnreadConversations, GetUnreadMessages and
        // GetMessages.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "GetConversations",
                        /* ru= */ "ПолучитьОбсуждения",
                        /* methodId= */ 20)
                .returns(G5TypeSet.typeSet(ArrayG5Type.of(G5TypeSet.typeSet(CollaborationConversationG5Type.INSTANCE))))
                .params(2)
                .p("ConversationsIds", "ИдОбсуждений", G5TypeSet.typeSet(ReadableArrayG5Type.of(UuidG5Type.typeSet())))
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Visible is an optional Undef-typed boolean defaulting to UNDEF, while ConversationsLimit
        // defaults to 100. The result is an ArrayG5Type of Uuids rather than of conversation
        // objects.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "GetUnreadConversations",
                        /* ru= */ "ПолучитьНепрочитанныеОбсуждения",
                        /* methodId= */ 21)
                .returns(G5TypeSet.typeSet(ArrayG5Type.of(UuidG5Type.typeSet())))
                .params(3)
                .p("Visible", "Видимые", G5TypeSet.typeSetUndef(BooleanG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("ConversationsLimit", "ЛимитОбсуждений", NumberG5Type.typeSet(), MetaUtilsCt.number(100L))
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Requires a conversation id. The limit defaults to number(100L), and the result is an
        // ArrayG5Type of messages.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "GetUnreadMessages",
                        /* ru= */ "ПолучитьНепрочитанныеСообщения",
                        /* methodId= */ 22)
                .returns(G5TypeSet.typeSet(ArrayG5Type.of(G5TypeSet.typeSet(CollaborationMessageG5Type.INSTANCE))))
                .params(3)
                .p("ConversationId", "ИдОбсуждения", UuidG5Type.typeSet())
                .p("MessagesLimit", "ЛимитСообщений", NumberG5Type.typeSet(), MetaUtilsCt.number(100L))
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // The only entry whose Timeout default is not 15000: duration(300000L), which is 20 times
        // longer. Changing the shared 15000 value elsewhere does not affect this one.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "AwaitNewMessages",
                        /* ru= */ "ОжидатьНовыеСообщения",
                        /* methodId= */ 23)
                .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(CollaborationMessageG5Type.INSTANCE))))
                .params(1)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(300000L))
                .build());
        // Looks up a message by Uuid only; unlike FindConversation, no String id is accepted. The
        // result set pairs the message type with Undefined.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "FindMessage",
                        /* ru= */ "НайтиСообщение",
                        /* methodId= */ 24)
                .returns(G5TypeSet.typeSetUndef(CollaborationMessageG5Type.INSTANCE))
                .params(2)
                .p("MessageId", "ИдСообщения", UuidG5Type.typeSet())
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // The limit defaults to 100. InitialMessage is an optional Undef-typed Uuid with an UNDEF
        // default, so the minimal call passes only ConversationId.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "GetMessages",
                        /* ru= */ "ПолучитьСообщения",
                        /* methodId= */ 25)
                .returns(G5TypeSet.typeSet(ArrayG5Type.of(G5TypeSet.typeSet(CollaborationMessageG5Type.INSTANCE))))
                .params(4)
                .p("ConversationId", "ИдОбсуждения", UuidG5Type.typeSet())
                .p("MessagesLimit", "ЛимитСообщений", NumberG5Type.typeSet(), MetaUtilsCt.number(100L))
                .p("InitialMessage",
                        "НачальноеСообщение",
                        G5TypeSet.typeSetUndef(UuidG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Both ids are required. Recipients accepts a single Uuid, a readable array of Uuids, or
        // Undefined, because typeSetUndef is given both types. Both Recipients and the parameter
        // values default to UNDEF.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "CreateMessageByTemplate",
                        /* ru= */ "СоздатьСообщениеПоШаблону",
                        /* methodId= */ 26)
                .returns(UuidG5Type.typeSet())
                .params(5)
                .p("ConversationId", "ИдОбсуждения", UuidG5Type.typeSet())
                .p("TemplateId", "ИдШаблона", UuidG5Type.typeSet())
                .p("TemplateParametersValues",
                        "ЗначенияПараметровШаблона",
                        G5TypeSet.typeSetUndef(ReadableArrayG5Type.of(StringG5Type.typeSet())), MetaUtilsCt.UNDEF)
                .p("Recipients",
                        "Получатели",
                        G5TypeSet.typeSetUndef(UuidG5Type.INSTANCE, ReadableArrayG5Type.of(UuidG5Type.typeSet())), MetaUtilsCt.UNDEF)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Only ConversationId is required. Recipients mirrors CreateMessageByTemplate, the text
        // and data strings default to an empty string, and Attachments is a plain, non-Undef
        // readable array whose default is the SKIP marker rather than UNDEF.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "CreateMessage",
                        /* ru= */ "СоздатьСообщение",
                        /* methodId= */ 27)
                .returns(UuidG5Type.typeSet())
                .params(6)
                .p("ConversationId", "ИдОбсуждения", UuidG5Type.typeSet())
                .p("Recipients",
                        "Получатели",
                        G5TypeSet.typeSetUndef(UuidG5Type.INSTANCE, ReadableArrayG5Type.of(UuidG5Type.typeSet())), MetaUtilsCt.UNDEF)
                .p("MessageText", "ТекстСообщения", StringG5Type.typeSet(), "")
                .p("Data", "Данные", StringG5Type.typeSet(), "")
                .p("Attachments",
                        "Вложения",
                        G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(CollaborationAttachmentG5Type.INSTANCE))), MetaUtilsCt.SKIP)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Unlike CreateMessage, every field after MessageId is declared through typeSetUndef with
        // an UNDEF default, including Attachments. The method declares the message type as its
        // result.
        b.add(CtMetaMethodBuilder.meth(OWNER, "EditMessage", /* ru= */ "РедактироватьСообщение", /* methodId= */ 28)
                .returns(G5TypeSet.typeSet(CollaborationMessageG5Type.INSTANCE))
                .params(6)
                .p("MessageId", "ИдСообщения", UuidG5Type.typeSet())
                .p("Recipients",
                        "Получатели",
                        G5TypeSet.typeSetUndef(UuidG5Type.INSTANCE, ReadableArrayG5Type.of(UuidG5Type.typeSet())), MetaUtilsCt.UNDEF)
                .p("MessageText",
                        "ТекстСообщения",
                        G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Data", "Данные", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Attachments",
                        "Вложения",
                        G5TypeSet.typeSetUndef(ReadableArrayG5Type.of(G5TypeSet.typeSet(CollaborationAttachmentG5Type.INSTANCE))), MetaUtilsCt.UNDEF)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Two parameters: a required message id and Timeout. No return type set is declared.
        b.add(CtMetaMethodBuilder.meth(OWNER, "DeleteMessage", /* ru= */ "УдалитьСообщение", /* methodId= */ 29)
                .params(2)
                .p("MessageId", "ИдСообщения", UuidG5Type.typeSet())
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Requires both the conversation id and the message id, and declares no result.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "SetLastReadMessage",
                        /* ru= */ "УстановитьПоследнееПрочитанноеСообщение",
                        /* methodId= */ 30)
                .params(3)
                .p("ConversationId", "ИдОбсуждения", UuidG5Type.typeSet())
                .p("MessageId", "ИдСообщения", UuidG5Type.typeSet())
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // First of two UploadAttachment overloads, id 31. Content accepts Bytes or a readable
        // stream. This overload and id 32 are the only entries where Timeout is not the last
        // parameter: Proxy follows it, declared through typeSetUndef with an UNDEF default.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "UploadAttachment",
                        /* ru= */ "ЗагрузитьВложение",
                        /* methodId= */ 31)
                .returns(G5TypeSet.typeSet(CollaborationAttachmentG5Type.INSTANCE))
                .params(5)
                .p("Content", "Содержимое", G5TypeSet.typeSet(BytesG5Type.INSTANCE, ReadableStreamG5Type.INSTANCE))
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("ContentType",
                        "ТипСодержимого",
                        G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .p("Proxy",
                        "Прокси",
                        G5TypeSet.typeSetUndef(InternetProxyG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .build());
        // Second UploadAttachment overload, id 32. File accepts a file object or a String. It
        // declares four parameters against five for id 31 because it has no separate Name
        // argument.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "UploadAttachment",
                        /* ru= */ "ЗагрузитьВложение",
                        /* methodId= */ 32)
                .returns(G5TypeSet.typeSet(CollaborationAttachmentG5Type.INSTANCE))
                .params(4)
                .p("File", "Файл", G5TypeSet.typeSet(FileG5Type.INSTANCE, StringG5Type.INSTANCE))
                .p("ContentType",
                        "ТипСодержимого",
                        G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .p("Proxy",
                        "Прокси",
                        G5TypeSet.typeSetUndef(InternetProxyG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .build());
        // Takes only Timeout and declares a plain Boolean result, not one that includes Undefined.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "AttachmentsSupported",
                        /* ru= */ "ПоддерживаютсяВложения",
                        /* methodId= */ 33)
                .returns(BooleanG5Type.typeSet())
                .params(1)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Fetches a single application by Uuid. The result includes Undefined, unlike
        // GetCurrentApplication, which declares the application type alone.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "GetSubscriberApplication",
                        /* ru= */ "ПолучитьПриложениеАбонента",
                        /* methodId= */ 34)
                .returns(G5TypeSet.typeSetUndef(CollaborationApplicationG5Type.INSTANCE))
                .params(2)
                .p("ApplicationId", "ИдПриложения", UuidG5Type.typeSet())
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Zero-argument call apart from Timeout. It returns a readable array of application
        // objects.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "GetSubscriberApplications",
                        /* ru= */ "ПолучитьПриложенияАбонента",
                        /* methodId= */ 35)
                .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(CollaborationApplicationG5Type.INSTANCE))))
                .params(1)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Declares a result set holding only the application type, with no Undefined.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "GetCurrentApplication",
                        /* ru= */ "ПолучитьТекущееПриложение",
                        /* methodId= */ 36)
                .returns(G5TypeSet.typeSet(CollaborationApplicationG5Type.INSTANCE))
                .params(1)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Declares a Number result and accepts only Timeout.
        b.add(CtMetaMethodBuilder.meth(OWNER, "GetApiVersion", /* ru= */ "ПолучитьВерсиюApi", /* methodId= */ 37)
                .returns(NumberG5Type.typeSet())
                .params(1)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Takes one required applications-union object plus Timeout, and declares no result.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "UniteApplications",
                        /* ru= */ "ОбъединитьПриложения",
                        /* methodId= */ 38)
                .params(2)
                .p("ApplicationsUnion", "ОбъединениеПриложений", G5TypeSet.typeSet(CollaborationApplicationsUnionG5Type.INSTANCE))
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Requires two application Uuids and declares no result.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "CancelApplicationsUnion",
                        /* ru= */ "ОтменитьОбъединениеПриложений",
                        /* methodId= */ 39)
                .params(3)
                .p("ApplicationId", "ИдПриложения", UuidG5Type.typeSet())
                .p("PairApplicationId", "ИдПарногоПриложения", UuidG5Type.typeSet())
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Returns a readable array of the same union type that UniteApplications accepts.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "GetApplicationsUnions",
                        /* ru= */ "ПолучитьОбъединенияПриложений",
                        /* methodId= */ 40)
                .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(CollaborationApplicationsUnionG5Type.INSTANCE))))
                .params(1)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Accepts only Timeout and declares a plain String result.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "GetSubscriberEmail",
                        /* ru= */ "ПолучитьПочтуАбонента",
                        /* methodId= */ 41)
                .returns(StringG5Type.typeSet())
                .params(1)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Has the same shape as GetSubscriberEmail, a String result with only Timeout, under its
        // own id 42.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "GetCollaborationServerVersion",
                        /* ru= */ "ПолучитьВерсиюСервераВзаимодействия",
                        /* methodId= */ 42)
                .returns(StringG5Type.typeSet())
                .params(1)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // The result set holds only the user type, whereas GetCollaborationUser (id 44) adds
        // Undefined.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "GetCurrentCollaborationUser",
                        /* ru= */ "ПолучитьТекущегоПользователяВзаимодействия",
                        /* methodId= */ 43)
                .returns(G5TypeSet.typeSet(CollaborationUserG5Type.INSTANCE))
                .params(1)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Requires a Uuid Id and declares the user type together with Undefined as its result.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "GetCollaborationUser",
                        /* ru= */ "ПолучитьПользователяВзаимодействия",
                        /* methodId= */ 44)
                .returns(G5TypeSet.typeSetUndef(CollaborationUserG5Type.INSTANCE))
                .params(2)
                .p("Id", "Ид", UuidG5Type.typeSet())
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Accepts only Timeout and declares a plain Uuid result.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "GetCurrentCollaborationUserId",
                        /* ru= */ "ПолучитьИдТекущегоПользователяВзаимодействия",
                        /* methodId= */ 45)
                .returns(UuidG5Type.typeSet())
                .params(1)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Maps an application-side user Uuid to a result that pairs Uuid with Undefined.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "GetCollaborationUserId",
                        /* ru= */ "ПолучитьИдПользователяВзаимодействия",
                        /* methodId= */ 46)
                .returns(G5TypeSet.typeSetUndef(UuidG5Type.INSTANCE))
                .params(2)
                .p("ApplicationUserId", "ИдПользователяПриложения", UuidG5Type.typeSet())
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Eight parameters. ApplicationUserId, Name and FullName are required. Email, Phone and
        // MatchingKey default to an empty string. Image is a Bytes set, not Undef-typed, whose
        // default is the SKIP marker. The entry carries the NamedParameters annotation.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "CreateCollaborationUser",
                        /* ru= */ "СоздатьПользователяВзаимодействия",
                        /* methodId= */ 47)
                .returns(UuidG5Type.typeSet())
                .params(8)
                .p("ApplicationUserId", "ИдПользователяПриложения", UuidG5Type.typeSet())
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("FullName", "ПолноеИмя", StringG5Type.typeSet())
                .p("Email", "ЭлектроннаяПочта", StringG5Type.typeSet(), "")
                .p("Phone", "Телефон", StringG5Type.typeSet(), "")
                .p("MatchingKey", "КлючСопоставления", StringG5Type.typeSet(), "")
                .p("Image",
                        "Изображение",
                        G5TypeSet.typeSet(BytesG5Type.INSTANCE), MetaUtilsCt.SKIP)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .annotations(MetaUtilsCt.set(NamedParametersG5Type.INSTANCE.createValue()))
                .build());
        // Nine parameters, adding Locked to the fields of CreateCollaborationUser. Only Id is
        // required. Every other field except Timeout is declared through typeSetUndef with an
        // UNDEF default, and the entry carries the NamedParameters annotation.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "EditCollaborationUser",
                        /* ru= */ "РедактироватьПользователяВзаимодействия",
                        /* methodId= */ 48)
                .returns(G5TypeSet.typeSet(CollaborationUserG5Type.INSTANCE))
                .params(9)
                .p("Id", "Ид", UuidG5Type.typeSet())
                .p("Name", "Имя", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("FullName",
                        "ПолноеИмя",
                        G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Email",
                        "ЭлектроннаяПочта",
                        G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Phone",
                        "Телефон",
                        G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("MatchingKey",
                        "КлючСопоставления",
                        G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Image",
                        "Изображение",
                        G5TypeSet.typeSetUndef(BytesG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Locked",
                        "Заблокирован",
                        G5TypeSet.typeSetUndef(BooleanG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .annotations(MetaUtilsCt.set(NamedParametersG5Type.INSTANCE.createValue()))
                .build());
        // Every parameter has a default, so the method can be called with no arguments. The six
        // filters use UNDEF, UsersLimit defaults to 100, and StartUser accepts a Uuid, a user
        // object or Undefined. The entry carries the NamedParameters annotation.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "FindCollaborationUsers",
                        /* ru= */ "НайтиПользователейВзаимодействия",
                        /* methodId= */ 49)
                .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(CollaborationUserG5Type.INSTANCE))))
                .params(9)
                .p("Name", "Имя", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("FullName",
                        "ПолноеИмя",
                        G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Email",
                        "ЭлектроннаяПочта",
                        G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Phone",
                        "Телефон",
                        G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("MatchingKey",
                        "КлючСопоставления",
                        G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Locked",
                        "Заблокирован",
                        G5TypeSet.typeSetUndef(BooleanG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("UsersLimit", "ЛимитПользователей", NumberG5Type.typeSet(), MetaUtilsCt.number(100L))
                .p("StartUser",
                        "НачальныйПользователь",
                        G5TypeSet.typeSetUndef(UuidG5Type.INSTANCE, CollaborationUserG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .annotations(MetaUtilsCt.set(NamedParametersG5Type.INSTANCE.createValue()))
                .build());
        // The largest entry, at ten parameters, all with defaults. Kind's type set is built from
        // the type of the PRIVATE enum constant via getG5Type. The seven filters after it default
        // to UNDEF, ConversationsLimit defaults to 100, and the entry carries the NamedParameters
        // annotation.
        b.add(CtMetaMethodBuilder.meth(OWNER, "FindConversations", /* ru= */ "НайтиОбсуждения", /* methodId= */ 50)
                .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(CollaborationConversationG5Type.INSTANCE))))
                .params(10)
                .p("Kind",
                        "Вид",
                        G5TypeSet.typeSetUndef(CollaborationConversationKindG5Enum.PRIVATE.getG5Type()), MetaUtilsCt.UNDEF)
                .p("Key", "Ключ", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Visibility",
                        "Видимость",
                        G5TypeSet.typeSetUndef(BooleanG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("UpdateDate",
                        "ДатаОбновления",
                        G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("CurrentUserIsParticipant",
                        "ТекущийПользовательУчастник",
                        G5TypeSet.typeSetUndef(BooleanG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Participants",
                        "Участники",
                        G5TypeSet.typeSetUndef(ReadableArrayG5Type.of(UuidG5Type.typeSet())), MetaUtilsCt.UNDEF)
                .p("IntegrationId",
                        "ИдИнтегарции",
                        G5TypeSet.typeSetUndef(UuidG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("ExternalConversationId",
                        "ИдВнешнегоОбсуждения",
                        G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("ConversationsLimit", "ЛимитОбсуждений", NumberG5Type.typeSet(), MetaUtilsCt.number(100L))
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .annotations(MetaUtilsCt.set(NamedParametersG5Type.INSTANCE.createValue()))
                .build());
        // Takes a required conversation id and Timeout, and declares no result.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "SubscribeToConversation",
                        /* ru= */ "ПодписатьсяНаОбсуждение",
                        /* methodId= */ 51)
                .params(2)
                .p("ConversationId", "ИдОбсуждения", UuidG5Type.typeSet())
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Last entry, id 52. It has the same shape as SubscribeToConversation. Adding a method
        // after it means using id 53 and updating the expected size in the builder.
        b.add(CtMetaMethodBuilder.meth(OWNER,
                        "UnsubscribeFromConversation",
                        /* ru= */ "ОтписатьсяОтОбсуждения",
                        /* methodId= */ 52)
                .params(2)
                .p("ConversationId", "ИдОбсуждения", UuidG5Type.typeSet())
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build());
        // Guava's build copies the collected entries into an ImmutableList, so the returned list
        // rejects any mutation.
        return b.build();
    }

    /**
     * Returns the list built once in the constructor. It is an ImmutableList, so callers cannot
     * add or remove signatures through it.
     */
    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    /**
     * Returns the same OWNER that each built signature was given, so this type and its methods'
     * owner agree.
     */
    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
