/*
 * Supplies the display texts for the values of five bus enumerations. Each constant has an
 * abstract method whose Russian text sits in its RuString annotation, and
 * LocalizableFactory.create builds the shared Messages object that implements them. Callers pass
 * an enum constant to the static presentationOf overload for its enum type, which switches on the
 * constant and calls the matching Messages method. A new enum constant therefore needs both a
 * method here and a case in its switch, or presentationOf throws IllegalStateException for it.
 */
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Localizable marks the interface whose abstract methods Messages implements. The RuString on each
 * method gives that method's Russian text.
 */
@Localizable
public interface IEnumMessageList {

	/**
	 * Представления значений перечислений шины.
	 */
	public static final IEnumMessageList Messages =
		LocalizableFactory.create(IEnumMessageList.class);

	/**
	 * These are the texts for the IntegrationSchemaNodeKindG5Enum constants. Each method is named
	 * after the enum and the constant it serves, and presentationOf below reaches it through the
	 * matching case.
	 */
	@RuString("Файл источник")
    String IntegrationSchemaNodeKindG5Enum_FILE_SOURCE();
	@RuString("Файл назначение")
    String IntegrationSchemaNodeKindG5Enum_FILE_DESTINATION();
	@RuString("Таймер")
    String IntegrationSchemaNodeKindG5Enum_TIMER();
	@RuString("Jms источник")
    String IntegrationSchemaNodeKindG5Enum_JMS_SOURCE();
	@RuString("Jms назначение")
    String IntegrationSchemaNodeKindG5Enum_JMS_DESTINATION();
	@RuString("Ftp источник")
    String IntegrationSchemaNodeKindG5Enum_FTP_SOURCE();
	@RuString("Ftp назначение")
    String IntegrationSchemaNodeKindG5Enum_FTP_DESTINATION();
	@RuString("Транслятор")
    String IntegrationSchemaNodeKindG5Enum_TRANSLATOR();
	@RuString("Маршрутизатор по содержимому")
    String IntegrationSchemaNodeKindG5Enum_CONTENT_BASED_ROUTER();
	@RuString("Канал 1С источник")
    String IntegrationSchemaNodeKindG5Enum_CHANNEL_1C_SOURCE();
	@RuString("Канал 1С назначение")
    String IntegrationSchemaNodeKindG5Enum_CHANNEL_1C_DESTINATION();
	@RuString("Группа участников")
    String IntegrationSchemaNodeKindG5Enum_PARTICIPANTS_GROUP();
	@RuString("Http")
    String IntegrationSchemaNodeKindG5Enum_HTTP();
	@RuString("Программный источник")
    String IntegrationSchemaNodeKindG5Enum_PROGRAMMATIC_SOURCE();
	@RuString("Rabbit Mq источник")
    String IntegrationSchemaNodeKindG5Enum_RABBITMQ_SOURCE();
	@RuString("Rabbit Mq назначение")
    String IntegrationSchemaNodeKindG5Enum_RABBITMQ_DESTINATION();
	@RuString("Sql")
    String IntegrationSchemaNodeKindG5Enum_SQL();
	@RuString("Очередь шины источник")
    String IntegrationSchemaNodeKindG5Enum_ESB_QUEUE_SOURCE();
	@RuString("Очередь шины назначение")
    String IntegrationSchemaNodeKindG5Enum_ESB_QUEUE_DESTINATION();
	@RuString("Kafka источник")
	String IntegrationSchemaNodeKindG5Enum_KAFKA_SOURCE();
	@RuString("Kafka назначение")
	String IntegrationSchemaNodeKindG5Enum_KAFKA_DESTINATION();

