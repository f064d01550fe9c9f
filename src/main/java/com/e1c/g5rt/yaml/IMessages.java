/*
 * Localized message texts created by LocalizableFactory; each method returns the text its
 * @RuString annotation declares.
 */
package com.e1c.g5rt.yaml;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessages {
	
	IMessages INSTANCE = LocalizableFactory.create(IMessages.class);

	@RuString("Модель пустая")
	String model_is_empty();
	
	@RuString("Корневой объект не является Соответствием")
	String root_is_not_map();
	
}
