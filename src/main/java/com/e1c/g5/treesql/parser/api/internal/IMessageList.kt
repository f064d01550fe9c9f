/*
 * Declares one localized text, reported for a syntax error.
 */
package com.e1c.g5.treesql.parser.api.internal

import com.e1c.g5.i18n.Localizable
import com.e1c.g5.i18n.RuString

@Localizable
interface IMessageList {
	@RuString("Синтаксическая ошибка")
	fun syntax_error(): String
}