	/**
	 * Maps a node kind to its text by a switch with twenty-one cases. For example, TIMER returns
	 * Messages.IntegrationSchemaNodeKindG5Enum_TIMER(), whose Russian text is Таймер.
	 */
	@RuString("")
	static String presentationOf(final IntegrationSchemaNodeKindG5Enum value) {
		// A null value makes this enum switch throw NullPointerException before any case is tried.
		switch (value) {
			case FILE_SOURCE:
				return Messages.IntegrationSchemaNodeKindG5Enum_FILE_SOURCE();
			case FILE_DESTINATION:
				return Messages.IntegrationSchemaNodeKindG5Enum_FILE_DESTINATION();
			case TIMER:
				return Messages.IntegrationSchemaNodeKindG5Enum_TIMER();
			case JMS_SOURCE:
				return Messages.IntegrationSchemaNodeKindG5Enum_JMS_SOURCE();
			case JMS_DESTINATION:
				return Messages.IntegrationSchemaNodeKindG5Enum_JMS_DESTINATION();
			case FTP_SOURCE:
				return Messages.IntegrationSchemaNodeKindG5Enum_FTP_SOURCE();
			case FTP_DESTINATION:
				return Messages.IntegrationSchemaNodeKindG5Enum_FTP_DESTINATION();
			case TRANSLATOR:
				return Messages.IntegrationSchemaNodeKindG5Enum_TRANSLATOR();
			case CONTENT_BASED_ROUTER:
				return Messages.IntegrationSchemaNodeKindG5Enum_CONTENT_BASED_ROUTER();
			case CHANNEL_1C_SOURCE:
				return Messages.IntegrationSchemaNodeKindG5Enum_CHANNEL_1C_SOURCE();
			case CHANNEL_1C_DESTINATION:
				return Messages.IntegrationSchemaNodeKindG5Enum_CHANNEL_1C_DESTINATION();
			case PARTICIPANTS_GROUP:
				return Messages.IntegrationSchemaNodeKindG5Enum_PARTICIPANTS_GROUP();
			case HTTP:
				return Messages.IntegrationSchemaNodeKindG5Enum_HTTP();
			case PROGRAMMATIC_SOURCE:
				return Messages.IntegrationSchemaNodeKindG5Enum_PROGRAMMATIC_SOURCE();
			case RABBITMQ_SOURCE:
				return Messages.IntegrationSchemaNodeKindG5Enum_RABBITMQ_SOURCE();
			case RABBITMQ_DESTINATION:
				return Messages.IntegrationSchemaNodeKindG5Enum_RABBITMQ_DESTINATION();
			case SQL:
				return Messages.IntegrationSchemaNodeKindG5Enum_SQL();
			case ESB_QUEUE_SOURCE:
				return Messages.IntegrationSchemaNodeKindG5Enum_ESB_QUEUE_SOURCE();
			case ESB_QUEUE_DESTINATION:
				return Messages.IntegrationSchemaNodeKindG5Enum_ESB_QUEUE_DESTINATION();
			case KAFKA_SOURCE:
				return Messages.IntegrationSchemaNodeKindG5Enum_KAFKA_SOURCE();
			case KAFKA_DESTINATION:
				return Messages.IntegrationSchemaNodeKindG5Enum_KAFKA_DESTINATION();
		}

		// Reached only by a node-kind constant that has no case above. The exception message names
		// that value so the missing case can be found.
		throw new IllegalStateException("Value " + value + " cannot be presented");
	}
	
	/**
	 * These are the texts for the six IntegrationProcessStateG5Enum constants, from STOPPED
	 * through UPDATING.
	 */
	@RuString("Остановлен")
	String IntegrationProcessStateG5Enum_STOPPED();
	@RuString("Запускается")
	String IntegrationProcessStateG5Enum_STARTING();
	@RuString("Запущен")
	String IntegrationProcessStateG5Enum_STARTED();
	@RuString("Останавливается")
	String IntegrationProcessStateG5Enum_STOPPING();
	@RuString("Неизвестно")
	String IntegrationProcessStateG5Enum_UNKNOWN();
	@RuString("Обновляется")
	String IntegrationProcessStateG5Enum_UPDATING();

	/**
	 * Uses the same switch pattern for process states. For example, STARTED yields
	 * Messages.IntegrationProcessStateG5Enum_STARTED(), whose Russian text is Запущен; UNKNOWN is
	 * an ordinary case, not a fallback.
	 */
	@RuString("")
	static String presentationOf(final IntegrationProcessStateG5Enum value) {
		switch (value) {
			case STOPPED:
				return Messages.IntegrationProcessStateG5Enum_STOPPED();
			case STARTING:
				return Messages.IntegrationProcessStateG5Enum_STARTING();
			case STARTED:
				return Messages.IntegrationProcessStateG5Enum_STARTED();
			case STOPPING:
				return Messages.IntegrationProcessStateG5Enum_STOPPING();
			case UNKNOWN:
				return Messages.IntegrationProcessStateG5Enum_UNKNOWN();
			case UPDATING:
				return Messages.IntegrationProcessStateG5Enum_UPDATING();
		}

		// Thrown for a process-state constant that has no case above. Null never gets here,
		// because the switch throws first.
		throw new IllegalStateException("Value " + value + " cannot be presented");
	}
	
	/**
	 * These are the texts for the reasons a message delivery can fail, one per
	 * IntegrationMessageDeliveryErrorReasonG5Enum constant.
	 */
	@RuString("Внутренняя ошибка")
	String IntegrationMessageDeliveryErrorReasonG5Enum_INTERNAL_ERROR();
	@RuString("Ошибка обработчика")
	String IntegrationMessageDeliveryErrorReasonG5Enum_HANDLER_ERROR();
	@RuString("Ошибка в узле")
	String IntegrationMessageDeliveryErrorReasonG5Enum_NODE_ERROR();
	@RuString("Неизвестный получатель")
	String IntegrationMessageDeliveryErrorReasonG5Enum_UNKNOWN_RECIPIENT();
	@RuString("Неправильный реквизит получателя")
	String IntegrationMessageDeliveryErrorReasonG5Enum_INCORRECT_RECIPIENT_ATTRIBUTE();
	@RuString("Устаревание сообщения")
	String IntegrationMessageDeliveryErrorReasonG5Enum_MESSAGE_EXPIRATION();

