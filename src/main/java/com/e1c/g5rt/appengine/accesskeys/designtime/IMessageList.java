/*
 * Localizable project messages, reached through the Messages proxy from LocalizableFactory, where
 * each method fills its arguments into the placeholders of its RuString template.
 */
package com.e1c.g5rt.appengine.accesskeys.designtime;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Сообщения проекта.
 */
@Localizable
public interface IMessageList {

    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    /**
     * typeName replaces {0} in the template.
     */
    @RuString("Тип \"{0}\" не может быть использован как тип параметра ключа доступа.")
    String type__0__can_not_be_used_as_access_key_parameter_type(String typeName);
}
