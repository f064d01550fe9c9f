/*
 * Declares the localized user-facing texts that NumberingUtils returns or throws when a prefix,
 * postfix or numbering value breaks the space's format.
 */
package com.e1c.g5rt.appengine.core.numbering.common.prj;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
interface IMessageList {

	/**
	 * Single shared instance built by the factory from these annotations; every text is reached
	 * through it.
	 */
	IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	@RuString("Префикс не удовлетворяет ограничению длины")
	String bad_prefix_length();

	@RuString("Постфикс не удовлетворяет ограничению длины")
	String bad_postfix_length();

	@RuString("Префикс не должен содержать разделитель префикса или постфикса")
	String prefix_contains_delimiter();

	@RuString("Постфикс не должен содержать разделитель префикса или постфикса")
	String prostfix_contains_delimiter();

	@RuString("Префикс не должен заканчиваться на цифру при текущих настройках формата")
	String bad_prefix();

	@RuString("Постфикс не должен содержать цифры при текущих настройках формата")
	String bad_postfix();

	/**
	 * The placeholder receives the value's text; the quoted limit is Long.MAX_VALUE.
	 */
	@RuString("Значение нумерации {0} превышает максимально допустимое (9223372036854775807)")
	String too_big_number_value(String value);
}
