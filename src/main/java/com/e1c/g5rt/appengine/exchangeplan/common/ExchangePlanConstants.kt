/*
 * Collects the fixed names, identifiers and type names that the exchange plan runtime uses,
 * grouped into nested objects by role: handler parameters, node-management methods, event
 * handlers, entity fields, runtime types and elements of an exchange message. Most names are Term
 * values pairing an English and a Russian spelling, built once when the owning object is first
 * initialized. Several private Terms are built from the public _EN/_RU string constants and then
 * shared by Params and Fields, so one spelling feeds every place that uses it. Every QNames in
 * Types is created inside the STD_EXCHANGE_PLANS namespace through the private helper
 * inExchangePlans.
 */
package com.e1c.g5rt.appengine.exchangeplan.common

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.CodeAttributeMetadata
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.base.StringG5Type
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.Term
import com.eatthepath.uuid.FastUUID
import java.util.UUID

object ExchangePlanConstants {
    @JvmField
    val STD_EXCHANGE_PLANS: NamespaceTerm =
        StdBaseNs.STD.createInner("ExchangePlans", "ПланыОбмена")

    // доп. виды элементов метаданных плана обмена
    @JvmField
    val PROJECT_ELEMENT_KIND_TERM: Term = Term.term("ExchangePlan", "ПланОбмена")

    // сервисные (но не системные) составные части для блокировок плана обмена
    val CODE_LOCK_SPACE_TERM: Term = Term.term("Code", "Код")

    /**
     * The node code field is string-typed; CODE_FIELD_DEFAULT_LENGTH below is its default length
     * of 9 characters.
     */
    val CODE_FIELD_TYPE: StringG5Type = StringG5Type.INSTANCE
    const val CODE_FIELD_DEFAULT_LENGTH = 9

    // сообщения обмена
    const val SENT_NUMBER_NAME_EN = "SentNumber"
    /**
     * Each _EN/_RU pair is a const, so unlike the Term values it can also be used in annotations
     * and other compile-time contexts; the private Terms further down are built from these same
     * pairs.
     */
    const val SENT_NUMBER_NAME_RU = "НомерОтправленного"
    const val RECEIVED_NUMBER_NAME_EN = "ReceivedNumber"
    const val RECEIVED_NUMBER_NAME_RU = "НомерПринятого"
    const val MESSAGE_NUMBER_NAME_EN = "MessageNumber"
    const val MESSAGE_NUMBER_NAME_RU = "НомерСообщения"
    const val RECIPIENT_NAME_EN = "Recipient"
    const val RECIPIENT_NAME_RU = "Получатель"
    const val RECIPIENTS_NAME_EN = "Recipients"
    const val RECIPIENTS_NAME_RU = "Получатели"
    const val SENDER_NAME_EN = "Sender"
    const val SENDER_NAME_RU = "Отправитель"
    const val CONTENT_WRITER_NAME_EN = "ContentWriter"
    const val CONTENT_WRITER_NAME_RU = "ЗаписьСодержимого"
    const val CONTENT_READER_NAME_EN = "ContentReader"
    const val CONTENT_READER_NAME_RU = "ЧтениеСодержимого"
    const val AUTO_FILL_RECIPIENTS_EN = "AutoFillRecipients"
    const val AUTO_FILL_RECIPIENTS_RU = "АвтоЗаполнениеПолучателей"
    const val FINISH_NAME_EN = "Finish"
    const val FINISH_NAME_RU = "Завершить"
    const val CANCEL_NAME_EN = "Cancel"
    const val CANCEL_NAME_RU = "Отменить"
    const val FILL_RECIPIENTS_NAME_EN = "FillRecipients"
    const val FILL_RECIPIENTS_NAME_RU = "ЗаполнитьПолучателей"

    // Параметры
    const val DATA_NAME_EN = "Data"
    const val DATA_NAME_RU = "Данные"
    const val DATA_UPLOADING_EN = "DataUploading"
    const val DATA_UPLOADING_RU = "ЗагрузкаДанных"
    const val DATA_UNLOADING_EN = "DataUnloading"
    const val DATA_UNLOADING_RU = "ВыгрузкаДанных"
    const val SEND_BACK_EN = "SendBack"
    const val SEND_BACK_RU = "ОтправлятьНазад"

