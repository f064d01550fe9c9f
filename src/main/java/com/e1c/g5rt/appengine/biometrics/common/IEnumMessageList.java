/*
 * Holds the display texts for the secure storage protection kinds, with a Russian string attached
 * to each by annotation and an instance built by the localization factory. presentationOf maps
 * each enum constant to its own message method, so the enum's presentation relies on this switch.
 */
package com.e1c.g5rt.appengine.biometrics.common;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IEnumMessageList
{
    IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

    @RuString("Отсутствует") //$NON-NLS-1$
    String SecureStorageProtectionKindG5Enum_NONE();

    @RuString("Блокировка экрана") //$NON-NLS-1$
    String SecureStorageProtectionKindG5Enum_SCREEN_LOCK();

    @RuString("Биометрия или пароль") //$NON-NLS-1$
    String SecureStorageProtectionKindG5Enum_BIOMETRICS_OR_PASSWORD();

    @RuString("Биометрия") //$NON-NLS-1$
    String SecureStorageProtectionKindG5Enum_BIOMETRICS();

    @RuString("")
    static String presentationOf(SecureStorageProtectionKindG5Enum value)
    {
        switch (value)
        {
        case NONE:
            return Messages.SecureStorageProtectionKindG5Enum_NONE();
        case SCREEN_LOCK:
            return Messages.SecureStorageProtectionKindG5Enum_SCREEN_LOCK();
        case BIOMETRICS_OR_PASSWORD:
            return Messages.SecureStorageProtectionKindG5Enum_BIOMETRICS_OR_PASSWORD();
        case BIOMETRICS:
            return Messages.SecureStorageProtectionKindG5Enum_BIOMETRICS();
        // A new enum constant without its own case reaches this branch and throws. A null value
        // fails before this point, because switching on null throws NullPointerException.
        default:
            throw new IllegalStateException("Value " + value + " cannot be presented"); //NON-NLS
        }
    }
}
