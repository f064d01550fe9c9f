/*
 * Localized hover labels: LocalizableFactory builds the single INSTANCE from this interface, and
 * each method returns the text given by its RuString annotation, the last one taking a count.
 */
package com.e1c.g5rt.lsp.commons.g5.hover;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessages {
	IMessages INSTANCE = LocalizableFactory.create(IMessages.class);

	@RuString("Имя")
	String name();

	@RuString("Видимость")
	String visibility();

	@RuString("Наследует")
	String inherits();

	@RuString("Проблемы")
	String diagnostics();

	@RuString("И другие проблемы ... ({0})")
	String and_other_diagnostics(int count);
}
