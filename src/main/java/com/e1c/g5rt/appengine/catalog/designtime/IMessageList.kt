/*
 * Declares the localizable validation messages for catalogs at design time; each method's
 * @RuString holds its Russian template, and invalid_code_type's {0} placeholder takes the
 * attribute name.
 */
package com.e1c.g5rt.appengine.catalog.designtime

import com.e1c.g5.i18n.Localizable
import com.e1c.g5.i18n.LocalizableFactory
import com.e1c.g5.i18n.RuString

@Localizable
interface IMessageList
{
    companion object
	{
		// Callers obtain texts through this factory-built instance instead of implementing the
		// interface themselves.
		val messages = LocalizableFactory.create(IMessageList::class.java)
	}

	@RuString("Недопустимый тип реквизита \"{0}\" - тип может быть только строкой или числом")
	fun invalid_code_type(attributeName: String): String

	@RuString("Справочник без реквизитов не поддерживается")
	fun catalog_without_attributes_not_supported(): String

	@RuString("Сквозная нумерация не может применяться совместно с другими видами нумерации")
	fun through_numbering_must_be_the_only_value(): String

	@RuString("Не заданы значения серий нумерации")
	fun numbering_series_are_empty(): String

	@RuString("Серии нумерации содержат повторяющиеся значения")
	fun numbering_series_has_repeated_values(): String
}
