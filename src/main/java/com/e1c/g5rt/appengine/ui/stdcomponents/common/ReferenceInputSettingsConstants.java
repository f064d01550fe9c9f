package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Унифицированные константы для объекта целого типа "НастройкиВводаСсылки".
 */
@SuppressWarnings("unused")
public interface ReferenceInputSettingsConstants {

    /**
     * Термин целого типа "НастройкиВводаСсылки".
     */
    Term REFERENCEINPUTSETTINGS_TERM =
        Term.term("ReferenceInputSettings", "НастройкиВводаСсылки");

    /**
     * Термин пространства имен, которое содержит тип "НастройкиВводаСсылки".
     */
    NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::DataInput", "Стд::Интерфейс::ВводДанных");

    /**
     * Имя свойства "Фильтр" на английском языке.
     */
    String FILTER_PROPERTY_NAME_EN = "Filter";
    /**
     * Имя свойства "Фильтр" на русском языке.
     */
    String FILTER_PROPERTY_NAME_RU = "Фильтр";
    /**
     * Термин свойства "Фильтр".
     */
    Term FILTER_PROPERTY_TERM =
        Term.term(FILTER_PROPERTY_NAME_EN, FILTER_PROPERTY_NAME_RU);

    /**
     * Имя свойства "ПрисоединенныеТаблицы" на английском языке.
     */
    String JOINEDTABLES_PROPERTY_NAME_EN = "JoinedTables";
    /**
     * Имя свойства "ПрисоединенныеТаблицы" на русском языке.
     */
    String JOINEDTABLES_PROPERTY_NAME_RU = "ПрисоединенныеТаблицы";
    /**
     * Термин свойства "ПрисоединенныеТаблицы".
     */
    Term JOINEDTABLES_PROPERTY_TERM =
        Term.term(JOINEDTABLES_PROPERTY_NAME_EN, JOINEDTABLES_PROPERTY_NAME_RU);

    /**
     * Имя свойства "ПсевдонимОсновнойТаблицы" на английском языке.
     */
    String MAINTABLEALIAS_PROPERTY_NAME_EN = "MainTableAlias";
    /**
     * Имя свойства "ПсевдонимОсновнойТаблицы" на русском языке.
     */
    String MAINTABLEALIAS_PROPERTY_NAME_RU = "ПсевдонимОсновнойТаблицы";
    /**
     * Термин свойства "ПсевдонимОсновнойТаблицы".
     */
    Term MAINTABLEALIAS_PROPERTY_TERM =
        Term.term(MAINTABLEALIAS_PROPERTY_NAME_EN, MAINTABLEALIAS_PROPERTY_NAME_RU);

    /**
     * Имя свойства "РазрешитьВыборПомеченныхНаУдаление" на английском языке.
     */
    String ALLOWMARKEDFORDELETIONSELECTION_PROPERTY_NAME_EN = "AllowMarkedForDeletionSelection";
    /**
     * Имя свойства "РазрешитьВыборПомеченныхНаУдаление" на русском языке.
     */
    String ALLOWMARKEDFORDELETIONSELECTION_PROPERTY_NAME_RU = "РазрешитьВыборПомеченныхНаУдаление";
    /**
     * Термин свойства "РазрешитьВыборПомеченныхНаУдаление".
     */
    Term ALLOWMARKEDFORDELETIONSELECTION_PROPERTY_TERM =
        Term.term(ALLOWMARKEDFORDELETIONSELECTION_PROPERTY_NAME_EN,
            ALLOWMARKEDFORDELETIONSELECTION_PROPERTY_NAME_RU);
}
