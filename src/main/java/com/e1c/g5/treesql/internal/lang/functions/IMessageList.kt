/*
 * Declares the texts reported when a function rejects a value: a type that cannot be extended, a
 * parameter of the wrong type, or a date-time part from year down to seconds that is out of range.
 * None of the six date-part texts takes an argument.
 */
package com.e1c.g5.treesql.internal.lang.functions

import com.e1c.g5.i18n.Localizable
import com.e1c.g5.i18n.RuString
import com.e1c.g5rt.types.utils.QName

@Localizable
interface IMessageList {
	@RuString("Значение типа \"{0}\" не может быть целью расширения, допустимые типы: {1}.")
	fun invalid_extension_target(type: QName, allowedTypes: String): String

	/**
	 * The text puts {1}, the type, before {0}, the parameter index, so a placeholder matches an
	 * argument's position, not its place in the text.
	 */
	@RuString("Недопустимый тип {1} параметра {0}, допустимые типы: {2}.")
	fun invalid_parameter_type(index: Int, type: QName, allowedTypes: String): String

	@RuString("Недопустимое значение года.")
	fun invalid_year_value(): String

	@RuString("Недопустимое значение месяца.")
	fun invalid_month_value(): String

	@RuString("Недопустимое значение дня.")
	fun invalid_day_value(): String

	@RuString("Недопустимое значение часа.")
	fun invalid_hour_value(): String

	@RuString("Недопустимое значение минут.")
	fun invalid_minute_value(): String

	@RuString("Недопустимое значение секунд.")
	fun invalid_second_value(): String
}
