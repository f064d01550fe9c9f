/*
 * Localizable message templates for BSL runtime errors. Messages is created from this interface by
 * LocalizableFactory, and methods with an argument substitute it for {0} in their Russian text.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList
{
	public static final IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	@RuString("Ожидается массив элементов типа \"{0}\"")
	String expected_array_of(String typeName);

	@RuString("Ожидается ссылка на метод типа-одиночки, а получена ссылка на метод типа \"{0}\"")
	String error_wrong_handler_type(String typeName);

	@RuString("Ожидается ссылка на метод типа-одиночки")
	String error_unexpected_handler_type();

	/**
	 * The permission argument is inserted as is into the sentence text.
	 */
	@RuString("Приложение не обладает разрешением на {0}")
	String application_has_no_permission_for_0_(String permission);

	@RuString("Функционал недоступен в Выполнить/Вычислить")
	String not_available_in_eval();
}
