/*
 * Declares the Russian default texts of the debug protocol's error messages as methods of a
 * localizable interface, with each method's @RuString giving its text. Callers read the texts
 * through the shared Messages constant rather than implementing the interface themselves.
 */
package com.e1c.g5rt.debugger.protocol;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {

	/**
	 * Single shared instance built by LocalizableFactory from this interface; every message is
	 * read through it, as in Messages.session_already_exist().
	 */
	IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	@RuString("Сессия отладки с таким идентификатором уже существует.")
	String session_already_exist();

	@RuString("Сессия с таким идентификатором не найдена.")
	String session_does_not_exist();

	@RuString("Версия протокола сервера более поздняя. Пожалуйста, обновите IDE.")
	String server_version_bigger_than_ide();

	@RuString("Версия протокола сервера устарела. Пожалуйста, обновите его или используйте более раннюю версию IDE.")
	String server_version_smaller_than_ide();
	/**
	 * The web-client pair mirrors the IDE pair above with the same version direction, but tells
	 * the user to contact an administrator instead of updating the IDE.
	 */
	@RuString("Версия протокола сервера более поздняя. Пожалуйста, обратитесь к администратору для решения данной проблемы.")
	String server_version_bigger_than_webclient();

	@RuString("Версия протокола сервера устарела. Пожалуйста, обратитесь к администратору для решения данной проблемы.")
	String server_version_smaller_than_webclient();

	@RuString("Внутренняя ошибка механизма отладки. Пожалуйста, обратитесь в службу поддержки.")
	String unexpected_internal_error();

	@RuString("В запросе не хватает параметров для установления соединения.")
	String missing_arguments_on_connect();

	@RuString("Ошибка аутентификации. У текущего пользователя нет прав на старт отладки. Пожалуйста, обратитесь к администратору.")
	String authentication_failed();

	@RuString("Отладка в данном приложении отключена. Пожалуйста, активируйте режим разработчика для приложения.")
	String debug_is_disabled_in_the_application();

	@RuString("Отладка запрашивается для несуществующего приложения.")
	String debug_is_requested_for_nonexistent_application();
}
