/*
 * Localized error texts for references and property uniqueness; the placeholders {0} and {1} match
 * the method parameters in declaration order.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {

    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    @RuString("Ссылка не может иметь нулевой идентификатор.")
    String cant_use_nil_uuid_in_reference_constructor();

    @RuString("Значение свойства ''{0}'' не уникально")
    String value_of_property__0__is_not_unique(String propertyName);

    @RuString("Значение ''{1}'' свойства ''{0}'' не уникально")
    String value__1__of_property__0__is_not_unique(String propertyName, String value);
}
