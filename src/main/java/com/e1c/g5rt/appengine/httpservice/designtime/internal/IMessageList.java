/*
 * Declares the localized texts that report faults in an HTTP service description: a missing root
 * URL, handler, method or template, duplicate methods or template names, and incomplete access
 * control. Messages is the single implementation, built by LocalizableFactory from this interface.
 * Each method's RuString annotation holds its Russian text, and {0} marks where the method's
 * argument goes.
 */
package com.e1c.g5rt.appengine.httpservice.designtime.internal;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
interface IMessageList {

    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    @RuString("Не задан корневой url")
    String empty_root_url();

    @RuString("Не задан обработчик")
    String empty_handler();

    @RuString("Не задан http метод")
    String no_http_method();

    @RuString("Не заданы http методы")
    String no_http_methods();

    @RuString("Не задан шаблон")
    String no_template();

    /**
     * The doubled apostrophes in the pattern are quoting marks around the rejected value, not
     * literal pairs.
     */
    @RuString("Контроль доступа не может иметь значение ''{0}''")
    String bad_access_control_value(String value);

    @RuString("Уже задан обработчик для http метода \"{0}\"")
    String handler_for_http_meth__0__already_defined(String method);

    @RuString("Уже существует шаблон с именем \"{0}\"")
    String template__0__already_defined(String templateName);

    @RuString("Не задан обработчик расчета прав доступа")
    String empty_url_template_or_http_method_access_control_handler();

    /**
     * Takes the name of the privilege whose mode is missing.
     */
    @RuString("Не задан режим контроля доступа для права \"{0}\"")
    String access_control_mode_is_not_set_for_privilege_for_url_template_or_http_method_access_control(String privelege);
}