    // обмен данными между узлами
    const val DATA_EXCHANGE_EN = "DataExchange"
    const val DATA_EXCHANGE_RU = "ОбменДанными"

    // СлужебныеИмена
    private val SENT_NUMBER_NAME: Term = Term.term(SENT_NUMBER_NAME_EN, SENT_NUMBER_NAME_RU)

    private val RECEIVED_NUMBER_NAME: Term =
        Term.term(RECEIVED_NUMBER_NAME_EN, RECEIVED_NUMBER_NAME_RU)
    /**
     * These three names have no public string constants; outside code reaches them only through
     * the Params and Fields aliases.
     */
    private val THIS_NODE_NAME: Term = Term.term("ThisNode", "ЭтотУзел")
    private val NODE_NAME: Term = Term.term("Node", "Узел")
    private val NODES_NAME: Term = Term.term("Nodes", "Узлы")

    private val MESSAGE_NUMBER_NAME: Term =
        Term.term(MESSAGE_NUMBER_NAME_EN, MESSAGE_NUMBER_NAME_RU)

    private val DATA_NAME: Term = Term.term(DATA_NAME_EN, DATA_NAME_RU)
    private val SELECTION_FILTER_NAME: Term =
        Term.term("SelectionFilter", "ФильтрВыборки")

    private val CONTENT_WRITER_NAME: Term =
        Term.term(CONTENT_WRITER_NAME_EN, CONTENT_WRITER_NAME_RU)

    private val CONTENT_READER_NAME: Term =
        Term.term(CONTENT_READER_NAME_EN, CONTENT_READER_NAME_RU)

    // Коды ошибок
    const val UNSUPPORTED_ELEMENT_KIND_CODE = "EP-001"
    /**
     * Error codes are plain strings with a shared EP- prefix; each must stay distinct so callers
     * can tell the two failures apart.
     */
    const val ELEMENT_DUPLICATE_IN_EXCHANGE_PLAN_CONTENT_CODE = "EP-002"

    /**
     * Параметры методов-обработчиков событий плана обмена.
     */
    object Params {
        /**
         * Params entries alias the private Terms rather than building new ones, so NODE_PARAM_NAME
         * here and Fields.NODE_FIELD_NAME are the same NODE_NAME instance.
         */
        val NODES_PARAM_NAME: Term = NODES_NAME
        val NODE_PARAM_NAME: Term = NODE_NAME
        val DATA_PARAM_NAME: Term = DATA_NAME
        val SELECTION_FILTER_PARAM_NAME: Term = SELECTION_FILTER_NAME
        val CONTENT_WRITER_PARAM_NAME: Term = CONTENT_WRITER_NAME
        val CONTENT_READER_PARAM_NAME: Term = CONTENT_READER_NAME
        val ALLOWED_EXCHANGE_MESSAGE_NUMBER_PARAM_NAME: Term =
            Term.term("AllowedExchangeMessageNumber", "ДопустимыйНомерСообщенияОбмена")
        /**
         * The type is inferred as Term from Term.term rather than declared, unlike its neighbours.
         */
        val CHECK_UNIQUE_PARAM_NAME =
            Term.term("CheckUnique", "ПроверятьУникальность")
        val MESSAGE_NUMBER_PARAM_NAME: Term = MESSAGE_NUMBER_NAME

        /**
         * Unlike the Term entries, these parameter names have a single spelling and are
         * compile-time string constants.
         */
        const val EXCHANGE_PLAN_PARAM_NAME = "exchangePlan"

        const val DATA_CHANGES_NODE_PARAM_NAME = "dataChangesNode"

        const val THIS_NODE_NO_EMPTY_VERSION_STAMP_PARAM_NAME = "thisNodeNoEmptyVersionStamp"
        /**
         * Built inline because no private Term or string constant for it exists above.
         */
        val PARAMETERS_PARAM_NAME: Term = Term.term("Parameters", "Параметры")
    }

