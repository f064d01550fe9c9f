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
}
