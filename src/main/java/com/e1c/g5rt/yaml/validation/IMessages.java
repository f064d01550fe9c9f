/*
 * Supplies the localized user-facing texts for YAML validation errors. Each method returns the
 * text from its annotation through one shared proxy built by the localization factory.
 */
package com.e1c.g5rt.yaml.validation;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessages {

	/**
	 * Single shared proxy. Validators call its methods each time they create an error message.
	 */
	public static final IMessages INSTANCE = LocalizableFactory.create(IMessages.class);

	@RuString("Значение не может содержать символ разделитель")
	public String not_contain_separator();

	@RuString("Неверно расставлены отступы")
	public String wrong_indentation();

	@RuString("Скаляры недопустимы в Соответствии")
	public String scalars_not_allowed();

	@RuString("Ошибка при чтении YAML файла")
	public String cant_parse_yaml();

	@RuString("Символы табуляции недопустимы в данном контексте")
	public String tabs_not_allowed();
}
