package com.e1c.g5rt.xbsl.mogen.utils.validators;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Сообщения валидаторов значений параметров.
 */
@Localizable
public interface IMessageList {

	IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	@RuString("Значение параметра {0} должно быть целым числом")
	String param_value__0__must_be_integer(String value);

	@RuString("Значение параметра {0} должно быть неотрицательным")
	String param_value__0__must_be_non_negative(String value);

	@RuString("Значение параметра {0} должно быть положительным")
	String param_value__0__must_be_positive(String value);

	@RuString("Значение должно быть неотрицательным")
	String value_must_be_non_negative();

	@RuString("Значение должно быть положительным")
	String value_must_be_positive();

	@RuString("Строка не должна быть пустой")
	String string_must_not_be_empty();

	@RuString("Массив не должен быть пустым")
	String array_must_be_not_empty();

	@RuString("Строка должна состоять ровно из одного символа")
	String string_only_one_char();

}
