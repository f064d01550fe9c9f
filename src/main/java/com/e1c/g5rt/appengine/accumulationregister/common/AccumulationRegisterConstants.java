package com.e1c.g5rt.appengine.accumulationregister.common;

import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.UUID;

/**
 * Константы общей логики регистров накопления.
 */
public interface AccumulationRegisterConstants
{

    /**
     * Пространство имен для регистров накоплений.
     */
    NamespaceTerm STD_ACCUMULATION_REGISTERS =
            StdBaseNs.STD.createInner("AccumulationRegisters", "РегистрыНакопления");

    /**
     * Наименование вида элемента проекта "Регистр накопления".
     */
    Term PROJECT_ELEMENT_KIND_TERM = Term.term("AccumulationRegister", "РегистрНакопления");

    /**
     * Название виртуальной таблицы остатков регистра накопления.
     */
    Term BALANCE_VIRTUAL_TABLE_TERM = Term.term("Balance", "Остатки");
    /**
     * Название виртуальной таблицы оборотов регистра накопления.
     */
    Term TURNOVERS_VIRTUAL_TABLE_TERM = Term.term("Turnovers", "Обороты");

    /**
     * Название поля остатков виртуальной таблицы остатков.
     */
    Term BALANCE_FIELD_TERM = Term.term("Balance", "Остаток");

    /**
     * Название поля оборота.
     */
    Term TURNOVER_FIELD_TERM = Term.term("Turnover", "Оборот");

    /**
     * Название поля прихода виртуальной таблицы оборотов.
     */
    Term RECEIPT_FIELD_TERM = Term.term("Receipt", "Приход");
    /**
     * Название поля расхода виртуальной таблицы оборотов.
     */
    Term EXPENSE_FIELD_TERM = Term.term("Expense", "Расход");

    /**
     * Название параметра периода.
     */
    Term PERIOD_PARAMETER_NAME = Term.term("Period", "Период");
    /**
     * Название параметра начала периода.
     */
    Term PERIOD_START_PARAMETER_NAME = Term.term("PeriodStart", "НачалоПериода");
    /**
     * Название параметра конца периода.
     */
    Term PERIOD_END_PARAMETER_NAME = Term.term("PeriodEnd", "КонецПериода");

    /**
     * Название (код) реквизита "Период".
     */
    Term PERIOD_ATTRIBUTE_NAME = Term.term("Period", "Период");
    /**
     * Идентификатор реквизита "Период".
     */
    UUID PERIOD_ATTRIBUTE_UUID = FastUUID.parseUUID("fba26cdd-fce8-49f3-a613-0f906ae562bd");

    /**
     * Название (код) реквизита "ВидЗаписи".
     */
    Term RECORD_KIND_ATTRIBUTE_NAME = Term.term("RecordKind", "ВидЗаписи");
    /**
     * Идентификатор реквизита "ВидЗаписи".
     */
    UUID RECORD_KIND_ATTRIBUTE_UUID = FastUUID.parseUUID("c4b0b52a-34ab-45f9-bbf9-73a9b5031475");

    /**
     * Название параметра миграции, содержащего ссылку на регистр.
     */
    String ACCUMULATION_REGISTER_MIGRATION_PARAM_NAME = "accumulationRegister";
    /**
     * Название параметра миграции, содержащего ссылку на измерение регистра.
     */
    String ACCUMULATION_REGISTER_DIMENSION_MIGRATION_PARAM_NAME = "dimension";
    /**
     * Название параметра миграции, содержащего ссылку на ресурс регистра.
     */
    String ACCUMULATION_REGISTER_RESOURCE_MIGRATION_PARAM_NAME = "resource";
    /**
     * Название параметра миграции, содержащего ссылку на таблицу тотализаторов.
     */
    String CURRENT_TOTALS_TABLE_MIGRATION_PARAM_NAME = "currentTotalsTable";
    /**
     * Название параметра миграции, содержащего виртуальное представление регистра.
     */
    String ACCUMULATION_REGISTER_MAIN_VIEW_PARAM_NAME = "accumulationRegisterMainView";

    /**
     * Название пространства блокировки измерений.
     */
    Term DIMENSIONS_LOCK_SPACE_NAME = Term.term("Dimensions", "Измерения");
    /**
     * Идентификатор пространства блокировки измерений.
     */
    UUID DIMENSIONS_LOCK_SPACE_ID = FastUUID.parseUUID("475a1b5a-abb9-4eed-83d4-ad28f8756ece");

    /**
     * Суффикс имени таблицы тотализаторов.
     */
    String CURRENT_TOTALS_TABLE_NAME_SUFFIX = "CurrentTotals";

    /**
     * Имя временной таблицы с изменениями ресурсов регистра
     */
    String RESOURCE_CHANGES_TEMP_TABLE_NAME = "ResourceChangesTemp";

    /**
     * Имя индекса для получения уникальных строк в временной таблице изменений ресурсов регистра
     */
    String RESOURCE_CHANGES_INDEX_NAME = "ResourceChangesIndex";

    /**
     * Pairs the English name StoreCurrentTotals with the Russian name ХранитьТекущиеИтоги, with
     * the English form first as in every other Term here.
     */
    Term STORE_CURRENT_TOTALS_TERM = Term.term("StoreCurrentTotals", "ХранитьТекущиеИтоги");
}
