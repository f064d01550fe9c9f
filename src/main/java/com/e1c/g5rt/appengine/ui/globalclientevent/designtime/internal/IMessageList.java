/*
 * Declares the localized parameter validation messages: LocalizableFactory builds the
 * implementation, and each method inserts its arguments into the placeholders of the Russian text
 * attached by RuString.
 */
package com.e1c.g5rt.appengine.ui.globalclientevent.designtime.internal;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Локализуемый список сообщений.
 *
 */
@Localizable
public interface IMessageList {
	/**
	 * A single shared instance through which callers, such as the producer's validation hint, get
	 * message texts.
	 */
	public static final IMessageList Messages = LocalizableFactory.create(IMessageList.class);
	
	@RuString("Имя параметра \"{0}\" не уникально")
	String name_of_parameter__0__not_unique(String parameterName);
	
	@RuString("Имя параметра \"{0}\" не уникально при регистронезависимом сравнении, совпадает с: {1}")
	String name_of_parameter__0__not_unique_ignore_case(String parameterName, String conflicts);
	
	@RuString("Неверный тип значения по умолчанию для параметра ''{0}'', ожидается: ''{1}''")
	String invalid_default_value_type_for_parameter__0(String parameterName, String expectedType);
	
	@RuString("Недопустимое имя параметра \"{0}\"")
	String forbidden_parameter_name(String parameterName);
	
}
