/*
 * Builds, once, the fixed list of method descriptors for the type held in OWNER, and exposes that
 * list and the owner through the two overrides at the end. Loading the class first sets OWNER and
 * then creates the single INSTANCE. The INSTANCE field initializer calls createMethodsList. That
 * method chains CtMetaMethodBuilder calls for each entry: an English name, a second name, an
 * index, an optional return type set and an ordered list of parameters, some with defaults. After
 * construction nothing is recomputed, and both overrides only return state fixed at that point.
 */
package com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationApplicationG5Type;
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
 * A final singleton: the constructor is private, and INSTANCE is the only object ever made, so
 * every user shares one descriptor list.
 */
public final class CollaborationSystemCtMetaObject extends CompileMetaObjectBase {

    /**
     * OWNER must stay declared above INSTANCE. Static fields initialize in textual order, and
     * constructing INSTANCE runs createMethodsList, which reads OWNER for every entry. With the
     * two swapped, each descriptor would be built while OWNER is still null, because OWNER is not
     * a compile-time constant.
     */
    public static final G5TypeSpec OWNER = CollaborationSystemG5Type.INSTANCE;

    /**
     * The one instance. Because the constructor is private and this is the only call to it,
     * createMethodsList runs exactly once each time the class is loaded.
     */
    public static final CollaborationSystemCtMetaObject INSTANCE = new CollaborationSystemCtMetaObject();

    /**
     * Set by the field initializer during construction and never reassigned. It holds a Guava
     * ImmutableList, so every caller of getPermanentMetaMethods gets this same list and cannot
     * add, remove or replace entries.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    /**
     * Empty because all setup happens in the methods field initializer, which runs before this
     * body.
     */
    private CollaborationSystemCtMetaObject() {
    }

