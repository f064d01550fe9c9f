/*
 * Holds the localized display strings for the barcode kinds. LocalizableFactory builds the
 * Messages implementation, and the static presentationOf maps each BarcodeKindG5Enum constant to
 * its message method.
 */
package com.e1c.g5rt.appliedobjects.multimedia.common;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * A interface that encloses a list of functions that returns enums messages.
 */
@Localizable
public interface IEnumMessageList {

    IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

    @RuString("")
    static String presentationOf(BarcodeKindG5Enum value) {
        // A constant without a case throws IllegalStateException. A null value throws
        // NullPointerException when the switch runs.
        switch (value) {
        case LINEAR:
            return Messages.BarcodeKindG5Enum_LINEAR();
        case MATRIX:
            return Messages.BarcodeKindG5Enum_MATRIX();
        default:
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    /**
     * The annotation holds the Russian text for this message.
     */
    @RuString("Линейный")
    String BarcodeKindG5Enum_LINEAR();

    @RuString("Двумерный")
    String BarcodeKindG5Enum_MATRIX();
}
