/*
 * Holds the localized texts for errors when users are connected or disconnected. Messages is the
 * single shared instance that LocalizableFactory creates from this interface, and callers fetch
 * each text through its method.
 */
package com.e1c.g5rt.appengine.users.common;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Сообщения.
 */
@Localizable
public interface IMessageList
{
    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    @RuString("Пользователь {0} не может быть подключен к приложению {1}")
    String cannot_connect_user(String userId, String applicationId);

    @RuString("Пользователь не найден")
    String user_not_found();

    @RuString("Нельзя отключить от приложения текущего пользователя")
    String cannot_disconnect_current_user();

    @RuString("Пользователь уже подключен к приложению")
    String user_already_connected();
}
