/*
 * Declares the design-time message texts as interface methods, each carrying its Russian text in
 * @RuString. LocalizableFactory.create builds the shared Messages instance from this interface,
 * and callers get a message string by calling the matching method on it. Methods with a parameter
 * have a {0} placeholder in their text that marks where the argument belongs.
 */
package com.e1c.g5rt.appengine.selfmaintenance.designtime;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {

	/**
	 * Built once, when the interface is initialized. Call sites use Messages, for example
	 * Messages.nameShouldBeUnique(name) for a duplicated name.
	 */
	IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	@RuString("Имя должно быть уникальным, но обнаружен дубль: \"{0}\"")
	String nameShouldBeUnique(String name);

	@RuString("В качестве приложения для самостоятельной регистрации пользователей можно указывать только произвольное клиентское приложение")
	String self_reg_app_only_custom_client_apps_is_allowed();

	@RuString("В качестве приложения для самостоятельной регистрации пользователей можно указывать только произвольное клиентское приложение с непустым путем")
	String self_reg_app_only_custom_client_apps_has_empty_path();

	@RuString("Не задан тип приложения для самостоятельной регистрации пользователей")
	String self_reg_app_is_empty();

	@RuString("В качестве приложения для самостоятельной регистрации пользователей можно указывать только произвольное клиентское приложение с режимом без аутентификации")
	String self_reg_app_only_custom_client_apps_is_authenticated_mode();

	/**
	 * Unlike the sentence messages around it, this text is a single word with no spaces and no
	 * placeholder, so it reads as a property name rather than as a message.
	 */
	@RuString("КлиентскоеПриложениеСамостоятельнойРегистрации")
	String selfRegistrationClientApplication();

	@RuString("В проекте вида библиотека значение свойства \"{0}\" не используется")
	String self_reg_app_set_for_library(String property);

	@RuString("Имя не должно быть пустым")
	String name_should_not_be_empty();

	@RuString("Не задан тип")
	String field_type_not_set();

	@RuString("Можно использовать только один обработчик \"{0}\"")
	String only_one_handler_can_be_used(String name);

}
