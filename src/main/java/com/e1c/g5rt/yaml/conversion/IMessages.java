/*
 * Holds the localized error texts for string-literal conversion, each method annotated with its
 * Russian text, reached through the single INSTANCE created by LocalizableFactory.
 */
package com.e1c.g5rt.yaml.conversion;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessages {

	public static final IMessages INSTANCE = LocalizableFactory.create(IMessages.class);

	@RuString("Неверная экранирующая последовательность (используйте:  \\b  \\t  \\n  \\f  \\r  \\\"  \\''  \\\\ )")
	String invalid_sequence();

	@RuString("Строковый литерал не закрыт должным образом")
	String literal_not_closed();
}
