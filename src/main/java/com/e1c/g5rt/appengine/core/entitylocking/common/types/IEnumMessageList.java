/*
 * Localized display strings for lock modes, served by a proxy from LocalizableFactory; each method
 * carries its Russian text in @RuString. presentationOf maps a LockModeG5Enum to its message, and
 * LockModeG5Enum.presentation calls it.
 */
package com.e1c.g5rt.appengine.core.entitylocking.common.types;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IEnumMessageList {
    IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);


    @RuString("Исключительный")
    String LockModeG5Enum_EXCLUSIVE();

    @RuString("Разделяемый")
    String LockModeG5Enum_SHARED();

    @RuString("")
    static String presentationOf(LockModeG5Enum value) {
        // A new enum constant without a case here makes presentation() throw
        // IllegalStateException, and a null value makes the switch throw NullPointerException.
        switch (value) {
            case EXCLUSIVE:
                return Messages.LockModeG5Enum_EXCLUSIVE();
            case SHARED:
                return Messages.LockModeG5Enum_SHARED();
            default:
                throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

}
