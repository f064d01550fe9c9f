/*
 * Declares the localized texts of query-execution errors, one method per message, with the Russian
 * default text given in each RuString annotation. A method that takes an argument fills its {0}
 * placeholder with that value. Callers do not implement this interface; they use the single
 * instance that LocalizableFactory builds and the companion's messages field exposes.
 */
package com.e1c.g5.treesql.execution.impl

import com.e1c.g5.i18n.Localizable
import com.e1c.g5.i18n.LocalizableFactory
import com.e1c.g5.i18n.RuString
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.QName

@Localizable
interface IMessageList {
    @RuString("Ожидается один запрос, а не пакет запросов.")
    fun single_statement_expected(): String

    @RuString("Ожидается запрос на выборку данных (Выбрать...).")
    fun select_query_expected(): String

    @RuString("Ожидается запрос модификации данных.")
    fun dml_statement_expected(): String

    @RuString("Недопустимый запрос. Разрешены запросы на выборку данных, манипуляции с временными таблицами или пакеты из них.")
    fun user_allowed_statement_expected(): String

    @RuString("Не обнаружена активная транзакция.")
    fun no_active_transaction_found(): String

    @RuString("Работа с транзакцией не может быть продолжена. Транзакция может быть только отменена.")
    fun rollback_only_transaction(): String

    /**
     * The two literals are joined with +, which keeps the annotation argument a compile-time
     * constant as Kotlin requires.
     */
    @RuString("Пояснение: при работе в транзакции любое исключение языка запросов приводит к невозможности продолжить работу в этой транзакции. " +
            "Во время выполнения транзакции произошла ошибка запроса к базе данных: \"{0}\"")
    /**
     * errorText is inserted in quotes as the database error that made the transaction
     * rollback-only.
     */
    fun rollback_only_transaction_reason(errorText: String): String

    @RuString("Работа с соединением не может быть продолжена. Соединение находится в некорректном состоянии.")
    fun broken_connection(): String

    @RuString("Область видимости временных таблиц закрыта.")
    fun temp_tables_scope_is_closed(): String

    @RuString("Не установлена область видимости временных таблиц.")
    fun temp_tables_scope_not_set(): String

    @RuString("Выполнение оператора Создать Индекс для временных таблиц в транзакции поддерживается только для таблиц созданных в этой транзакции.")
    fun temp_table_index_creation_in_transaction_supported_only_for_tables_created_in_this_transaction(): String

    @RuString("У временной таблицы уже есть индекс.")
    fun temp_table_already_has_index(): String

    @RuString("Создание областей видимости временных таблиц в закрытом соединение не поддерживается.")
    fun temp_tables_scope_creation_in_closed_connection_not_supported(): String

    /**
     * The QName value is rendered into the {0} slot as the duplicated temporary table name.
     */
    @RuString("Имя временной таблицы \"{0}\" повторяется во включенных областях видимости временных таблиц.")
    fun duplicate_temp_table_name_in_included_temp_table_scopes(name: QName): String

    @RuString("Нарушено условие уникальности данных. Попытка вставки неуникального значения в уникальный индекс.")
    fun uniqueness_violation(): String

    @RuString("Конфликт блокировок при выполнении транзакции.")
    fun locking_error(): String

    @RuString("Ошибка СУБД.")
    fun dbms_error(): String

    @RuString("В запросе модификации данных кроме INSERT может участвовать только главный источник.")
    fun modification_allowed_only_in_main_source(): String

    @RuString("Модификация внешнего источника запрещена.")
    fun external_source_modification_not_allowed(): String

    /**
     * The unsupported type is passed as an IG5Type and appears in the {0} slot.
     */
    @RuString("Тип {0} не поддерживается в языке запросов.")
    fun unsupported_in_datalayer_type(type: IG5Type): String

    @RuString("Результат запроса закрыт.")
    fun row_set_is_closed(): String

    @RuString("Не удалось захватить блокировку базы данных за отведенное время.")
    fun database_lock_wait_timeout(): String

    @RuString("Не поддерживаются пакетные запросы с несколькими запросами на выборку данных.")
    fun multiple_statements_with_selection_not_supported(): String

    @RuString("Действие не разрешено в транзакции")
    fun action_not_allowed_in_transaction(): String

    companion object {
        /**
         * This is built once, when the companion object is initialized, and every caller shares
         * this instance rather than creating its own.
         */
        val messages: IMessageList = LocalizableFactory.create(IMessageList::class.java)
    }
}
