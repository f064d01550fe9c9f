/*
 * Holds the debug server's localizable messages about breakpoint lines and missing modules, read
 * through the shared Messages constant.
 */
package com.e1c.g5rt.debugger.server;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {

	IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	@RuString("На данной строке нет исполняемого кода")
	String no_executable_code_on_this_line();

	/**
	 * The {0} placeholder takes the moduleName argument.
	 */
	@RuString("Модуль \"{0}\" отсутствует в приложении")
	String no_such_module(String moduleName);
}
