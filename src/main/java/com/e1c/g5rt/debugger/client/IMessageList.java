/*
 * Declares the localizable user-visible texts of the debugger client. Each method returns its
 * text, whose Russian source is given in the annotation, and the {0} placeholder in the connection
 * error is filled from the reason argument.
 */
package com.e1c.g5rt.debugger.client;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {

	public static final IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	@RuString("Сервер")
	String server_debug_target_name();

	@RuString("Клиент")
	String web_client_debug_target_name();

	@RuString("Сеанс отладки завершен, поскольку соединение с веб-клиентом потеряно. "
			+ "Если завершать сеанс не нужно, укажите подходящий параметр запуска.")
	String debug_session_finished_due_to_web_client_connection_lost();

	@RuString("Ошибка соединения с отладчиком на сервере ({0})")
	String connection_to_debug_server_error_occurred(String reason);

}
