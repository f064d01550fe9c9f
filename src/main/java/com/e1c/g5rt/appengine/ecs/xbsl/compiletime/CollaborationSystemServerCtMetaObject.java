/*
 * Declares, for compile time, the non-static methods of the collaboration system type held in
 * OWNER. get constructs an instance, and its constructor calls createMethodsList once. That method
 * assembles 56 method descriptors through CtMetaMethodBuilder. Each descriptor has English and
 * Russian names, a sequential number from 0 to 55, an optional result type set and typed
 * parameters with optional defaults, and some carry an annotation. The compatibility mode passed
 * to get is read only to resolve three Term histories, which rename one parameter in two methods
 * and give one method its English name. getPermanentMetaMethods then hands out the finished
 * immutable list unchanged, and owner reports OWNER.
 */
package com.e1c.g5rt.appengine.ecs.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.users.common.types.UsersReferenceG5ProjectType;
import com.e1c.g5rt.appengine.ecs.common.types.CollaborationApplicationRegistrationDataG5Type;
import com.e1c.g5rt.appengine.ecs.common.types.CollaborationConversationContextG5Type;
import com.e1c.g5rt.appengine.ecs.common.types.CollaborationUserContextG5Type;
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
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Мета-объект серверного модуля типа {@link CollaborationSystemG5Type}.
 * Содержит мета-информацию о членах серверного модуля.
 */
public final class CollaborationSystemServerCtMetaObject extends CompileMetaObjectBase {
	/** Тип, владелец этого модуля*/
	public static final G5TypeSpec OWNER = CollaborationSystemG5Type.INSTANCE;
	
	/**
	 * Immutable list built once in the constructor and returned as is by getPermanentMetaMethods.
	 * Its order follows the add calls, so the element at index i carries the number i.
	 */
	private final List<ITypeCtMetaMethod> methods;
	
	/**
	 * Private, so get is the only way to obtain an instance; all of the work happens in
	 * createMethodsList.
	 */
	private CollaborationSystemServerCtMetaObject(G5CompatibilityMode cmptMode) {
		// createMethodsList is static and reads nothing but cmptMode, so the list's content
		// depends only on the mode.
		this.methods = createMethodsList(cmptMode);
	}
	
	/**
	 * Возвращает экземпляр класса
	 * @param cmptMode режим обратной совместимости
	 * @return экземпляр класса
	 */
	public static final CollaborationSystemServerCtMetaObject get(G5CompatibilityMode cmptMode) {
		// There is no caching here: each call constructs a new instance and rebuilds all 56
		// descriptors. Keeping the returned instance avoids repeating that work.
		return new CollaborationSystemServerCtMetaObject(cmptMode);
	}
	