    /**
     * Имена методов управляющих узлом плана обмена данными.
     */
    object Methods {
        /**
         * Each entry pairs the English and Russian spelling of one method that manages an exchange
         * plan node or its change registrations.
         */
        val REGISTER_CHANGES_NAME: Term =
            Term.term("RegisterChanges", "ЗарегистрироватьИзменения")
        val REGISTER_CHANGES_BY_NODE_NAME: Term =
            Term.term("RegisterChangesByNode", "ЗарегистрироватьИзмененияПоУзлу")
        val SELECT_CHANGES_NAME: Term =
            Term.term("SelectChanges", "ВыбратьИзменения")
        val SELECT_CHANGES_IN_MESSAGE_NAME: Term =
            Term.term("SelectChangesInMessage", "ВыбратьИзмененияВСообщение")
        val DELETE_CHANGE_REGISTRATIONS_NAME: Term =
            Term.term("DeleteChangeRegistrations", "УдалитьРегистрациюИзменений")
        val DELETE_CHANGE_REGISTRATIONS_BY_MESSAGE_NAME: Term =
            Term.term(
                "DeleteChangeRegistrationsByMessage",
                "УдалитьРегистрациюИзмененийПоСообщению"
            )
        val DELETE_CHANGE_REGISTRATIONS_BY_NODE_NAME: Term =
            Term.term("DeleteChangeRegistrationsByNode", "УдалитьРегистрациюИзмененийПоУзлу")
        val IS_CHANGE_REGISTERED_NAME: Term =
            Term.term("IsChangeRegistered", "ИзменениеЗарегистрировано")

        // данные
        val CREATE_OUTGOING_MESSAGE_PROCESSING_NAME: Term =
            Term.term(
                "CreateOutgoingMessageProcessing",
                "СоздатьОбработкуИсходящегоСообщения"
            )
        val CREATE_INCOMING_MESSAGE_PROCESSING_NAME: Term =
            Term.term(
                "CreateIncomingMessageProcessing",
                "СоздатьОбработкуВходящегоСообщения"
            )
        val SET_THIS_NODE_NAME: Term =
            Term.term("SetThisNode", "УстановитьЭтотУзел")
        val GET_THIS_NODE_NAME: Term =
            Term.term("GetThisNode", "ПолучитьЭтотУзел")
        val UNLOAD_MESSAGE_NAME: Term =
            Term.term("UnloadMessage", "ВыгрузитьСообщение")
        val UPLOAD_MESSAGE_NAME: Term =
            Term.term("UploadMessage", "ЗагрузитьСообщение")
        val UNLOAD_DATA_NAME: Term =
            Term.term("UnloadData", "ВыгрузитьДанные")
        val UPLOAD_DATA_NAME: Term =
            Term.term("UploadData", "ЗагрузитьДанные")
    }

    /**
     * Имена событий обработчиков обмен данными
     */
    object EventHandlers {
        /**
         * Names of the data exchange event handlers for unloading and uploading, as English and
         * Russian pairs.
         */
        val ON_UNLOADING_DATA: Term =
            Term.term("OnUnloadingData", "ПриВыгрузкеДанных")

        val ON_UPLOADING_DATA: Term =
            Term.term("OnUploadingData", "ПриЗагрузкеДанных")
    }

    /**
     * Field names for exchange plan entities, mixing generic entity attributes with
     * exchange-specific ones and fixed UUID identifiers.
     */
    object Fields {
        // имена полей ссылочных типов
        @JvmField
        val REFERENCE_FIELD_NAME: Term = EntityConstants.REFERENCE_ATTRIBUTE_NAME

        /**
         * Reuses the generic entity attribute names, so the reference, version stamp and code
         * fields of an exchange plan node match those of other entities.
         */
        @JvmField
        val VERSION_STAMP_FIELD_NAME: Term = EntityConstants.VERSION_STAMP_ATTRIBUTE_NAME

        @JvmField
        val CODE_FIELD_NAME: Term = CodeAttributeMetadata.CODE_ATTR_NAME

        @JvmField
        val SENT_NUMBER_FIELD_NAME: Term = SENT_NUMBER_NAME

        @JvmField
        val RECEIVED_NUMBER_FIELD_NAME: Term = RECEIVED_NUMBER_NAME

