/*
 * Message templates for exchange plan design-time checks, each filled with its argument at {0}.
 * LocalizableFactory builds the implementation from this annotated interface, and callers reach it
 * through IMessageList.messages.
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime

import com.e1c.g5.i18n.Localizable
import com.e1c.g5.i18n.LocalizableFactory
import com.e1c.g5.i18n.RuString

@Localizable
interface IMessageList {

    @RuString("Недопустимый тип контракта \"{0}\", ожидается контракт типа или контракт сущности")
    fun forbidden_contract_type_expected_type_or_entity_contact(contractName: String): String

    @RuString("Неподдерживаемый вид элемента проекта")
    fun unsupported_element_kind(): String

    @RuString("Элемент проекта {0} дублируется в составе плана обмена")
    fun element_duplicate_in_exchange_plan_content(elementName: String): String

    @RuString("Поле, указанное в качестве поля представления, не найдено: {0}")
    fun presentation_field_not_found(fieldName: String): String

    @RuString("Поле, указанное в качестве поля представления, не строкового типа: {0}")
    fun presentation_field_not_string_type(fieldName: String): String

    /**
     * Unlike the other templates, the placeholder here is wrapped in doubled apostrophes, so the
     * quoting shown to the user depends on how the factory's formatter treats ''.
     */
    @RuString("Не поддерживается использование полей (''{0}''), содержащих коллекцию значений, в качестве представления")
    fun presentation_field_is_multiple(fieldName: String): String

    companion object {
        /**
         * The instance is created once, when the companion object is first initialized, and is
         * then shared by every caller.
         */
        val messages = LocalizableFactory.create(IMessageList::class.java)
    }
}
