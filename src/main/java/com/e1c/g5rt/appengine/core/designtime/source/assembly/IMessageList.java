/*
 * Localized error texts for assembly reading. The factory builds the Messages instance from this
 * annotated interface, and each method returns its text, whose Russian wording is given by its
 * annotation.
 */
package com.e1c.g5rt.appengine.core.designtime.source.assembly;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Интерфейс для локализуемых сообщений с помощью {@code i18n}.
 */
@Localizable
public interface IMessageList
{
    public static final IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    @RuString("Отсутствует манифест сборки")
    String manifest_is_missing();

    @RuString("Отсутствует каталог с файлами проекта \"{0}\"")
    String sources_are_missing(String sourcesRoot);

}