    /**
     * Each entry follows one pattern: meth(owner, English name, second name, index), then an
     * optional returns, then params(n) followed by exactly n p calls in positional order. Each p
     * gives an English name, a second name, a type set and, when present, a default. In every
     * entry here the count passed to params equals the number of p calls that follow; keep the two
     * in step when editing. Indices run from 0 to 47 with no gaps, in the same order as the add
     * calls.
     */
    private static List<ITypeCtMetaMethod> createMethodsList() {
        // Forty-eight is only a capacity hint to the Guava builder. It equals the current entry
        // count, but the list still grows correctly if an entry is added without changing it.
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(48);
        // Every entry ends its parameters with Timeout, a Duration whose default is
        // MetaUtilsCt.duration(15000L), except AwaitNewMessages. This entry returns a
        // ReadableArrayG5Type; list results from GetConversations onward use ArrayG5Type instead.
        // IntegrationId has no default, so callers must pass it.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "GetMessageTemplates", "ПолучитьШаблоныСообщения", 0)
                .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(CollaborationMessageTemplateG5Type.INSTANCE))))
                .params(2)
                .p("IntegrationId", "ИдИнтеграции", UuidG5Type.typeSet())
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // The result type set is built with typeSetUndef. The by-id lookups declare their results
        // the same way: FindIntegration, FindConversation, FindMessage, GetApplication,
        // GetCollaborationUser, GetCollaborationUserId, GetExternalSystemDescription and
        // GetAnswerAvailabilityEndTime. GetCurrentApplication and GetCurrentCollaborationUser use
        // a plain typeSet.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "FindMessageTemplate", "НайтиШаблонСообщения", 1)
                .returns(G5TypeSet.typeSetUndef(CollaborationMessageTemplateG5Type.INSTANCE))
                .params(2)
                .p("TemplateId", "ИдШаблона", UuidG5Type.typeSet())
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // There is no returns call, so this descriptor declares no result type set. The same holds
        // for EditIntegration, EditConversation, DeleteMessage, SetLastReadMessage,
        // UniteApplications, CancelApplicationsUnion, SubscribeToConversation and
        // UnsubscribeFromConversation. Optional parameters in this list pair a typeSetUndef set
        // with the MetaUtilsCt.UNDEF default, as TemplateParametersPresentations does here.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "SetMessageTemplatePresentation", "УстановитьПредставлениеШаблонаСообщения", 2)
                .params(4)
                .p("TemplateId", "ИдШаблона", UuidG5Type.typeSet())
                .p("TemplatePresentation", "ПредставлениеШаблона", StringG5Type.typeSet())
                .p("TemplateParametersPresentations", "ПредставленияПараметровШаблона", G5TypeSet.typeSetUndef(ReadableArrayG5Type.of(StringG5Type.typeSet())), MetaUtilsCt.UNDEF)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // ConversationId accepts only a Uuid here. The result is an Instant type set built with
        // typeSetUndef.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "GetAnswerAvailabilityEndTime", "ПолучитьВремяОкончанияДоступностиОтвета", 3)
                .returns(G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE))
                .params(2)
                .p("ConversationId", "ИдОбсуждения", UuidG5Type.typeSet())
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // Timeout is the only parameter, so params(1). Several later entries share this
        // one-parameter shape, such as GetApiVersion, GetSubscriberEmail and AttachmentsSupported.
        // The result is a ReadableArrayG5Type of strings, the same String type that
        // ExternalSystemKind takes below and in CreateIntegration.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "GetExternalSystemKinds", "ПолучитьВидыВнешнихСистем", 4)
                .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(StringG5Type.typeSet())))
                .params(1)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "GetExternalSystemDescription", "ПолучитьОписаниеВнешнейСистемы", 5)
                .returns(G5TypeSet.typeSetUndef(ExternalCollaborationSystemDescriptionG5Type.INSTANCE))
                .params(2)
                .p("ExternalSystemKind", "ВидВнешнейСистемы", StringG5Type.typeSet())
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // Of the seven parameters, the first four have no default and must be supplied. Key is
        // optional with the UNDEF default. Active defaults to the plain literal true rather than a
        // MetaUtilsCt helper. The result is a Uuid type set, the type EditIntegration takes for
        // its id and one of the two types FindIntegration accepts.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "CreateIntegration", "СоздатьИнтеграцию", 6)
                .returns(UuidG5Type.typeSet())
                .params(7)
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("ExternalSystemKind", "ВидВнешнейСистемы", StringG5Type.typeSet())
                .p("ExternalSystemParameters", "ПараметрыВнешнейСистемы", G5TypeSet.typeSet(ReadableMapG5Type.of(StringG5Type.typeSet(), StringG5Type.typeSet())))
                .p("Participants", "Участники", G5TypeSet.typeSet(ReadableArrayG5Type.of(UuidG5Type.typeSet())))
                .p("Key", "Ключ", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Active", "Активно", BooleanG5Type.typeSet(), true)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // Only IntegrationId is required here; every other parameter except Timeout is optional
        // with the UNDEF default. The positional order differs from CreateIntegration: Key comes
        // before Participants here and after it there, and ExternalSystemKind is absent. This is
        // one of the five entries carrying the NamedParametersG5Type annotation. The others are
        // CreateCollaborationUser, EditCollaborationUser, FindCollaborationUsers and
        // FindConversations.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "EditIntegration", "РедактироватьИнтеграцию", 7)
                .params(7)
                .p("IntegrationId", "ИдИнтеграции", UuidG5Type.typeSet())
                .p("Name", "Имя", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("ExternalSystemParameters", "ПараметрыВнешнейСистемы", G5TypeSet.typeSetUndef(ReadableMapG5Type.of(StringG5Type.typeSet(), StringG5Type.typeSet())), MetaUtilsCt.UNDEF)
                .p("Key", "Ключ", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Participants", "Участники", G5TypeSet.typeSetUndef(ReadableArrayG5Type.of(UuidG5Type.typeSet())), MetaUtilsCt.UNDEF)
                .p("Active", "Активно", G5TypeSet.typeSetUndef(BooleanG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .annotations(MetaUtilsCt.set(NamedParametersG5Type.INSTANCE.createValue()))
                .build()
        );
        // IntegrationId accepts a set of two types, Uuid or String, unlike the Uuid-only
        // integration ids elsewhere. FindConversation treats ConversationId the same way.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "FindIntegration", "НайтиИнтеграцию", 8)
                .returns(G5TypeSet.typeSetUndef(CollaborationIntegrationG5Type.INSTANCE))
                .params(2)
                .p("IntegrationId", "ИдИнтеграции", G5TypeSet.typeSet(UuidG5Type.INSTANCE, StringG5Type.INSTANCE))
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // IntegrationsLimit is a Number with the default MetaUtilsCt.number(100L). Every limit
        // parameter in this list uses that same default: ConversationsLimit, MessagesLimit and
        // UsersLimit.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "GetIntegrations", "ПолучитьИнтеграции", 9)
                .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(CollaborationIntegrationG5Type.INSTANCE))))
                .params(2)
                .p("IntegrationsLimit", "ЛимитИнтеграций", NumberG5Type.typeSet(), MetaUtilsCt.number(100L))
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // Participants and Title have no default. Key and IsVisible use plain String and Boolean
        // sets with the literal defaults "" and true, not typeSetUndef sets with UNDEF.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "CreateConversation", "СоздатьОбсуждение", 10)
                .returns(UuidG5Type.typeSet())
                .params(5)
                .p("Participants", "Участники", G5TypeSet.typeSet(ReadableArrayG5Type.of(UuidG5Type.typeSet())))
                .p("Title", "Заголовок", StringG5Type.typeSet())
                .p("Key", "Ключ", StringG5Type.typeSet(), "")
                .p("IsVisible", "Видимость", BooleanG5Type.typeSet(), true)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // This adds two required parameters, IntegrationId and ExternalConversationId, in front of
        // the same Participants, Key, Visibility pattern with literal defaults. It returns a Uuid
        // like CreateConversation.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "CreateConversationWithExternalUser", "СоздатьОбсуждениеСВнешнимПользователем", 11)
                .returns(UuidG5Type.typeSet())
                .params(6)
                .p("IntegrationId", "ИдИнтеграции", UuidG5Type.typeSet())
                .p("ExternalConversationId", "ИдВнешнегоОбсуждения", StringG5Type.typeSet())
                .p("Participants", "Участники", G5TypeSet.typeSet(ReadableArrayG5Type.of(UuidG5Type.typeSet())))
                .p("Key", "Ключ", StringG5Type.typeSet(), "")
                .p("Visibility", "Видимость", BooleanG5Type.typeSet(), true)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // Only the first participant is required. SecondParticipant is an optional Uuid with the
        // UNDEF default.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "CreatePrivateConversation", "СоздатьЛичноеОбсуждение", 12)
                .returns(UuidG5Type.typeSet())
                .params(3)
                .p("Participant", "Участник", UuidG5Type.typeSet())
                .p("SecondParticipant", "ВторойУчастник", G5TypeSet.typeSetUndef(UuidG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // Unlike EditIntegration, all three parameters other than Timeout are required, with no
        // defaults and plain type sets.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "EditConversation", "РедактироватьОбсуждение", 13)
                .params(4)
                .p("ConversationId", "ИдОбсуждения", UuidG5Type.typeSet())
                .p("Participants", "Участники", G5TypeSet.typeSet(ReadableArrayG5Type.of(UuidG5Type.typeSet())))
                .p("Title", "Заголовок", StringG5Type.typeSet())
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // ConversationId accepts a Uuid or a String, like FindIntegration. The result is built
        // with typeSetUndef.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "FindConversation", "НайтиОбсуждение", 14)
                .returns(G5TypeSet.typeSetUndef(CollaborationConversationG5Type.INSTANCE))
                .params(2)
                .p("ConversationId", "ИдОбсуждения", G5TypeSet.typeSet(UuidG5Type.INSTANCE, StringG5Type.INSTANCE))
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // ConversationsIds is a required ReadableArrayG5Type of Uuid. The result is an ArrayG5Type
        // of conversation objects, the first list result in this list to use ArrayG5Type.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "GetConversations", "ПолучитьОбсуждения", 15)
                .returns(G5TypeSet.typeSet(ArrayG5Type.of(G5TypeSet.typeSet(CollaborationConversationG5Type.INSTANCE))))
                .params(2)
                .p("ConversationsIds", "ИдОбсуждений", G5TypeSet.typeSet(ReadableArrayG5Type.of(UuidG5Type.typeSet())))
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // Visible is an optional Boolean with the UNDEF default. The result is an array of Uuid
        // values rather than conversation objects, unlike GetConversations and FindConversations.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "GetUnreadConversations", "ПолучитьНепрочитанныеОбсуждения", 16)
                .returns(G5TypeSet.typeSet(ArrayG5Type.of(UuidG5Type.typeSet())))
                .params(3)
                .p("Visible", "Видимые", G5TypeSet.typeSetUndef(BooleanG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("ConversationsLimit", "ЛимитОбсуждений", NumberG5Type.typeSet(), MetaUtilsCt.number(100L))
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // ConversationId is required; MessagesLimit falls back to 100 through
        // MetaUtilsCt.number(100L).
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "GetUnreadMessages", "ПолучитьНепрочитанныеСообщения", 17)
                .returns(G5TypeSet.typeSet(ArrayG5Type.of(G5TypeSet.typeSet(CollaborationMessageG5Type.INSTANCE))))
                .params(3)
                .p("ConversationId", "ИдОбсуждения", UuidG5Type.typeSet())
                .p("MessagesLimit", "ЛимитСообщений", NumberG5Type.typeSet(), MetaUtilsCt.number(100L))
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // This is the only entry whose Timeout default is not duration(15000L). It uses
        // duration(300000L), twenty times larger (300000 / 15000 = 20).
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "AwaitNewMessages", "ОжидатьНовыеСообщения", 18)
                .returns(G5TypeSet.typeSet(ArrayG5Type.of(G5TypeSet.typeSet(CollaborationMessageG5Type.INSTANCE))))
                .params(1)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(300000L))
                .build()
        );
        // MessageId accepts only a Uuid here, unlike the Uuid-or-String lookups for integrations
        // and conversations.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "FindMessage", "НайтиСообщение", 19)
                .returns(G5TypeSet.typeSetUndef(CollaborationMessageG5Type.INSTANCE))
                .params(2)
                .p("MessageId", "ИдСообщения", UuidG5Type.typeSet())
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // Only ConversationId is required. InitialMessage is an optional Uuid with the UNDEF
        // default, placed between the limit and Timeout.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "GetMessages", "ПолучитьСообщения", 20)
                .returns(G5TypeSet.typeSet(ArrayG5Type.of(G5TypeSet.typeSet(CollaborationMessageG5Type.INSTANCE))))
                .params(4)
                .p("ConversationId", "ИдОбсуждения", UuidG5Type.typeSet())
                .p("MessagesLimit", "ЛимитСообщений", NumberG5Type.typeSet(), MetaUtilsCt.number(100L))
                .p("InitialMessage", "НачальноеСообщение", G5TypeSet.typeSetUndef(UuidG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // Recipients is a typeSetUndef set over two types, a single Uuid or a ReadableArrayG5Type
        // of Uuid. A caller may pass one id, a list, or leave the UNDEF default. CreateMessage and
        // EditMessage declare Recipients the same way.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "CreateMessageByTemplate", "СоздатьСообщениеПоШаблону", 21)
                .returns(UuidG5Type.typeSet())
                .params(5)
                .p("ConversationId", "ИдОбсуждения", UuidG5Type.typeSet())
                .p("TemplateId", "ИдШаблона", UuidG5Type.typeSet())
                .p("TemplateParametersValues", "ЗначенияПараметровШаблона", G5TypeSet.typeSetUndef(ReadableArrayG5Type.of(StringG5Type.typeSet())), MetaUtilsCt.UNDEF)
                .p("Recipients", "Получатели", G5TypeSet.typeSetUndef(UuidG5Type.INSTANCE, ReadableArrayG5Type.of(UuidG5Type.typeSet())), MetaUtilsCt.UNDEF)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // MessageText and Data default to the literal "" with plain String sets. Attachments uses
        // a plain typeSet with the MetaUtilsCt.SKIP default, a different marker from UNDEF. The
        // Image parameter of CreateCollaborationUser is the only other place SKIP is used.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "CreateMessage", "СоздатьСообщение", 22)
                .returns(UuidG5Type.typeSet())
                .params(6)
                .p("ConversationId", "ИдОбсуждения", UuidG5Type.typeSet())
                .p("Recipients", "Получатели", G5TypeSet.typeSetUndef(UuidG5Type.INSTANCE, ReadableArrayG5Type.of(UuidG5Type.typeSet())), MetaUtilsCt.UNDEF)
                .p("MessageText", "ТекстСообщения", StringG5Type.typeSet(), "")
                .p("Data", "Данные", StringG5Type.typeSet(), "")
                .p("Attachments", "Вложения", G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(CollaborationAttachmentG5Type.INSTANCE))), MetaUtilsCt.SKIP)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // Only MessageId is required; Recipients, MessageText, Data and Attachments all use
        // typeSetUndef sets with UNDEF defaults. The result is a message object, whereas
        // CreateMessage returns a Uuid.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "EditMessage", "РедактироватьСообщение", 23)
                .returns(G5TypeSet.typeSet(CollaborationMessageG5Type.INSTANCE))
                .params(6)
                .p("MessageId", "ИдСообщения", UuidG5Type.typeSet())
                .p("Recipients", "Получатели", G5TypeSet.typeSetUndef(UuidG5Type.INSTANCE, ReadableArrayG5Type.of(UuidG5Type.typeSet())), MetaUtilsCt.UNDEF)
                .p("MessageText", "ТекстСообщения", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Data", "Данные", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Attachments", "Вложения", G5TypeSet.typeSetUndef(ReadableArrayG5Type.of(G5TypeSet.typeSet(CollaborationAttachmentG5Type.INSTANCE))), MetaUtilsCt.UNDEF)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // Both parameters follow the usual shape: one required Uuid id, then Timeout. No result
        // type set is declared.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "DeleteMessage", "УдалитьСообщение", 24)
                .params(2)
                .p("MessageId", "ИдСообщения", UuidG5Type.typeSet())
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // Both ids are required Uuid values, and no result type set is declared.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "SetLastReadMessage", "УстановитьПоследнееПрочитанноеСообщение", 25)
                .params(3)
                .p("ConversationId", "ИдОбсуждения", UuidG5Type.typeSet())
                .p("MessageId", "ИдСообщения", UuidG5Type.typeSet())
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // This is the first of two UploadAttachment entries that share both names; they are told
        // apart by index 26 versus 27 and by their parameter lists. Content accepts Bytes or a
        // ReadableStream. ContentType is a typeSetUndef set but has no default argument here,
        // unlike in the index 27 entry, while Proxy after it does have one.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "UploadAttachment", "ЗагрузитьВложение", 26)
                .returns(G5TypeSet.typeSet(CollaborationAttachmentG5Type.INSTANCE))
                .params(5)
                .p("Content", "Содержимое", G5TypeSet.typeSet(BytesG5Type.INSTANCE, ReadableStreamG5Type.INSTANCE))
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("ContentType", "ТипСодержимого", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .p("Proxy", "Прокси", G5TypeSet.typeSetUndef(InternetProxyG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .build()
        );
        // This variant takes File, a File or String set, instead of Content and Name, so it has
        // four parameters rather than five. ContentType defaults to UNDEF here.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "UploadAttachment", "ЗагрузитьВложение", 27)
                .returns(G5TypeSet.typeSet(CollaborationAttachmentG5Type.INSTANCE))
                .params(4)
                .p("File", "Файл", G5TypeSet.typeSet(FileG5Type.INSTANCE, StringG5Type.INSTANCE))
                .p("ContentType", "ТипСодержимого", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .p("Proxy", "Прокси", G5TypeSet.typeSetUndef(InternetProxyG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .build()
        );
        // A one-parameter entry returning a plain Boolean type set.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "AttachmentsSupported", "ПоддерживаютсяВложения", 28)
                .returns(BooleanG5Type.typeSet())
                .params(1)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // ApplicationId is required. The result is built with typeSetUndef, unlike
        // GetCurrentApplication below.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "GetApplication", "ПолучитьПриложение", 29)
                .returns(G5TypeSet.typeSetUndef(CollaborationApplicationG5Type.INSTANCE))
                .params(2)
                .p("ApplicationId", "ИдПриложения", UuidG5Type.typeSet())
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // Returns an ArrayG5Type of application objects and takes only Timeout.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "GetSubscriberApplications", "ПолучитьПриложенияАбонента", 30)
                .returns(G5TypeSet.typeSet(ArrayG5Type.of(G5TypeSet.typeSet(CollaborationApplicationG5Type.INSTANCE))))
                .params(1)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // The result is a plain typeSet of the application type, without the typeSetUndef wrapper
        // used by GetApplication.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "GetCurrentApplication", "ПолучитьТекущееПриложение", 31)
                .returns(G5TypeSet.typeSet(CollaborationApplicationG5Type.INSTANCE))
                .params(1)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // Returns a Number type set; GetCollaborationServerVersion further down returns a String
        // instead.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "GetApiVersion", "ПолучитьВерсиюApi", 32)
                .returns(NumberG5Type.typeSet())
                .params(1)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // The required union object has the same type as the elements GetApplicationsUnions
        // returns. No result type set is declared.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "UniteApplications", "ОбъединитьПриложения", 33)
                .params(2)
                .p("ApplicationsUnion", "ОбъединениеПриложений", G5TypeSet.typeSet(CollaborationApplicationsUnionG5Type.INSTANCE))
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // Both application ids are required Uuid values, and no result type set is declared.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "CancelApplicationsUnion", "ОтменитьОбъединениеПриложений", 34)
                .params(3)
                .p("ApplicationId", "ИдПриложения", UuidG5Type.typeSet())
                .p("PairApplicationId", "ИдПарногоПриложения", UuidG5Type.typeSet())
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // Returns an ArrayG5Type of the same union type that UniteApplications accepts.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "GetApplicationsUnions", "ПолучитьОбъединенияПриложений", 35)
                .returns(G5TypeSet.typeSet(ArrayG5Type.of(G5TypeSet.typeSet(CollaborationApplicationsUnionG5Type.INSTANCE))))
                .params(1)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // Returns a plain String type set and takes only Timeout.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "GetSubscriberEmail", "ПолучитьПочтуАбонента", 36)
                .returns(StringG5Type.typeSet())
                .params(1)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // Same one-parameter, String-returning shape as GetSubscriberEmail.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "GetCollaborationServerVersion", "ПолучитьВерсиюСервераВзаимодействия", 37)
                .returns(StringG5Type.typeSet())
                .params(1)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // The result is a plain user type set. GetCollaborationUser below wraps the same type with
        // typeSetUndef.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "GetCurrentCollaborationUser", "ПолучитьТекущегоПользователяВзаимодействия", 38)
                .returns(G5TypeSet.typeSet(CollaborationUserG5Type.INSTANCE))
                .params(1)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // Id is a required Uuid, and the result is built with typeSetUndef.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "GetCollaborationUser", "ПолучитьПользователяВзаимодействия", 39)
                .returns(G5TypeSet.typeSetUndef(CollaborationUserG5Type.INSTANCE))
                .params(2)
                .p("Id", "Ид", UuidG5Type.typeSet())
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // Returns a plain Uuid type set, while GetCollaborationUserId below returns a typeSetUndef
        // Uuid.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "GetCurrentCollaborationUserId", "ПолучитьИдТекущегоПользователяВзаимодействия", 40)
                .returns(UuidG5Type.typeSet())
                .params(1)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // The input is ApplicationUserId, the same parameter CreateCollaborationUser takes first.
        // The result is a Uuid built with typeSetUndef.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "GetCollaborationUserId", "ПолучитьИдПользователяВзаимодействия", 41)
                .returns(G5TypeSet.typeSetUndef(UuidG5Type.INSTANCE))
                .params(2)
                .p("ApplicationUserId", "ИдПользователяПриложения", UuidG5Type.typeSet())
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // ApplicationUserId, Name and FullName have no defaults. Email, Phone and MatchingKey
        // default to the literal "". Image is a plain Bytes set with the SKIP default. The entry
        // carries the NamedParametersG5Type annotation.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "CreateCollaborationUser", "СоздатьПользователяВзаимодействия", 42)
                .returns(UuidG5Type.typeSet())
                .params(8)
                .p("ApplicationUserId", "ИдПользователяПриложения", UuidG5Type.typeSet())
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("FullName", "ПолноеИмя", StringG5Type.typeSet())
                .p("Email", "ЭлектроннаяПочта", StringG5Type.typeSet(), "")
                .p("Phone", "Телефон", StringG5Type.typeSet(), "")
                .p("MatchingKey", "КлючСопоставления", StringG5Type.typeSet(), "")
                .p("Image", "Изображение", G5TypeSet.typeSet(BytesG5Type.INSTANCE), MetaUtilsCt.SKIP)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .annotations(MetaUtilsCt.set(NamedParametersG5Type.INSTANCE.createValue()))
                .build()
        );
        // Id is the only required parameter. The seven that follow use typeSetUndef sets with
        // UNDEF defaults, including Locked, which CreateCollaborationUser lacks. The result is a
        // user object, not a Uuid.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "EditCollaborationUser", "РедактироватьПользователяВзаимодействия", 43)
                .returns(G5TypeSet.typeSet(CollaborationUserG5Type.INSTANCE))
                .params(9)
                .p("Id", "Ид", UuidG5Type.typeSet())
                .p("Name", "Имя", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("FullName", "ПолноеИмя", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Email", "ЭлектроннаяПочта", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Phone", "Телефон", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("MatchingKey", "КлючСопоставления", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Image", "Изображение", G5TypeSet.typeSetUndef(BytesG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Locked", "Заблокирован", G5TypeSet.typeSetUndef(BooleanG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .annotations(MetaUtilsCt.set(NamedParametersG5Type.INSTANCE.createValue()))
                .build()
        );
        // No parameter is required: every filter uses a typeSetUndef set with UNDEF, and
        // UsersLimit defaults to 100. StartUser accepts a Uuid or a user object. The entry carries
        // the NamedParametersG5Type annotation.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "FindCollaborationUsers", "НайтиПользователейВзаимодействия", 44)
                .returns(G5TypeSet.typeSet(ArrayG5Type.of(G5TypeSet.typeSet(CollaborationUserG5Type.INSTANCE))))
                .params(9)
                .p("Name", "Имя", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("FullName", "ПолноеИмя", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Email", "ЭлектроннаяПочта", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Phone", "Телефон", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("MatchingKey", "КлючСопоставления", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Locked", "Заблокирован", G5TypeSet.typeSetUndef(BooleanG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("UsersLimit", "ЛимитПользователей", NumberG5Type.typeSet(), MetaUtilsCt.number(100L))
                .p("StartUser", "НачальныйПользователь", G5TypeSet.typeSetUndef(UuidG5Type.INSTANCE, CollaborationUserG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .annotations(MetaUtilsCt.set(NamedParametersG5Type.INSTANCE.createValue()))
                .build()
        );
        // All ten parameters have defaults, so none is required. Kind takes the type returned by
        // getG5Type on the PRIVATE constant, inside a typeSetUndef set. The entry carries the
        // NamedParametersG5Type annotation.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "FindConversations", "НайтиОбсуждения", 45)
                .returns(G5TypeSet.typeSet(ArrayG5Type.of(G5TypeSet.typeSet(CollaborationConversationG5Type.INSTANCE))))
                .params(10)
                .p("Kind", "Вид", G5TypeSet.typeSetUndef(CollaborationConversationKindG5Enum.PRIVATE.getG5Type()), MetaUtilsCt.UNDEF)
                .p("Key", "Ключ", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Visibility", "Видимость", G5TypeSet.typeSetUndef(BooleanG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("UpdateDate", "ДатаОбновления", G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("CurrentUserIsParticipant", "ТекущийПользовательУчастник", G5TypeSet.typeSetUndef(BooleanG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Participants", "Участники", G5TypeSet.typeSetUndef(ReadableArrayG5Type.of(UuidG5Type.typeSet())), MetaUtilsCt.UNDEF)
                .p("IntegrationId", "ИдИнтеграции", G5TypeSet.typeSetUndef(UuidG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("ExternalConversationId", "ИдВнешнегоОбсуждения", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("ConversationsLimit", "ЛимитОбсуждений", NumberG5Type.typeSet(), MetaUtilsCt.number(100L))
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .annotations(MetaUtilsCt.set(NamedParametersG5Type.INSTANCE.createValue()))
                .build()
        );
        // The same two-parameter shape as UnsubscribeFromConversation below: a required Uuid
        // ConversationId, then Timeout, with no result type set.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "SubscribeToConversation", "ПодписатьсяНаОбсуждение", 46)
                .params(2)
                .p("ConversationId", "ИдОбсуждения", UuidG5Type.typeSet())
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // The last entry, index 47, which brings the count to the 48 passed to
        // builderWithExpectedSize.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(CollaborationSystemCtMetaObject.OWNER, "UnsubscribeFromConversation", "ОтписатьсяОтОбсуждения", 47)
                .params(2)
                .p("ConversationId", "ИдОбсуждения", UuidG5Type.typeSet())
                .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
                .build()
        );
        // build freezes the entries into an ImmutableList in add order, so list position matches
        // each entry's index from 0 to 47.
        return nonStaticMethods.build();
    }

    /**
     * Returns the list built at construction, with no copying or rebuilding on each call.
     */
    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    /**
     * Returns the same OWNER spec that createMethodsList passed to every meth call, so the owner
     * reported here matches the owner of each descriptor.
     */
    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