        @JvmField
        val THIS_NODE_FIELD_NAME: Term = THIS_NODE_NAME

        /**
         * Parsed once when Fields is initialized; a malformed literal here would make that
         * initialization fail.
         */
        @JvmField
        val THIS_NODE_FIELD_UUID: UUID = FastUUID.parseUUID("3F2CBB8E-568B-40E1-88B2-2C109C6979CD")
        val NODE_FIELD_NAME: Term = NODE_NAME

        val NODE_FIELD_ID: UUID = FastUUID.parseUUID("58BC0157-4B7D-4598-90A5-B5A059E35F5C")
        val MESSAGE_NUMBER_FIELD_NAME: Term = MESSAGE_NUMBER_NAME

        val MESSAGE_NUMBER_FIELD_ID: UUID = FastUUID.parseUUID("3DA4D052-5F6B-4B31-B91C-E8CDB8B18BD7")

        val DATA_KEY_FIELD_ID: UUID = FastUUID.parseUUID("1349590A-2382-4F03-85CF-05DC863505CC")
    }

    /**
     * Each runtime type appears as a bilingual QNames plus one or two string identifiers
     * (_TYPE_ID, _CLASS_ID); every QNames comes from inExchangePlans, so all of them share the
     * STD_EXCHANGE_PLANS namespace.
     */
    object Types {
        // Типы
        val EXCHANGE_PLANS_MANAGER_TYPE_NAME: QNames = inExchangePlans("ExchangePlans", "ПланыОбмена")

        val EXCHANGE_PLAN_MANAGER_TYPE_NAME: QNames = inExchangePlans("ExchangePlan", "ПланОбмена")

        /**
         * Some type IDs carry a Std:: prefix and others are bare; the prefix is part of the
         * literal and is not added by any code here.
         */
        const val EXCHANGE_PLANS_MANAGER_TYPE_ID = "Std::ExchangePlans"

        const val EXCHANGE_PLAN_MANAGER_TYPE_ID = "ExchangePlanMngr"

        const val EXCHANGE_PLAN_MANAGER_TYPE_CLASS_ID = "ExchangePlanManager"
        /**
         * The dotted local name is passed to QNames.create as one string, the same way as the
         * undotted names above.
         */
        val EXCHANGE_PLAN_NODE_TYPE_NAME: QNames =
            inExchangePlans("ExchangePlan.Object", "ПланОбмена.Объект")

        const val EXCHANGE_PLAN_NODE_TYPE_ID = "ExchangePlanObj"

        const val EXCHANGE_PLAN_NODE_TYPE_CLASS_ID = "ExchangePlanNode"
        val EXCHANGE_PLAN_REF_TYPE_NAME: QNames =
            inExchangePlans("ExchangePlan.Reference", "ПланОбмена.Ссылка")

        const val EXCHANGE_PLAN_REF_TYPE_ID = "ExchangePlanRef"

        const val EXCHANGE_PLAN_REF_TYPE_CLASS_ID = "ExchangePlanNodeRef"
        /**
         * Class IDs with no matching QNames or type ID in this object.
         */
        const val EXCHANGE_PLAN_PERMISSIONS_COMPUTE_DATA_CLASS_ID = "ExchangePlanPrmsCmptDt"
        const val EXCHANGE_PLAN_NODE_DATA_TYPE_CLASS_ID = "ExchangePlanNodeData"
        val PROCESSING_OUTGOING_EXCHANGE_MESSAGE_TYPE_NAME: QNames =
            inExchangePlans(
                "ProcessingOutgoingExchangeMessage",
                "ОбработкаИсходящегоСообщенияОбмена"
            )

        const val PROCESSING_OUTGOING_EXCHANGE_MESSAGE_TYPE_ID =
            "ProcessingOutgoingExchangeMessage"

        val PROCESSING_INCOMING_EXCHANGE_MESSAGE_TYPE_NAME: QNames =
            inExchangePlans(
                "ProcessingIncomingExchangeMessage",
                "ОбработкаВходящегоСообщенияОбмена"
            )

