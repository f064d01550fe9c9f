/*
 * Describes, at compile time, what script code can see on an integration process: twenty
 * properties and four methods, each tied to the integration process type and named in both English
 * and Russian. The static descriptors are built first. The shared INSTANCE constructor then
 * registers all of them on itself through addProperty and addMethod. More English/Russian name
 * pairs, as Term values and String constants, are declared here too, but this constructor
 * registers none of them.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.esb.common.types.DeliveredIntegrationMessagesG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntProcessTypesConstants;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationMessageG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessSchemaG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessStateG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationSchemaNodeG5Type;
import com.e1c.g5rt.appengine.esb.common.types.UndeliveredIntegrationMessageG5Type;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogOperationContextG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

public class IntegrationProcessBaseCtMetaObject
	extends BslCtMetaObject
{

	/**
	 * A node can be referenced as a string, a UUID or a schema node value. SEND_PROCEDURE widens
	 * this set so it can also take an iterable of these values.
	 */
	public static final G5TypeSet STR_UUID_NODE = G5TypeSet.typeSet(StringG5Type.INSTANCE, UuidG5Type.INSTANCE, IntegrationSchemaNodeG5Type.INSTANCE);

	/**
	 * Start and Stop have the same shape: an empty parameter list and a list holding only the
	 * process state type. Only their names differ.
	 */
	public static final BslCtMetaFunction START_FUNCTION = new BslCtMetaFunction(
			IntegrationProcessG5Type.INSTANCE,
			"Start",
			"Запустить",
			list(IntegrationProcessStateG5Type.INSTANCE), list(
			));

	public static final BslCtMetaFunction STOP_FUNCTION = new BslCtMetaFunction(
			IntegrationProcessG5Type.INSTANCE,
			"Stop",
			"Остановить",
			list(IntegrationProcessStateG5Type.INSTANCE), list(
			));

	/**
	 * Both parameters pass null as the third argument, unlike Anchor and Forward below, which pass
	 * suppliers. Nodes is typed as the union of STR_UUID_NODE with an iterable of STR_UUID_NODE.
	 * So a call may name one node, such as a single UUID, or a collection of them, such as several
	 * UUIDs or node values.
	 */
	public static final BslCtMetaProcedure SEND_PROCEDURE = new BslCtMetaProcedure(
			IntegrationProcessG5Type.INSTANCE,
			"SendMessageToNodes",
			"ОтправитьСообщениеВУзлы",
			list(
					BslMetaParameter.param("Message", "Сообщение", null, list(IntegrationMessageG5Type.INSTANCE)),
					BslMetaParameter.param("Nodes", "Узлы", null,
							STR_UUID_NODE.union(IterableG5Type.of(STR_UUID_NODE)))
			));

	/**
	 * Only Count passes null as the third argument. Anchor passes a supplier of the undefined
	 * value and Forward a supplier of Boolean.TRUE. Anchor accepts either an undelivered message
	 * or undefined. The result type comes from the undelivered-message array constant in
	 * IntProcessTypesConstants.
	 */
	public static final BslCtMetaFunction GET_UNDELIVERED_MESSAGES_FUNCTION = new BslCtMetaFunction(
			IntegrationProcessG5Type.INSTANCE,
			"GetUndeliveredMessages",
			"ПолучитьНедоставленныеСообщения",
			list(IntProcessTypesConstants.FARRAY_UNDELIVERED_MESSAGE),
			list(
				BslMetaParameter.param("Count", "Количество", null, list(NumberG5Type.INSTANCE)),
				BslMetaParameter.param("Anchor", "Якорь", () -> UndefinedG5Type.VALUE_INSTANCE,
					list(UndeliveredIntegrationMessageG5Type.INSTANCE, UndefinedG5Type.INSTANCE)),
				BslMetaParameter.param("Forward", "Вперед", () -> Boolean.TRUE, list(BooleanG5Type.INSTANCE))
			));

	/**
	 * Each property passes the owner type, an English name, a Russian name, its accepted types and
	 * a flag. The flag is false only for RegisterDeliveryToEventLog, RepeatDeliveryMaxCount,
	 * UndeliveredMessagesExpirationTimeout and ProcessNameForExternalIntegrationService, and true
	 * for the rest.
	 */
	public final static BslCtMetaProperty DESCRIPTION_PROPERTY = new BslCtMetaProperty(IntegrationProcessG5Type.INSTANCE,
			"Description", "Описание", list(StringG5Type.INSTANCE), true);

	public final static BslCtMetaProperty NAME_PROPERTY = new BslCtMetaProperty(IntegrationProcessG5Type.INSTANCE, "Name",
			"Имя", list(StringG5Type.INSTANCE), true);

	public final static BslCtMetaProperty STATE_PROPERTY = new BslCtMetaProperty(IntegrationProcessG5Type.INSTANCE,
			"State", "Состояние", list(IntegrationProcessStateG5Type.INSTANCE), true);

	public final static BslCtMetaProperty ERR_COUNT_PROPERTY = new BslCtMetaProperty(IntegrationProcessG5Type.INSTANCE,
			"ErrorsCount", "КоличествоОшибок", list(NumberG5Type.INSTANCE), true);

	/**
	 * This builds its type set with NumberG5Type.typeSet() rather than list(...).
	 * OUTGOING_MSG_COUNT_PROPERTY does the same, and UPTIME_PROPERTY does it with DurationG5Type.
	 */
	public final static BslCtMetaProperty INCOMING_MSG_COUNT_PROPERTY = new BslCtMetaProperty(
			IntegrationProcessG5Type.INSTANCE, "IncomingMessagesCount", "КоличествоВходящихСообщений",
			NumberG5Type.typeSet(), true);

	public final static BslCtMetaProperty OUTGOING_MSG_COUNT_PROPERTY = new BslCtMetaProperty(
			IntegrationProcessG5Type.INSTANCE, "OutgoingMessagesCount", "КоличествоИсходящихСообщений",
			NumberG5Type.typeSet(), true);

	public final static BslCtMetaProperty UPTIME_PROPERTY = new BslCtMetaProperty(IntegrationProcessG5Type.INSTANCE,
			"UpTime", "ВремяРаботы", DurationG5Type.typeSet(), true);


	/**
	 * The accepted type is a nested map type constant from IntProcessTypesConstants, turned into a
	 * type set through asTypeSet().
	 */
	public final static BslCtMetaProperty CHANNELS_STATES_PROPERTY = new BslCtMetaProperty(
			IntegrationProcessG5Type.INSTANCE, "ChannelsStates", "СостоянияКаналов",
			IntProcessTypesConstants.FMAP_NODE_FMAP_STR_CHANSTT.asTypeSet(), true);

	/**
	 * Undefined is accepted next to the event log context type. The three participant table
	 * properties below follow the same pattern with strings.
	 */
	public final static BslCtMetaProperty EVENT_LOG_OPERATION_PROPERTY = new BslCtMetaProperty(
		IntegrationProcessG5Type.INSTANCE, "EventLogOperationContext", "КонтекстОперацииЖурналаСобытий",
		list(EventLogOperationContextG5Type.INSTANCE, UndefinedG5Type.INSTANCE), true);

	public final static BslCtMetaProperty IS_REGISTER_DELIVERY_PROPERTY = new BslCtMetaProperty(
			IntegrationProcessG5Type.INSTANCE, "RegisterDeliveryToEventLog",
			"РегистрироватьДоставкуВЖурналеСобытий",
			list(BooleanG5Type.INSTANCE), false);

	/**
	 * Both schema image properties accept only a binary object reference.
	 */
	public final static BslCtMetaProperty IMAGE_PROPERTY = new BslCtMetaProperty(IntegrationProcessG5Type.INSTANCE,
			"SchemaImage", "ИзображениеСхемы", list(BinaryObjectReferenceG5Type.INSTANCE), true);

	public final static BslCtMetaProperty IMAGE_AREAS_PROPERTY = new BslCtMetaProperty(IntegrationProcessG5Type.INSTANCE,
			"SchemaImageAreas", "ОбластиИзображенияСхемы", list(BinaryObjectReferenceG5Type.INSTANCE), true);

	public final static BslCtMetaProperty PARTICIPANTS_CATALOG_TABLE_PROPERTY = new BslCtMetaProperty(
			IntegrationProcessG5Type.INSTANCE, "ParticipantsCatalogTable", "ТаблицаСправочникаУчастников",
			list(StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE), true);

	public final static BslCtMetaProperty PARTICIPANTS_TABLE_PROPERTY = new BslCtMetaProperty(
			IntegrationProcessG5Type.INSTANCE, "ParticipantsTable", "ТаблицаУчастников",
			list(StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE), true);

	public final static BslCtMetaProperty PARTICIPANT_GROUPS_TABLE_PROPERTY = new BslCtMetaProperty(
			IntegrationProcessG5Type.INSTANCE, "ParticipantGroupsTable", "ТаблицаГруппУчастников",
			list(StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE), true);

	public final static BslCtMetaProperty SCHEMA_PROPERTY = new BslCtMetaProperty(
			IntegrationProcessG5Type.INSTANCE, "Schema", "Схема",
			IntegrationProcessSchemaG5Type.INSTANCE.asTypeSet(), true);

	public final static BslCtMetaProperty DELIVERED_MESSAGES_PROPERTY = new BslCtMetaProperty(
			IntegrationProcessG5Type.INSTANCE, "DeliveredMessages",
			"ДоставленныеСообщения",
			list(DeliveredIntegrationMessagesG5Type.INSTANCE), true);

	/**
	 * The accepted types are a number or undefined, unlike UndeliveredMessagesExpirationTimeout
	 * below, which takes only a duration.
	 */
	public final static BslCtMetaProperty REPEAT_DELIVERY_MAX_COUNT_PROPERTY = new BslCtMetaProperty(
			IntegrationProcessG5Type.INSTANCE, "RepeatDeliveryMaxCount",
			"МаксимальноеКоличествоПовторныхДоставок",
			list(NumberG5Type.INSTANCE, UndefinedG5Type.INSTANCE), false);

	public final static BslCtMetaProperty UNDELIVERED_MESSAGES_EXPIRATION_TIMEOUT_PROPERTY = new BslCtMetaProperty(
			IntegrationProcessG5Type.INSTANCE, "UndeliveredMessagesExpirationTimeout",
			"ТаймаутУстареванияНедоставленныхСообщений", list(DurationG5Type.INSTANCE), false);

	public final static BslCtMetaProperty PROCESS_NAME_FOR_EXTERNAL_INTEGRATION_SERVICE_PROPERTY = new BslCtMetaProperty(
			IntegrationProcessG5Type.INSTANCE, "ProcessNameForExternalIntegrationService",
			"ИмяПроцессаДляВнешнегоСервисаИнтеграции",
			list(StringG5Type.INSTANCE), false);

	/**
	 * These name pairs for participant and group operations are only declared here. This class
	 * never passes them to addMethod.
	 */
	public static final Term ADD_TO_GROUP_PROCEDURE_NAME = Term.term("AddParticipantsToGroups", "ДобавитьУчастниковВГруппы");

	public static final Term REMOVE_FROM_GROUP_PROCEDURE_NAME = Term.term("RemoveParticipantsFromGroups", "УдалитьУчастниковИзГрупп");

	public static final Term ADD_PARTICIPANT_PROCEDURE_NAME = Term.term("AddParticipant", "ДобавитьУчастника");

	public static final Term REMOVE_PARTICIPANT_PROCEDURE_NAME = Term.term("RemoveParticipants", "УдалитьУчастников");

	public static final Term FIND_USER_BY_PARTICIPANT_NAME = Term.term("FindUserByParticipant", "НайтиПользователяПоУчастнику");

	public static final Term FIND_PARTICIPANT_BY_USER_NAME = Term.term("FindParticipantByUser", "НайтиУчастникаПоПользователю");

	public static final Term GET_GROUP_MEMBERS_NAME = Term.term("GetGroupParticipants", "ПолучитьУчастниковГруппы");

	/**
	 * init metaObject
	 */
	public static final IntegrationProcessBaseCtMetaObject INSTANCE = new IntegrationProcessBaseCtMetaObject();

	/**
	 * These English/Russian word pairs, down to REMOVE_GROUPS_MEMBERSHIP, are not read anywhere in
	 * this class.
	 */
	public  static final String PARTICIPANT_EN = "Participant";
	public  static final String PARTICIPANT_RU = "Участник";
	public  static final String PARTICIPANTS_EN = "Participants";
	public  static final String PARTICIPANTS_RU = "Участники";

	public static final String USER_EN = "User";
	public static final String USER_RU = "Пользователь";

	public static final String GROUP_EN = "Group";
	public static final String GROUP_RU = "Группа";
	public static final String GROUPS_EN = "Groups";
	public static final String GROUPS_RU = "Группы";

	public static final String REMOVE_GROUPS_MEMBERSHIP_EN = "RemoveGroupsMembership";
	public static final String REMOVE_GROUPS_MEMBERSHIP_RU = "УдалятьЧленствоВГруппах";

	/**
	 * The constructor is package-private, so code outside this package reaches the object only
	 * through INSTANCE. It reads the static descriptors, which are already set because Java runs
	 * static initializers in declaration order and INSTANCE comes after all of them. If INSTANCE
	 * were moved above them, addProperty and addMethod would receive nulls.
	 */
	IntegrationProcessBaseCtMetaObject() {
		super(IntegrationProcessG5Type.INSTANCE);

		// Adds each of the twenty declared properties exactly once. The order here is not the
		// declaration order: EVENT_LOG_OPERATION_PROPERTY is declared before the image and
		// participant properties but added after them.
		addProperty(DESCRIPTION_PROPERTY);
		addProperty(NAME_PROPERTY);
		addProperty(STATE_PROPERTY);
		addProperty(ERR_COUNT_PROPERTY);
		addProperty(INCOMING_MSG_COUNT_PROPERTY);
		addProperty(OUTGOING_MSG_COUNT_PROPERTY);
		addProperty(UPTIME_PROPERTY);
		addProperty(CHANNELS_STATES_PROPERTY);
		addProperty(IMAGE_PROPERTY);
		addProperty(IMAGE_AREAS_PROPERTY);
		addProperty(PARTICIPANTS_CATALOG_TABLE_PROPERTY);
		addProperty(PARTICIPANTS_TABLE_PROPERTY);
		addProperty(PARTICIPANT_GROUPS_TABLE_PROPERTY);
		addProperty(EVENT_LOG_OPERATION_PROPERTY);
		addProperty(IS_REGISTER_DELIVERY_PROPERTY);
		addProperty(SCHEMA_PROPERTY);
		addProperty(DELIVERED_MESSAGES_PROPERTY);
		addProperty(REPEAT_DELIVERY_MAX_COUNT_PROPERTY);
		addProperty(UNDELIVERED_MESSAGES_EXPIRATION_TIMEOUT_PROPERTY);
		addProperty(PROCESS_NAME_FOR_EXTERNAL_INTEGRATION_SERVICE_PROPERTY);

		// Adds all four method descriptors, with Stop added before Start.
		addMethod(STOP_FUNCTION);
		addMethod(START_FUNCTION);
		addMethod(SEND_PROCEDURE);
		addMethod(GET_UNDELIVERED_MESSAGES_FUNCTION);
	}
}
