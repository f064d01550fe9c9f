/*
 * Declares two localized messages by their Russian source strings and exposes them through a
 * single instance made by LocalizableFactory; the first fills its placeholder with the process
 * name.
 */
package com.e1c.g5rt.appliedobjects.process.xbsl.compiletime;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessagesList
{
	IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

	@RuString("Ошибка при запуске процесса [{0}]")
	String error_while_process_start(String processName);

	@RuString("Процесс уже запущен")
	String process_is_already_started();
}