        const val PROCESSING_INCOMING_EXCHANGE_MESSAGE_TYPE_ID =
            "ProcessingIncomingExchangeMessage"
        /**
         * Shares its English and Russian spelling with
         * Params.ALLOWED_EXCHANGE_MESSAGE_NUMBER_PARAM_NAME, though the two are built as separate
         * values.
         */
        val ALLOWED_EXCHANGE_MESSAGE_NUMBER_TYPE_NAME: QNames =
            inExchangePlans(
                "AllowedExchangeMessageNumber",
                "ДопустимыйНомерСообщенияОбмена"
            )

        const val ALLOWED_EXCHANGE_MESSAGE_NUMBER_TYPE_ID =
            "Std::AllowedExchangeMessageNumber"

        // типы для обмена данными
        val DATA_EXCHANGE_PARAMETERS_TYPE_NAME: QNames =
            inExchangePlans("DataExchangeParameters", "ПараметрыОбменаДанными")

        /**
         * The only data exchange type ID below without the Std:: prefix.
         */
        const val DATA_EXCHANGE_PARAMETERS_TYPE_ID = "DataExchangeParameters"
        val DATA_EXCHANGE_ON_UNLOAD_ACTION_TYPE_NAME: QNames =
            inExchangePlans(
                "DataExchangeOnUnloadAction",
                "ДействиеПриВыгрузкеОбменаДанными"
            )

        const val DATA_EXCHANGE_ON_UNLOAD_ACTION_TYPE_ID =
            "Std::DataExchangeOnUnloadAction"
        val DATA_EXCHANGE_ON_UPLOAD_ACTION_TYPE_NAME: QNames =
            inExchangePlans(
                "DataExchangeOnUploadAction",
                "ДействиеПриЗагрузкеОбменаДанными"
            )

        const val DATA_EXCHANGE_ON_UPLOAD_ACTION_TYPE_ID =
            "Std::DataExchangeOnUploadAction"
        val DATA_EXCHANGE_UNLOADING_PARAMETERS_TYPE_NAME: QNames =
            inExchangePlans(
                "DataExchangeUnloadingParameters",
                "ПараметрыВыгрузкиОбменаДанными"
            )

        const val DATA_EXCHANGE_UNLOADING_PARAMETERS_TYPE_ID =
            "Std::DataExchangeUnloadingParameters"
        val DATA_EXCHANGE_UPLOADING_PARAMETERS_TYPE_NAME: QNames =
            inExchangePlans(
                "DataExchangeUploadingParameters",
                "ПараметрыЗагрузкиОбменаДанными"
            )

        const val DATA_EXCHANGE_UPLOADING_PARAMETERS_TYPE_ID =
            "Std::DataExchangeUploadingParameters"
    }

    /**
     * Имена элементов сообщения обмена
     */

    object MessageElements {
        /**
         * Local names of the elements of an exchange message; they are meant to be combined with
         * MESSAGE_NAMESPACE and MESSAGE_PREFIX below.
         */
        const val MESSAGE_ELEMENT = "Message"
        const val HEADER_ELEMENT = "Header"
        const val EXCHANGE_PLAN_ELEMENT = "ExchangePlan"
        const val TO_ELEMENT = "To"
        const val FROM_ELEMENT = "From"
        const val MESSAGE_NO_ELEMENT = "MessageNo"
        const val RECEIVED_NO_ELEMENT = "ReceivedNo"
        const val BODY_ELEMENT = "Body"
        /**
         * Namespace URI for the message elements, paired with the prefix on the next line.
         */
        const val MESSAGE_NAMESPACE = "http://vendor.example/messages"
        const val MESSAGE_PREFIX = "v8msg"
    }

    /**
     * Wraps QNames.create with STD_EXCHANGE_PLANS as the namespace; for example,
     * inExchangePlans("ExchangePlan", "ПланОбмена") produces EXCHANGE_PLAN_MANAGER_TYPE_NAME.
     * Calling it from Types initializes the outer object first, so STD_EXCHANGE_PLANS is already
     * set.
     */
    private fun inExchangePlans(enName: String, ruName: String): QNames {
        return QNames.create(STD_EXCHANGE_PLANS, enName, ruName)
    }
}
