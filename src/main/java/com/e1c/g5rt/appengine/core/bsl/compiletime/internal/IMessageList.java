/*
 * Holds localizable message templates for errors found in a module and for failures while building
 * a module interface. The Russian text comes from @RuString, and callers format the messages
 * through the Messages instance. {0} is the module name, and {1} is the duplicated method,
 * property or type name.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Типы сообщений.
 */
@Localizable
public interface IMessageList {
	/**
	 * Implementation created by LocalizableFactory from this interface; all messages are read
	 * through it.
	 */
	IMessageList Messages = LocalizableFactory.create(IMessageList.class);
	
	@RuString("В модуле \"{0}\"обнаружены ошибки: ")
	String errors_in_module__0(String moduleName);

	@RuString("Ошибки построения интерфейса модуля ''{0}'': ")
	String module_iface__0__build_errors(String moduleName);

	@RuString("Ошибка построения интерфейса модуля ''{0}'': несколько определений методов ''{1}''")
	String module_iface__0__build_error_several_def_of_methods__1(String moduleName, String methodName);

	@RuString("Ошибка построения интерфейса модуля ''{0}'': несколько определений свойств ''{1}''")
	String module_iface__0__build_error_several_def_of_props__1(String moduleName, String propName);

	@RuString("Ошибка построения интерфейса модуля ''{0}'': несколько определений типов ''{1}''")
	String module_iface__0__build_error_several_def_of_types__1(String moduleName, String typeName);
}
