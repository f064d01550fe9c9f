/*
 * Declares the subsystem's localizable field captions, each with its Russian text, and exposes
 * them through the Messages instance that LocalizableFactory builds.
 * MessageListLocalizableStringProvider looks these methods up by name.
 */
package com.e1c.g5rt.appengine.settingsstorage.common;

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

    @RuString("Ключ объекта")
    String object_key_field_presentation();

    @RuString("Ключ настройки")
    String settings_key_field_presentation();

    @RuString("Пользователь")
    String user_field_presentation();

    @RuString("Вариант")
    String variant_field_presentation();

    @RuString("Значение")
    String value_field_presentation();

    @RuString("Общая")
    String shared_field_presentation();

}
