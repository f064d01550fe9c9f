/*
 * Declares the localizable texts for mobile-app design-time diagnostics. These cover a missing
 * resource directory, a wrong client application type, missing permission request messages, and
 * malformed external links. Each method returns its text with the {n} placeholders filled from its
 * arguments in order, and the Russian wording comes from the annotation.
 */
package com.e1c.g5rt.appengine.mobileapp.designtime.internal;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList
{
    /**
     * Shared implementation built by the localization factory from this interface; callers write
     * Messages.method(...) and never implement the interface themselves.
     */
    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    @RuString("Не указан каталог ресурсов для сборки приложения")
    String resource_path_not_defined();

    @RuString("Ожидается тип - {0}.")
    String invalid_type_for_client_application(String type);

    /**
     * Singular wording for one capability. The next method is the plural form and takes the
     * capability names already joined into a single string.
     */
    @RuString("Рекомендуется указать {0} для использования возможности {1}. Будет использовано значение по умолчанию.")
    String warning_permission_message_is_not_defined_single(String permission, String capability);

    @RuString("Рекомендуется указать {0} для использования возможностей {1}. Будет использовано значение по умолчанию.")
    String warning_permission_message_is_not_defined(String permission, String capabilities);

    @RuString("Универсальная внешняя ссылка должна содержать схему http(s).")
    String universal_link_must_have_http_schema();

    @RuString("Не указан хост универсальной внешней ссылки.")
    String universal_link_must_have_host();

    @RuString("Некорректная схема внешней ссылки.")
    String invalid_external_link_schema();

    @RuString("Некорректный хост внешней ссылки.")
    String invalid_external_link_host();

    @RuString("Некорректный порт внешней ссылки.")
    String invalid_external_link_port();

    @RuString("Необходимо указать хост внешней ссылки.")
    String external_link_must_have_host();

    @RuString("Некорректный путь внешней ссылки.")
    String invalid_external_link_path();
}
