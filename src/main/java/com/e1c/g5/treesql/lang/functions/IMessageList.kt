/*
 * Localizable message templates, each with Russian text in which arguments replace the numbered
 * placeholders. They cover an unsupported regex quantifier form and the cases where a presentation
 * method with a format string cannot be used on a given type or type set.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.i18n.Localizable
import com.e1c.g5.i18n.RuString

@Localizable
interface IMessageList {
    /**
     * The message says a quantifier used without '.' is not supported and suggests '.{0}' built
     * from the same token.
     */
    @RuString("Использование квантификатора ''{0}'' без ''.'' не поддерживается, допустимый вариант: ''.{0}''. ")
    fun invalid_pattern_quantifier(token: String): String


    @RuString("Типы ''{0}'' не форматируемы и метод ''{1}'' с форматной строкой к ним не применим.")
    fun types_are_not_formattable(types: String, presentationMethod: String): String


    /**
     * Singular form of the message above; it takes one type name even though its parameter is
     * called types.
     */
    @RuString("Тип ''{0}'' не форматируем и метод ''{1}'' с форматной строкой к ним не применим.")
    fun type_is_not_formattable(types: String, presentationMethod: String): String

    /**
     * The message names the Null and Undefined types as the exceptions to the compound-type rule.
     */
    @RuString("Метод ''{0}'' с форматной строкой не поддерживается для составных типов: ''{1}'' (кроме типов ''{2}'' и ''{3}'').")
    fun format_not_supported_for_compound_types(
        presentationMethod: String,
        types: String,
        nullType: String,
        undefinedType: String
    ): String

    @RuString("Метод ''{0}'' с форматной строкой не поддерживается для типов ''{1}'' и ''{2}'' при отсутствии других типов.")
    fun format_not_supported_for_null_and_undefined(
        presentationMethod: String,
        nullType: String,
        undefinedType: String
    ): String
}