	/**
	 * Возвращает список мета-методов серверного модуля
	 */
	private static List<ITypeCtMetaMethod> createMethodsList(G5CompatibilityMode cmptMode){
		// The expected size equals the 56 add calls below, numbered 0 through 55. It is only a
		// capacity hint, so adding or removing an entry still works, but updating it keeps the
		// hint accurate.
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(56);
		
		// Every entry follows one pattern. meth takes the owner, the English name, the Russian
		// name and a number equal to the entry's position in the list. returns gives the result
		// type set, and params announces how many p calls follow. Each p gives the English name,
		// the Russian name, the accepted type set and, when present, a fourth argument used as the
		// default. In every entry the params count matches the p calls that follow, so keep the
		// two in step when editing. Here IntegrationId has no fourth argument, but Timeout does.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"GetMessageTemplates",
					"ПолучитьШаблоныСообщения",
					0
				)
				.returns(
					G5TypeSet.typeSet(
						ReadableArrayG5Type.of(
							G5TypeSet.typeSet(
								CollaborationMessageTemplateG5Type.INSTANCE))))
				.params(2)
				.p("IntegrationId",
						"ИдИнтеграции",
						UuidG5Type.typeSet())
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Returns a single template, declared with typeSetUndef rather than the plain typeSet that
		// wraps the array result of entry 0. Like most entries, it gives Timeout the default
		// duration(15000L).
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"FindMessageTemplate",
					"НайтиШаблонСообщения",
					1
				)
				.returns(
					G5TypeSet.typeSetUndef(
						CollaborationMessageTemplateG5Type.INSTANCE))
				.params(2)
				.p("TemplateId",
						"ИдШаблона",
						UuidG5Type.typeSet())
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Makes no returns call, so no result type is declared. TemplateParametersPresentations
		// accepts a readable array of strings or the undefined alternative and defaults to
		// MetaUtilsCt.UNDEF. TemplateId and TemplatePresentation carry no default.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"SetMessageTemplatePresentation",
					"УстановитьПредставлениеШаблонаСообщения",
					2
				)
				.params(4)
				.p("TemplateId",
						"ИдШаблона",
						UuidG5Type.typeSet())
				
				.p("TemplatePresentation",
						"ПредставлениеШаблона",
						StringG5Type.typeSet())
				
				.p("TemplateParametersPresentations",
						"ПредставленияПараметровШаблона",
						G5TypeSet.typeSetUndef(
							ReadableArrayG5Type.of(
								StringG5Type.typeSet())),
						MetaUtilsCt.UNDEF)
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Looks up by conversation id and declares an Instant result through typeSetUndef.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"GetAnswerAvailabilityEndTime",
					"ПолучитьВремяОкончанияДоступностиОтвета",
					3
				)
				.returns(
					G5TypeSet.typeSetUndef(
						InstantG5Type.INSTANCE))
				.params(2)
				.p("ConversationId",
						"ИдОбсуждения",
						UuidG5Type.typeSet())
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Timeout is the only parameter. The result is a readable array of strings, the same
		// element type that entries 5 and 6 take as ExternalSystemKind.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"GetExternalSystemKinds",
					"ПолучитьВидыВнешнихСистем",
					4
				)
				.returns(
					G5TypeSet.typeSet(
						ReadableArrayG5Type.of(
							StringG5Type.typeSet())))
				.params(1)
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Takes an ExternalSystemKind string and declares the description result through
		// typeSetUndef.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"GetExternalSystemDescription",
					"ПолучитьОписаниеВнешнейСистемы",
					5
				)
				.returns(
					G5TypeSet.typeSetUndef(
						ExternalCollaborationSystemDescriptionG5Type.INSTANCE))
				.params(2)
				.p("ExternalSystemKind",
						"ВидВнешнейСистемы",
						StringG5Type.typeSet())
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Returns the new integration's UUID. Its defaults differ from the usual ones: Key
		// defaults to UNDEF, Active to the literal true, and Timeout to duration(30000L), twice
		// the 15000L most entries use. Name, ExternalSystemKind, the string-to-string parameter
		// map and the UUID array of participants have no defaults.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"CreateIntegration",
					"СоздатьИнтеграцию",
					6
				)
				.returns(
					UuidG5Type.typeSet())
				.params(7)
				.p("Name",
						"Имя",
						StringG5Type.typeSet())
				
				.p("ExternalSystemKind",
						"ВидВнешнейСистемы",
						StringG5Type.typeSet())
				
				.p("ExternalSystemParameters",
						"ПараметрыВнешнейСистемы",
						G5TypeSet.typeSet(
							ReadableMapG5Type.of(
								StringG5Type.typeSet(),
								StringG5Type.typeSet())))
				
				.p("Participants",
						"Участники",
						G5TypeSet.typeSet(
							ReadableArrayG5Type.of(
								UuidG5Type.typeSet())))
				
				.p("Key",
						"Ключ",
						G5TypeSet.typeSetUndef(
							StringG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				
				.p("Active",
						"Активно",
						BooleanG5Type.typeSet(),
						true)
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(30000L))
				.build()
			);

		// Every parameter after IntegrationId is declared through typeSetUndef with a UNDEF
		// default. That includes Active, which CreateIntegration types as a plain Boolean
		// defaulting to true. The order differs from CreateIntegration, with Key placed before
		// Participants, and ExternalSystemKind does not appear. This is one of five entries that
		// attach a NamedParametersG5Type value through annotations. The others are
		// CreateCollaborationUser, EditCollaborationUser, FindCollaborationUsers and
		// FindConversations.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"EditIntegration",
					"РедактироватьИнтеграцию",
					7
				)
				.params(7)
				.p("IntegrationId",
						"ИдИнтеграции",
						UuidG5Type.typeSet())
				
				.p("Name",
						"Имя",
						G5TypeSet.typeSetUndef(
							StringG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				
				.p("ExternalSystemParameters",
						"ПараметрыВнешнейСистемы",
						G5TypeSet.typeSetUndef(
							ReadableMapG5Type.of(
								StringG5Type.typeSet(),
								StringG5Type.typeSet())),
						MetaUtilsCt.UNDEF)
				
				.p("Key",
						"Ключ",
						G5TypeSet.typeSetUndef(
							StringG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				
				.p("Participants",
						"Участники",
						G5TypeSet.typeSetUndef(
							ReadableArrayG5Type.of(
								UuidG5Type.typeSet())),
						MetaUtilsCt.UNDEF)
				
				.p("Active",
						"Активно",
						G5TypeSet.typeSetUndef(
							BooleanG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				
				.annotations(
						MetaUtilsCt.set(
							NamedParametersG5Type.INSTANCE.createValue()))
				.build()
			);

		// IntegrationId here accepts either a UUID or a string through a two-member type set,
		// while the other integration entries take only a UUID.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"FindIntegration",
					"НайтиИнтеграцию",
					8
				)
				.returns(
					G5TypeSet.typeSetUndef(
						CollaborationIntegrationG5Type.INSTANCE))
				.params(2)
				.p("IntegrationId",
						"ИдИнтеграции",
						G5TypeSet.typeSet(
							UuidG5Type.INSTANCE,
							StringG5Type.INSTANCE))
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// IntegrationsLimit is a Number defaulting to number(100L), and the result is a readable
		// array of integrations.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"GetIntegrations",
					"ПолучитьИнтеграции",
					9
				)
				.returns(
					G5TypeSet.typeSet(
						ReadableArrayG5Type.of(
							G5TypeSet.typeSet(
								CollaborationIntegrationG5Type.INSTANCE))))
				.params(2)
				.p("IntegrationsLimit",
						"ЛимитИнтеграций",
						NumberG5Type.typeSet(),
						MetaUtilsCt.number(100L))
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Русское имя параметра зависит от режима совместимости
		Term param1TermHistory = Term.TermWithHistory.builder()
				.add("Title", "Название", G5CompatibilityMode.CMODE_6_0)
				.add("Title", "Заголовок", G5CompatibilityMode.CMODE_7_0)
				.build(cmptMode);
		
		// The second parameter is built from param1TermHistory, resolved from cmptMode just above,
		// rather than from literal names. Its Russian name therefore follows the compatibility
		// mode, while its English name stays Title in both listed modes. Key defaults to the empty
		// string rather than UNDEF, and IsVisible defaults to true. Members and the title have no
		// defaults.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"CreateConversation",
					"СоздатьОбсуждение",
					10
				)
				.returns(
					UuidG5Type.typeSet())
				.params(5)
				.p("Members",
						"Участники",
						G5TypeSet.typeSet(
							ReadableArrayG5Type.of(
								UuidG5Type.typeSet())))
				
				.p(
					param1TermHistory,
						StringG5Type.typeSet())
				
				.p("Key",
						"Ключ",
						StringG5Type.typeSet(),
						"")
				
				.p("IsVisible",
						"Видимость",
						BooleanG5Type.typeSet(),
						true)
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Shaped like CreateConversation, but with IntegrationId and ExternalConversationId in
		// front and no title parameter. The visibility flag here has the English name Visibility,
		// whereas CreateConversation calls it IsVisible; both use the Russian name Видимость.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"CreateConversationWithExternalUser",
					"СоздатьОбсуждениеСВнешнимПользователем",
					11
				)
				.returns(
					UuidG5Type.typeSet())
				.params(6)
				.p("IntegrationId",
						"ИдИнтеграции",
						UuidG5Type.typeSet())
				
				.p("ExternalConversationId",
						"ИдВнешнегоОбсуждения",
						StringG5Type.typeSet())
				
				.p("Participants",
						"Участники",
						G5TypeSet.typeSet(
							ReadableArrayG5Type.of(
								UuidG5Type.typeSet())))
				
				.p("Key",
						"Ключ",
						StringG5Type.typeSet(),
						"")
				
				.p("Visibility",
						"Видимость",
						BooleanG5Type.typeSet(),
						true)
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// SecondMember is the only optional argument besides Timeout, and it defaults to UNDEF;
		// Member has no default. The result is a UUID.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"CreatePrivateConversation",
					"СоздатьЛичноеОбсуждение",
					12
				)
				.returns(
					UuidG5Type.typeSet())
				.params(3)
				.p("Member",
						"Участник",
						UuidG5Type.typeSet())
				
				.p("SecondMember",
						"ВторойУчастник",
						G5TypeSet.typeSetUndef(
							UuidG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Русское имя параметра зависит от режима совместимости
		Term param2TermHistory = Term.TermWithHistory.builder()
				.add("Title", "Название", G5CompatibilityMode.CMODE_6_0)
				.add("Title", "Заголовок", G5CompatibilityMode.CMODE_7_0)
				.build(cmptMode);
		
		// Takes its title parameter from param2TermHistory, which is built the same way as
		// param1TermHistory. Only Timeout has a default here, and the entry declares no result.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"EditConversation",
					"РедактироватьОбсуждение",
					13
				)
				.params(4)
				.p("ConversationId",
						"ИдОбсуждения",
						UuidG5Type.typeSet())
				
				.p("Members",
						"Участники",
						G5TypeSet.typeSet(
							ReadableArrayG5Type.of(
								UuidG5Type.typeSet())))
				
				.p(
					param2TermHistory,
						StringG5Type.typeSet())
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Mirrors FindIntegration: ConversationId accepts a UUID or a string, and the single
		// conversation comes back through a typeSetUndef result.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"FindConversation",
					"НайтиОбсуждение",
					14
				)
				.returns(
					G5TypeSet.typeSetUndef(
						CollaborationConversationG5Type.INSTANCE))
				.params(2)
				.p("ConversationId",
						"ИдОбсуждения",
						G5TypeSet.typeSet(
							UuidG5Type.INSTANCE,
							StringG5Type.INSTANCE))
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Returns an ArrayG5Type rather than the ReadableArrayG5Type used by most list results.
		// GetUnreadConversations, GetUnreadMessages and GetMessages do the same.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"GetConversations",
					"ПолучитьОбсуждения",
					15
				)
				.returns(
					G5TypeSet.typeSet(
						ArrayG5Type.of(
							G5TypeSet.typeSet(
								CollaborationConversationG5Type.INSTANCE))))
				.params(2)
				.p("ConversationsIds",
						"ИдОбсуждений",
						G5TypeSet.typeSet(
							ReadableArrayG5Type.of(
								UuidG5Type.typeSet())))
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Visible defaults to UNDEF and ConversationsLimit to number(100L). The result is an array
		// of UUIDs, not of conversation objects.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"GetUnreadConversations",
					"ПолучитьНепрочитанныеОбсуждения",
					16
				)
				.returns(
					G5TypeSet.typeSet(
						ArrayG5Type.of(
							UuidG5Type.typeSet())))
				.params(3)
				.p("Visible",
						"Видимые",
						G5TypeSet.typeSetUndef(
							BooleanG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				
				.p("ConversationsLimit",
						"ЛимитОбсуждений",
						NumberG5Type.typeSet(),
						MetaUtilsCt.number(100L))
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Takes a conversation id and a MessagesLimit defaulting to number(100L), and returns an
		// array of messages.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"GetUnreadMessages",
					"ПолучитьНепрочитанныеСообщения",
					17
				)
				.returns(
					G5TypeSet.typeSet(
						ArrayG5Type.of(
							G5TypeSet.typeSet(
								CollaborationMessageG5Type.INSTANCE))))
				.params(3)
				.p("ConversationId",
						"ИдОбсуждения",
						UuidG5Type.typeSet())
				
				.p("MessagesLimit",
						"ЛимитСообщений",
						NumberG5Type.typeSet(),
						MetaUtilsCt.number(100L))
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Timeout is the only parameter, and it defaults to duration(300000L), twenty times the
		// usual 15000L. The result is a readable array of messages.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"AwaitNewMessages",
					"ОжидатьНовыеСообщения",
					18
				)
				.returns(
					G5TypeSet.typeSet(
						ReadableArrayG5Type.of(
							G5TypeSet.typeSet(
								CollaborationMessageG5Type.INSTANCE))))
				.params(1)
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(300000L))
				.build()
			);

		// Looks up a single message by UUID, with the result declared through typeSetUndef.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"FindMessage",
					"НайтиСообщение",
					19
				)
				.returns(
					G5TypeSet.typeSetUndef(
						CollaborationMessageG5Type.INSTANCE))
				.params(2)
				.p("MessageId",
						"ИдСообщения",
						UuidG5Type.typeSet())
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// InitialMessage, a UUID defaulting to UNDEF, sits between MessagesLimit and Timeout; the
		// other parameters and defaults match GetUnreadMessages.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"GetMessages",
					"ПолучитьСообщения",
					20
				)
				.returns(
					G5TypeSet.typeSet(
						ArrayG5Type.of(
							G5TypeSet.typeSet(
								CollaborationMessageG5Type.INSTANCE))))
				.params(4)
				.p("ConversationId",
						"ИдОбсуждения",
						UuidG5Type.typeSet())
				
				.p("MessagesLimit",
						"ЛимитСообщений",
						NumberG5Type.typeSet(),
						MetaUtilsCt.number(100L))
				
				.p("InitialMessage",
						"НачальноеСообщение",
						G5TypeSet.typeSetUndef(
							UuidG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Recipients accepts UNDEF, a single UUID or a readable array of UUIDs, all in one
		// three-way type set. MessageText and Data default to the empty string. Attachments is a
		// plain typeSet readable array whose default marker is MetaUtilsCt.SKIP rather than UNDEF.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"CreateMessage",
					"СоздатьСообщение",
					21
				)
				.returns(
					UuidG5Type.typeSet())
				.params(6)
				.p("ConversationId",
						"ИдОбсуждения",
						UuidG5Type.typeSet())
				
				.p("Recipients",
						"Получатели",
						G5TypeSet.typeSetUndef(
							UuidG5Type.INSTANCE,
							ReadableArrayG5Type.of(
								UuidG5Type.typeSet())),
						MetaUtilsCt.UNDEF)
				
				.p("MessageText",
						"ТекстСообщения",
						StringG5Type.typeSet(),
						"")
				
				.p("Data",
						"Данные",
						StringG5Type.typeSet(),
						"")
				
				.p("Attachments",
						"Вложения",
						G5TypeSet.typeSet(
							ReadableArrayG5Type.of(
								G5TypeSet.typeSet(
									CollaborationAttachmentG5Type.INSTANCE))),
						MetaUtilsCt.SKIP)
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Reuses the Recipients shape of CreateMessage. TemplateParametersValues, like
		// TemplateParametersPresentations in SetMessageTemplatePresentation, is a readable string
		// array or UNDEF.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"CreateMessageByTemplate",
					"СоздатьСообщениеПоШаблону",
					22
				)
				.returns(
					UuidG5Type.typeSet())
				.params(5)
				.p("ConversationId",
						"ИдОбсуждения",
						UuidG5Type.typeSet())
				
				.p("TemplateId",
						"ИдШаблона",
						UuidG5Type.typeSet())
				
				.p("TemplateParametersValues",
						"ЗначенияПараметровШаблона",
						G5TypeSet.typeSetUndef(
							ReadableArrayG5Type.of(
								StringG5Type.typeSet())),
						MetaUtilsCt.UNDEF)
				
				.p("Recipients",
						"Получатели",
						G5TypeSet.typeSetUndef(
							UuidG5Type.INSTANCE,
							ReadableArrayG5Type.of(
								UuidG5Type.typeSet())),
						MetaUtilsCt.UNDEF)
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Unlike CreateMessage, every argument after MessageId uses typeSetUndef with a UNDEF
		// default. That includes Attachments, which CreateMessage marks with SKIP. The message
		// result is declared with plain typeSet.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"EditMessage",
					"РедактироватьСообщение",
					23
				)
				.returns(
					G5TypeSet.typeSet(
						CollaborationMessageG5Type.INSTANCE))
				.params(6)
				.p("MessageId",
						"ИдСообщения",
						UuidG5Type.typeSet())
				
				.p("Recipients",
						"Получатели",
						G5TypeSet.typeSetUndef(
							UuidG5Type.INSTANCE,
							ReadableArrayG5Type.of(
								UuidG5Type.typeSet())),
						MetaUtilsCt.UNDEF)
				
				.p("MessageText",
						"ТекстСообщения",
						G5TypeSet.typeSetUndef(
							StringG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				
				.p("Data",
						"Данные",
						G5TypeSet.typeSetUndef(
							StringG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				
				.p("Attachments",
						"Вложения",
						G5TypeSet.typeSetUndef(
							ReadableArrayG5Type.of(
								G5TypeSet.typeSet(
									CollaborationAttachmentG5Type.INSTANCE))),
						MetaUtilsCt.UNDEF)
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Takes only the message id and Timeout and declares no result.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"DeleteMessage",
					"УдалитьСообщение",
					24
				)
				.params(2)
				.p("MessageId",
						"ИдСообщения",
						UuidG5Type.typeSet())
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Neither id has a default; only Timeout does, and no result is declared.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"SetLastReadMessage",
					"УстановитьПоследнееПрочитанноеСообщение",
					25
				)
				.params(3)
				.p("ConversationId",
						"ИдОбсуждения",
						UuidG5Type.typeSet())
				
				.p("MessageId",
						"ИдСообщения",
						UuidG5Type.typeSet())
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Server defaults to SKIP and ActivationCode to the empty string, while SubscriberEmail
		// and ApplicationName have no defaults. No result is declared.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"RegisterApplication",
					"ЗарегистрироватьПриложение",
					26
				)
				.params(5)
				.p("SubscriberEmail",
						"ПочтаАбонента",
						StringG5Type.typeSet())
				
				.p("ApplicationName",
						"ИмяПриложения",
						StringG5Type.typeSet())
				
				.p("Server",
						"Сервер",
						StringG5Type.typeSet(),
						MetaUtilsCt.SKIP)
				
				.p("ActivationCode",
						"КодАктивации",
						StringG5Type.typeSet(),
						"")
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Английское имя метода зависит от режима совместимости
		Term elementTermHistory = Term.TermWithHistory.builder()
				.add("UnregisterApplication", "ОтменитьРегистрациюПриложения", G5CompatibilityMode.CMODE_6_0)
				.add("CancelRegistrationApplication", "ОтменитьРегистрациюПриложения", G5CompatibilityMode.CMODE_7_0)
				.build(cmptMode);
		
		// Both names come from elementTermHistory, so the English method name depends on cmptMode
		// while the Russian name is the same in both listed modes. The entry has no params and no
		// returns, not even a Timeout.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					elementTermHistory,
					27
				)
				.build()
			);

		// Takes no parameters at all and declares a plain Boolean result.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"ApplicationRegistered",
					"ПриложениеЗарегистрировано",
					28
				)
				.returns(
					BooleanG5Type.typeSet())
				.build()
			);

		// Takes one registration data parameter with no default and, unlike most entries, has no
		// Timeout.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"SetApplicationRegistrationData",
					"УстановитьДанныеРегистрацииПриложения",
					29
				)
				.params(1)
				.p("RegistrationData",
						"ДанныеРегистрации",
						G5TypeSet.typeSet(
							CollaborationApplicationRegistrationDataG5Type.INSTANCE))
				.build()
			);

		// Takes no parameters; the registration data result is declared with typeSetUndef.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"GetApplicationRegistrationData",
					"ПолучитьДанныеРегистрацииПриложения",
					30
				)
				.returns(
					G5TypeSet.typeSetUndef(
						CollaborationApplicationRegistrationDataG5Type.INSTANCE))
				.build()
			);

		// Has a Boolean result and Timeout as its only parameter; AttachmentsSupported (number 37)
		// has the same shape.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"UsageAvailable",
					"ИспользованиеДоступно",
					31
				)
				.returns(
					BooleanG5Type.typeSet())
				.params(1)
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Maps a users reference to a UUID declared with typeSetUndef.
		// GetCurrentCollaborationUserId (number 33) has the same result without the User
		// parameter.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"GetCollaborationUserId",
					"ПолучитьИдПользователяВзаимодействия",
					32
				)
				.returns(
					G5TypeSet.typeSetUndef(
						UuidG5Type.INSTANCE))
				.params(2)
				.p("User",
						"Пользователь",
						G5TypeSet.typeSet(
							UsersReferenceG5ProjectType.INSTANCE))
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Takes no user argument, only Timeout, and has the same UUID result shape as entry 32.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"GetCurrentCollaborationUserId",
					"ПолучитьИдТекущегоПользователяВзаимодействия",
					33
				)
				.returns(
					G5TypeSet.typeSetUndef(
						UuidG5Type.INSTANCE))
				.params(1)
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Returns a user context object from a users reference and, like
		// SetApplicationRegistrationData, has no Timeout.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"SetCurrentCollaborationUser",
					"УстановитьТекущегоПользователяВзаимодействия",
					34
				)
				.returns(
					G5TypeSet.typeSet(
						CollaborationUserContextG5Type.INSTANCE))
				.params(1)
				.p("User",
						"Пользователь",
						G5TypeSet.typeSet(
							UsersReferenceG5ProjectType.INSTANCE))
				.build()
			);

		// First of two entries that share the names UploadAttachment, numbered 35 and 36, and they
		// differ only in their parameters. This one takes Content as bytes or a readable stream,
		// plus a Name. ContentType is declared through typeSetUndef but has no default. Timeout is
		// not last here, because Proxy, defaulting to UNDEF, follows it.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"UploadAttachment",
					"ЗагрузитьВложение",
					35
				)
				.returns(
					G5TypeSet.typeSet(
						CollaborationAttachmentG5Type.INSTANCE))
				.params(5)
				.p("Content",
						"Содержимое",
						G5TypeSet.typeSet(
							BytesG5Type.INSTANCE,
							ReadableStreamG5Type.INSTANCE))
				
				.p("Name",
						"Имя",
						StringG5Type.typeSet())
				
				.p("ContentType",
						"ТипСодержимого",
						G5TypeSet.typeSetUndef(
							StringG5Type.INSTANCE))
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				
				.p("Proxy",
						"Прокси",
						G5TypeSet.typeSetUndef(
							InternetProxyG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				.build()
			);

		// Second UploadAttachment entry. A File parameter accepting a file or a string replaces
		// Content and Name, and ContentType here defaults to UNDEF. Proxy again follows Timeout.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"UploadAttachment",
					"ЗагрузитьВложение",
					36
				)
				.returns(
					G5TypeSet.typeSet(
						CollaborationAttachmentG5Type.INSTANCE))
				.params(4)
				.p("File",
						"Файл",
						G5TypeSet.typeSet(
							FileG5Type.INSTANCE,
							StringG5Type.INSTANCE))
				
				.p("ContentType",
						"ТипСодержимого",
						G5TypeSet.typeSetUndef(
							StringG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				
				.p("Proxy",
						"Прокси",
						G5TypeSet.typeSetUndef(
							InternetProxyG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				.build()
			);

		// Same shape as UsageAvailable: Timeout only, with a Boolean result.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"AttachmentsSupported",
					"ПоддерживаютсяВложения",
					37
				)
				.returns(
					BooleanG5Type.typeSet())
				.params(1)
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Returns a single application looked up by UUID, declared with typeSetUndef.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"GetSubscriberApplication",
					"ПолучитьПриложениеАбонента",
					38
				)
				.returns(
					G5TypeSet.typeSetUndef(
						CollaborationApplicationG5Type.INSTANCE))
				.params(2)
				.p("ApplicationId",
						"ИдПриложения",
						UuidG5Type.typeSet())
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Returns a readable array of applications; Timeout is the only parameter.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"GetSubscriberApplications",
					"ПолучитьПриложенияАбонента",
					39
				)
				.returns(
					G5TypeSet.typeSet(
						ReadableArrayG5Type.of(
							G5TypeSet.typeSet(
								CollaborationApplicationG5Type.INSTANCE))))
				.params(1)
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Declares a plain typeSet result, unlike the typeSetUndef of GetSubscriberApplication.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"GetCurrentApplication",
					"ПолучитьТекущееПриложение",
					40
				)
				.returns(
					G5TypeSet.typeSet(
						CollaborationApplicationG5Type.INSTANCE))
				.params(1)
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Returns a Number and takes only Timeout.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"GetApiVersion",
					"ПолучитьВерсиюApi",
					41
				)
				.returns(
					NumberG5Type.typeSet())
				.params(1)
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Takes an applications union object and declares no result. GetApplicationsUnions (number
		// 44) returns a readable array of the same type.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"UniteApplications",
					"ОбъединитьПриложения",
					42
				)
				.params(2)
				.p("ApplicationsUnion",
						"ОбъединениеПриложений",
						G5TypeSet.typeSet(
							CollaborationApplicationsUnionG5Type.INSTANCE))
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Takes two application UUIDs without defaults and declares no result.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"CancelApplicationsUnion",
					"ОтменитьОбъединениеПриложений",
					43
				)
				.params(3)
				.p("ApplicationId",
						"ИдПриложения",
						UuidG5Type.typeSet())
				
				.p("PairApplicationId",
						"ИдПарногоПриложения",
						UuidG5Type.typeSet())
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Timeout only; the result is a readable array of the union type that UniteApplications
		// accepts.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"GetApplicationsUnions",
					"ПолучитьОбъединенияПриложений",
					44
				)
				.returns(
					G5TypeSet.typeSet(
						ReadableArrayG5Type.of(
							G5TypeSet.typeSet(
								CollaborationApplicationsUnionG5Type.INSTANCE))))
				.params(1)
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Returns a String and takes only Timeout; GetCollaborationServerVersion right after has
		// the same shape.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"GetSubscriberEmail",
					"ПолучитьПочтуАбонента",
					45
				)
				.returns(
					StringG5Type.typeSet())
				.params(1)
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"GetCollaborationServerVersion",
					"ПолучитьВерсиюСервераВзаимодействия",
					46
				)
				.returns(
					StringG5Type.typeSet())
				.params(1)
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Declares a plain user result with no user argument. GetCollaborationUser (number 48)
		// takes a users reference instead and declares its result with typeSetUndef.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"GetCurrentCollaborationUser",
					"ПолучитьТекущегоПользователяВзаимодействия",
					47
				)
				.returns(
					G5TypeSet.typeSet(
						CollaborationUserG5Type.INSTANCE))
				.params(1)
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Same result type as the previous entry but wrapped by typeSetUndef, keyed by a users
		// reference.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"GetCollaborationUser",
					"ПолучитьПользователяВзаимодействия",
					48
				)
				.returns(
					G5TypeSet.typeSetUndef(
						CollaborationUserG5Type.INSTANCE))
				.params(2)
				.p("User",
						"Пользователь",
						G5TypeSet.typeSet(
							UsersReferenceG5ProjectType.INSTANCE))
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Returns a UUID. Email, Phone and MatchingKey default to the empty string, and Image, a
		// bytes value, defaults to SKIP; only User lacks a default. It carries the
		// NamedParametersG5Type annotation.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"CreateCollaborationUser",
					"СоздатьПользователяВзаимодействия",
					49
				)
				.returns(
					UuidG5Type.typeSet())
				.params(6)
				.p("User",
						"Пользователь",
						G5TypeSet.typeSet(
							UsersReferenceG5ProjectType.INSTANCE))
				
				.p("Email",
						"ЭлектроннаяПочта",
						StringG5Type.typeSet(),
						"")
				
				.p("Phone",
						"Телефон",
						StringG5Type.typeSet(),
						"")
				
				.p("MatchingKey",
						"КлючСопоставления",
						StringG5Type.typeSet(),
						"")
				
				.p("Image",
						"Изображение",
						G5TypeSet.typeSet(
							BytesG5Type.INSTANCE),
						MetaUtilsCt.SKIP)
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				
				.annotations(
						MetaUtilsCt.set(
							NamedParametersG5Type.INSTANCE.createValue()))
				.build()
			);

		// Every argument after User is typeSetUndef with a UNDEF default. Compared with
		// CreateCollaborationUser it adds FullName and Locked, and Image switches from SKIP to
		// UNDEF. The result is the user object.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"EditCollaborationUser",
					"РедактироватьПользователяВзаимодействия",
					50
				)
				.returns(
					G5TypeSet.typeSet(
						CollaborationUserG5Type.INSTANCE))
				.params(8)
				.p("User",
						"Пользователь",
						G5TypeSet.typeSet(
							UsersReferenceG5ProjectType.INSTANCE))
				
				.p("FullName",
						"ПолноеИмя",
						G5TypeSet.typeSetUndef(
							StringG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				
				.p("Email",
						"ЭлектроннаяПочта",
						G5TypeSet.typeSetUndef(
							StringG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				
				.p("Phone",
						"Телефон",
						G5TypeSet.typeSetUndef(
							StringG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				
				.p("MatchingKey",
						"КлючСопоставления",
						G5TypeSet.typeSetUndef(
							StringG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				
				.p("Image",
						"Изображение",
						G5TypeSet.typeSetUndef(
							BytesG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				
				.p("Locked",
						"Заблокирован",
						G5TypeSet.typeSetUndef(
							BooleanG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				
				.annotations(
						MetaUtilsCt.set(
							NamedParametersG5Type.INSTANCE.createValue()))
				.build()
			);

		// All nine parameters have defaults. The string and Boolean filters default to UNDEF,
		// UsersLimit to number(100L), and StartUser accepts UNDEF, a UUID or a user object.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"FindCollaborationUsers",
					"НайтиПользователейВзаимодействия",
					51
				)
				.returns(
					G5TypeSet.typeSet(
						ReadableArrayG5Type.of(
							G5TypeSet.typeSet(
								CollaborationUserG5Type.INSTANCE))))
				.params(9)
				.p("Name",
						"Имя",
						G5TypeSet.typeSetUndef(
							StringG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				
				.p("FullName",
						"ПолноеИмя",
						G5TypeSet.typeSetUndef(
							StringG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				
				.p("Email",
						"ЭлектроннаяПочта",
						G5TypeSet.typeSetUndef(
							StringG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				
				.p("Phone",
						"Телефон",
						G5TypeSet.typeSetUndef(
							StringG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				
				.p("MatchingKey",
						"КлючСопоставления",
						G5TypeSet.typeSetUndef(
							StringG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				
				.p("Locked",
						"Заблокирован",
						G5TypeSet.typeSetUndef(
							BooleanG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				
				.p("UsersLimit",
						"ЛимитПользователей",
						NumberG5Type.typeSet(),
						MetaUtilsCt.number(100L))
				
				.p("StartUser",
						"НачальныйПользователь",
						G5TypeSet.typeSetUndef(
							UuidG5Type.INSTANCE,
							CollaborationUserG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				
				.annotations(
						MetaUtilsCt.set(
							NamedParametersG5Type.INSTANCE.createValue()))
				.build()
			);

		// The largest entry, with twelve parameters that all have defaults. Every filter defaults
		// to UNDEF, ConversationsLimit to number(100L) and Timeout to duration(15000L). Kind's
		// type is obtained from the PRIVATE constant through getG5Type. It is annotated with
		// NamedParametersG5Type.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"FindConversations",
					"НайтиОбсуждения",
					52
				)
				.returns(
					G5TypeSet.typeSet(
						ReadableArrayG5Type.of(
							G5TypeSet.typeSet(
								CollaborationConversationG5Type.INSTANCE))))
				.params(12)
				.p("Kind",
						"Вид",
						G5TypeSet.typeSetUndef(
							CollaborationConversationKindG5Enum.PRIVATE.getG5Type()),
						MetaUtilsCt.UNDEF)
				
				.p("Key",
						"Ключ",
						G5TypeSet.typeSetUndef(
							StringG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				
				.p("Visibility",
						"Видимость",
						G5TypeSet.typeSetUndef(
							BooleanG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				
				.p("UpdateDate",
						"ДатаОбновления",
						G5TypeSet.typeSetUndef(
							InstantG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				
				.p("WithContextConversation",
						"СКонтекстнымиОбсуждениями",
						G5TypeSet.typeSetUndef(
							BooleanG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				
				.p("Context",
						"Контекст",
						G5TypeSet.typeSetUndef(
							CollaborationConversationContextG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				
				.p("CurrentUserIsMember",
						"ТекущийПользовательУчастник",
						G5TypeSet.typeSetUndef(
							BooleanG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				
				.p("Participants",
						"Участники",
						G5TypeSet.typeSetUndef(
							ReadableArrayG5Type.of(
								UuidG5Type.typeSet())),
						MetaUtilsCt.UNDEF)
				
				.p("IntegrationId",
						"ИдИнтеграции",
						G5TypeSet.typeSetUndef(
							UuidG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				
				.p("ExternalConversationId",
						"ИдВнешнегоОбсуждения",
						G5TypeSet.typeSetUndef(
							StringG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				
				.p("ConversationsLimit",
						"ЛимитОбсуждений",
						NumberG5Type.typeSet(),
						MetaUtilsCt.number(100L))
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				
				.annotations(
						MetaUtilsCt.set(
							NamedParametersG5Type.INSTANCE.createValue()))
				.build()
			);

		// Context has no default and is typed with plain typeSet, whereas FindConversations
		// accepts it through typeSetUndef. IsVisible defaults to true, as in CreateConversation.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"CreateContextConversation",
					"СоздатьКонтекстноеОбсуждение",
					53
				)
				.returns(
					UuidG5Type.typeSet())
				.params(3)
				.p("Context",
						"Контекст",
						G5TypeSet.typeSet(
							CollaborationConversationContextG5Type.INSTANCE))
				
				.p("IsVisible",
						"Видимость",
						BooleanG5Type.typeSet(),
						true)
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Takes a conversation id and Timeout and declares no result.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"SubscribeToConversation",
					"ПодписатьсяНаОбсуждение",
					54
				)
				.params(2)
				.p("ConversationId",
						"ИдОбсуждения",
						UuidG5Type.typeSet())
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Has the identical signature to SubscribeToConversation just above; only the names and
		// the number differ.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(
					OWNER,
					"UnsubscribeFromConversation",
					"ОтписатьсяОтОбсуждения",
					55
				)
				.params(2)
				.p("ConversationId",
						"ИдОбсуждения",
						UuidG5Type.typeSet())
				
				.p("Timeout",
						"Таймаут",
						DurationG5Type.typeSet(),
						MetaUtilsCt.duration(15000L))
				.build()
			);

		// Freezes the builder into a list whose order equals the add order, which keeps each
		// entry's number equal to its index. Guava's ImmutableList rejects later modification, so
		// getPermanentMetaMethods can hand it out directly.
		return nonStaticMethods.build();
	}
	
	/**
	 * Returns the list built in the constructor, the same object on every call; no copy is needed
	 * because it cannot be modified.
	 */
	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods(){
		return methods;
	}

	/**
	 * Reports OWNER, the same constant passed as the first argument to every meth call above.
	 */
	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}
}
