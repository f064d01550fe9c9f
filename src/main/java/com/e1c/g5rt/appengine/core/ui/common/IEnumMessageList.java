/*
 * Supplies localized presentations of AuthenticationModeG5Enum values: each value has its own
 * message method, and presentationOf picks one by the enum ordinal.
 */
package com.e1c.g5rt.appengine.core.ui.common;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Представления значений перечислений.
 */
@Localizable
public interface IEnumMessageList {

    /**
     * Shared instance created from this interface by LocalizableFactory; presentationOf reads
     * every message through it.
     */
    IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

    /**
     * Режим аутентификации - Аутентифицированный
     */
    @RuString("Аутентифицированный")
    String AuthenticationModeG5Enum_AUTHENTICATED();

    /**
     * Режим аутентификации - НеАутентифицированный
     */
    @RuString("НеАутентифицированный")
    String AuthenticationModeG5Enum_NOT_AUTHENTICATED();

    /**
     * Возвращает представление заданного значения; the cases follow the declaration order of the
     * enum.
     *
     * @return представление
     */
    @RuString("")
    static String presentationOf(AuthenticationModeG5Enum value) {
        // A null value fails at ordinal() with NullPointerException; a constant with ordinal 2 or
        // higher falls to default and throws IllegalStateException naming it.
        switch (value.ordinal()) {
        case 0:
            return Messages.AuthenticationModeG5Enum_AUTHENTICATED();

        case 1:
            return Messages.AuthenticationModeG5Enum_NOT_AUTHENTICATED();

        default:
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }
}
