/*
 * Localized messages for manifest reading errors. Messages is the instance built by
 * LocalizableFactory, and each method returns its text with the arguments filling the numbered
 * placeholders in order; for example, prop_is_missing("Name") fills {0} with Name.
 */
package com.e1c.g5rt.appengine.core.assembly;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Сообщения чтения манифеста сборки.
 */
@Localizable
public interface IMessageList {

    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    @RuString("Отсутствует свойство \"{0}\"")
    String prop_is_missing(String name);

    @RuString("Свойство \"{0}\". Неизвестный формат версии: \"{1}\"")
    String unknown_version_format(String name, String version);

    @RuString("Версия \"{0}\" манифеста не поддерживается")
    String unsupported_manifest_version(String version);

    @RuString("Неизвестный вид проекта: \"{0}\"")
    String unknown_project_kind(String kind);

    @RuString("Неправильный тип значения свойства \"{0}\"")
    String unexpected_property_type(String name);
}
