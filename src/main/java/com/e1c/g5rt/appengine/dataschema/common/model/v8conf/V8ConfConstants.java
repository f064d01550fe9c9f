/*
 * Holds the fixed vocabulary for mapping schema kinds onto configuration names: each Term pairs an
 * English and a Russian word for an element kind, a type kind or a standard field, and a few plain
 * strings name XML namespaces and sequence item elements. V8ConfUtils reads these constants to
 * build its lookup maps in both directions, so the spellings here decide which names resolve to
 * which kind. The class holds only static finals and cannot be instantiated.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.v8conf;

import com.e1c.g5rt.utils.common.Term;

public final class V8ConfConstants {

    /**
     * Element kind terms; V8ConfUtils builds reverse maps from both the English and the Russian
     * word of each, and ImmutableMap rejects duplicate keys, so two element kinds sharing a word
     * would make V8ConfUtils fail during class initialization.
     */
    public static final Term CATALOG_ELEMENT_KIND_TERM = Term.term("Catalog", "Справочник");
    public static final Term DOCUMENT_ELEMENT_KIND_TERM = Term.term("Document", "Документ");
    public static final Term TASK_ELEMENT_KIND_TERM = Term.term("Task", "Задача");
    public static final Term BUSINESS_PROCESS_ELEMENT_KIND_TERM = Term.term("BusinessProcess", "БизнесПроцесс");
    public static final Term CHART_OF_ACCOUNTS_ELEMENT_KIND_TERM = Term.term("ChartOfAccounts", "ПланСчетов");
    public static final Term CHART_OF_CALCULATION_TYPES_ELEMENT_KIND_TERM =
            Term.term("ChartOfCalculationTypes", "ПланВидовРасчета");
    public static final Term CHART_OF_CHARACTERISTIC_TYPES_ELEMENT_KIND_TERM =
            Term.term("ChartOfCharacteristicTypes", "ПланВидовХарактеристик");
    public static final Term EXCHANGE_PLAN_ELEMENT_KIND_TERM = Term.term("ExchangePlan", "ПланОбмена");
    public static final Term ENUMERATION_ELEMENT_KIND_TERM = Term.term("Enum", "Перечисление");
    /**
     * Type kind terms are only looked up by TypeKind, never by name, so several kinds may share
     * spellings.
     */
    public static final Term OBJECT_TYPE_KIND_TERM = Term.term("Object", "Объект");
    public static final Term REFERENCE_TYPE_KIND_TERM = Term.term("Ref", "Ссылка");
    /**
     * Same words as REFERENCE_TYPE_KIND_TERM, so TypeKind.REFERENCE and TypeKind.ENUMERATION both
     * resolve to Ref / Ссылка.
     */
    public static final Term ENUMERATION_TYPE_KIND_TERM = Term.term("Ref", "Ссылка");
    public static final Term RECORD_TYPE_KIND_TERM = Term.term("Record", "Запись");
    public static final Term MAIN_FILTER_TYPE_KIND_TERM = Term.term("MainFilter", "ОсновнойФильтр");
    public static final Term RECORD_SET_TYPE_KIND_TERM = Term.term("RecordSet", "НаборЗаписей");
    public static final Term TABULAR_PART_ROW_TYPE_KIND_TERM = Term.term("TabularPartRow", "СтрокаТабличнойЧасти");
    public static final Term INFORMATION_REGISTER_ELEMENT_KIND_TERM =
            Term.term("InformationRegister", "РегистрСведений");
    public static final Term ACCUMULATION_REGISTER_ELEMENT_KIND_TERM =
            Term.term("AccumulationRegister", "РегистрНакопления");
    /**
     * Field terms: V8ConfUtils puts the English and the Russian word of each into one name map, so
     * every word here must be unique among field terms, in either language, or class
     * initialization fails.
     */
    public static final Term REFERENCE_FIELD_TERM = Term.term("Ref", "Ссылка");
    public static final Term IDENTIFIER_FIELD_TERM = Term.term("Id", "Ид");
    public static final Term PREDEFINED_DATA_NAME_FIELD_TERM =
            Term.term("PredefinedDataName", "ИмяПредопределенныхДанных");
    public static final Term CODE_FIELD_TERM = Term.term("Code", "Код");
    /**
     * Description, not Name, is the English word for FieldKind.NAME.
     */
    public static final Term NAME_FIELD_TERM = Term.term("Description", "Наименование");
    public static final Term DELETION_MARK_FIELD_TERM = Term.term("DeletionMark", "ПометкаУдаления");
    public static final Term OWNER_FIELD_TERM = Term.term("Owner", "Владелец");
    public static final Term PARENT_FIELD_TERM = Term.term("Parent", "Родитель");
    public static final Term IS_FOLDER_FIELD_TERM = Term.term("IsFolder", "ЭтоГруппа");
    public static final Term DATE_FIELD_TERM = Term.term("Date", "Дата");
    public static final Term NUMBER_FIELD_TERM = Term.term("Number", "Номер");
    public static final Term POSTED_FIELD_TERM = Term.term("Posted", "Проведен");
    public static final Term THIS_NODE_FIELD_TERM = Term.term("ThisNode", "ЭтотУзел");
    public static final Term SENT_NUMBER_FIELD_TERM = Term.term("SentNo", "НомерОтправленного");
    public static final Term RECEIVED_NUMBER_FIELD_TERM = Term.term("ReceivedNo", "НомерПринятого");
    public static final Term BUSINESS_PROCESS_FIELD_TERM = Term.term("BusinessProcess", "БизнесПроцесс");
    public static final Term ROUTE_POINT_FIELD_TERM = Term.term("RoutePoint", "ТочкаМаршрута");
    public static final Term EXECUTED_FIELD_TERM = Term.term("Executed", "Выполнена");
    public static final Term HEAD_TASK_FIELD_TERM = Term.term("HeadTask", "ВедущаяЗадача");
    public static final Term STARTED_FIELD_TERM = Term.term("Started", "Стартован");
    public static final Term COMPLETED_FIELD_TERM = Term.term("Completed", "Завершен");
    public static final Term VALUE_TYPE_FIELD_TERM = Term.term("ValueType", "ТипЗначения");
    public static final Term ORDER_FIELD_TERM = Term.term("Order", "Порядок");
    /**
     * The English word is Type, not Kind: findFieldKindByName("Type") and
     * findFieldKindByName("Вид") both give FieldKind.KIND.
     */
    public static final Term KIND_FIELD_TERM = Term.term("Type", "Вид");
    public static final Term OFF_BALANCE_FIELD_TERM = Term.term("OffBalance", "Забалансовый");
    public static final Term ACTION_PERIOD_IS_BASIC_FIELD_TERM =
            Term.term("ActionPeriodIsBasic", "ПериодДействияБазовый");
    public static final Term PERIOD_FIELD_TERM = Term.term("Period", "Период");
    public static final Term RECORDER_FIELD_TERM = Term.term("Recorder", "Регистратор");
    public static final Term ACTIVE_FIELD_TERM = Term.term("Active", "Активность");
    /**
     * Likewise, MovementType and ВидДвижения resolve to FieldKind.RECORD_KIND.
     */
    public static final Term RECORD_KIND_FIELD_TERM = Term.term("MovementType", "ВидДвижения");

    public static final String V8_CONFIG_XML_NAMESPACE = "";
    public static final String V8_DATA_XML_NAMESPACE = "http://v8.1c.ru/data";
    /**
     * Sequence item element names; V8ConfUtils.TYPE_KIND_TO_SEQUENCE_ITEM_ELEMENT_NAME maps
     * TypeKind.RECORD to Record and TypeKind.TABULAR_PART_ROW to Row.
     */
    public static final String RECORD_SET_RECORD_SEQUENCE_ITEM_ELEMENT_NAME = "Record";
    public static final String TABULAR_PART_ROW_SEQUENCE_ITEM_ELEMENT_NAME = "Row";

    private V8ConfConstants() {
        // utility class
    }

}
