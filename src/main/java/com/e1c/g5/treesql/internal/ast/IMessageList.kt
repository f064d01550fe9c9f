package com.e1c.g5.treesql.internal.ast

import com.e1c.g5.i18n.Localizable
import com.e1c.g5.i18n.RuString

/**
 * Messages of the checks of constant and parameter values (see ast.validation).
 */
@Localizable
interface IMessageList {
    @RuString("Значение ''{0}'' должно быть целым неотрицательным числом.")
    fun value_should_be_non_negative_integer(parameter: String): String

    @RuString("Значение ''{1}'' не должно быть меньше значения ''{0}''.")
    fun second_value_should_not_be_less_than_first(first: String, second: String): String
}
