/*
 * Localized message set whose shared Messages instance is produced by LocalizableFactory from the
 * annotated methods.
 */
package com.e1c.g5rt.appengine.binary.xbsl.compiletime.internal;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList
{
    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    /**
     * {0} in the Russian template is the maxLength argument, the upper bound of the allowed code
     * length.
     */
    @RuString("Длина кода должна быть от 1 до {0} символов")
    String code_length_must_be_from_1_to__0(int maxLength);
}