	/**
	 * Maps a delivery error reason to its text. For example, MESSAGE_EXPIRATION returns the text
	 * Устаревание сообщения.
	 */
	@RuString("")
	static String presentationOf(final IntegrationMessageDeliveryErrorReasonG5Enum value) {
		switch (value) {
			case INTERNAL_ERROR:
				return Messages.IntegrationMessageDeliveryErrorReasonG5Enum_INTERNAL_ERROR();
			case HANDLER_ERROR:
				return Messages.IntegrationMessageDeliveryErrorReasonG5Enum_HANDLER_ERROR();
			case NODE_ERROR:
				return Messages.IntegrationMessageDeliveryErrorReasonG5Enum_NODE_ERROR();
			case UNKNOWN_RECIPIENT:
				return Messages.IntegrationMessageDeliveryErrorReasonG5Enum_UNKNOWN_RECIPIENT();
			case INCORRECT_RECIPIENT_ATTRIBUTE:
				return Messages.IntegrationMessageDeliveryErrorReasonG5Enum_INCORRECT_RECIPIENT_ATTRIBUTE();
			case MESSAGE_EXPIRATION:
				return Messages.IntegrationMessageDeliveryErrorReasonG5Enum_MESSAGE_EXPIRATION();
		}

		// Same fallback as above, for an error reason that has no case.
		throw new IllegalStateException("Value " + value + " cannot be presented");
	}
	
	/**
	 * These are the texts for the three IntegrationValueDynamicsG5Enum constants: growing,
	 * declining and not changing.
	 */
	@RuString("Растет")
	String IntegrationValueDynamicsG5Enum_GROWING();
	@RuString("Падает")
	String IntegrationValueDynamicsG5Enum_DECLINING();
	@RuString("Не меняется")
	String IntegrationValueDynamicsG5Enum_NOT_CHANGING();

	/**
	 * Maps a dynamics value to its text; for example, DECLINING gives Падает.
	 */
	@RuString("")
	static String presentationOf(final IntegrationValueDynamicsG5Enum value) {
		switch (value) {
			case GROWING:
				return Messages.IntegrationValueDynamicsG5Enum_GROWING();
			case DECLINING:
				return Messages.IntegrationValueDynamicsG5Enum_DECLINING();
			case NOT_CHANGING:
				return Messages.IntegrationValueDynamicsG5Enum_NOT_CHANGING();
		}

		throw new IllegalStateException("Value " + value + " cannot be presented");
	}
	
	/**
	 * These are the texts for the four IntegrationMessagesSelectionDirectionG5Enum constants. Each
	 * one combines before or after an anchor with whether the anchor itself is included.
	 */
	@RuString("До якоря включая")
	String IntegrationMessagesSelectionDirectionG5Enum_BEFORE_ANCHOR_INCLUSIVE();
	@RuString("До якоря не включая")
	String IntegrationMessagesSelectionDirectionG5Enum_BEFORE_ANCHOR_NOT_INCLUSIVE();
	@RuString("После якоря включая")
	String IntegrationMessagesSelectionDirectionG5Enum_AFTER_ANCHOR_INCLUSIVE();
	@RuString("После якоря не включая")
	String IntegrationMessagesSelectionDirectionG5Enum_AFTER_ANCHOR_NOT_INCLUSIVE();

	/**
	 * Maps a selection direction to its text. For example, AFTER_ANCHOR_NOT_INCLUSIVE returns
	 * После якоря не включая, which keeps the side and the inclusion together in one phrase.
	 */
	@RuString("")
	static String presentationOf(final IntegrationMessagesSelectionDirectionG5Enum value) {
		switch (value) {
			case BEFORE_ANCHOR_INCLUSIVE:
				return Messages.IntegrationMessagesSelectionDirectionG5Enum_BEFORE_ANCHOR_INCLUSIVE();
			case BEFORE_ANCHOR_NOT_INCLUSIVE:
				return Messages.IntegrationMessagesSelectionDirectionG5Enum_BEFORE_ANCHOR_NOT_INCLUSIVE();
			case AFTER_ANCHOR_INCLUSIVE:
				return Messages.IntegrationMessagesSelectionDirectionG5Enum_AFTER_ANCHOR_INCLUSIVE();
			case AFTER_ANCHOR_NOT_INCLUSIVE:
				return Messages.IntegrationMessagesSelectionDirectionG5Enum_AFTER_ANCHOR_NOT_INCLUSIVE();
		}

		// Last fallback in the file: a direction constant without a case above throws here, with
		// its name in the message.
		throw new IllegalStateException("Value " + value + " cannot be presented");
	}
}
