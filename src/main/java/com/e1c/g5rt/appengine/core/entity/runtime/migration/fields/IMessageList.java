package com.e1c.g5rt.appengine.core.entity.runtime.migration.fields;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Список локализуемых сообщений по миграции полей таблиц.
 */
@Localizable
interface IMessageList {
    /**
     * Локализуемые сообщения по миграции моделей.
     */
    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    /**
     * Сообщение об ошибке для поля без NULL в составе типов и без значения по умолчанию.
     */
    @RuString("Поле, в составе типов которого нет NULL, \"{0}\" должно либо включать тип \"Неопределено\"" +
            " либо иметь значение по умолчанию")
    String not_null_field_must_have_default_value(String name);
}
