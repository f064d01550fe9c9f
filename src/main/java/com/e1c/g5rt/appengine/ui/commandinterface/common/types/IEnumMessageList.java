/*
 * Holds the localizable display strings for the two command enumerations; each message method
 * carries its Russian text in @RuString. A single Messages instance is created from this interface
 * by LocalizableFactory. The static presentationOf overloads map each enum constant to its message
 * method, and the enums' presentation methods call them. Each overload throws for a constant it
 * has no case for, so an enum and this list must grow together.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.types;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IEnumMessageList {

    /**
     * Interface fields are implicitly static final, so this instance is created once when the
     * interface initializes and is shared by both overloads.
     */
    IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

    @RuString("Низкая")
        // CommandImportanceG5Enum.LOW
    String CommandImportanceG5Enum_LOW();

    @RuString("Обычная")
        // CommandImportanceG5Enum.NORMAL
    String CommandImportanceG5Enum_NORMAL();

    @RuString("Высокая")
        // CommandImportanceG5Enum.HIGH
    String CommandImportanceG5Enum_HIGH();

    @RuString("")
    static String presentationOf(CommandImportanceG5Enum value) {
        // Example: presentationOf(CommandImportanceG5Enum.NORMAL) returns
        // Messages.CommandImportanceG5Enum_NORMAL(). A null value throws NullPointerException at
        // the switch, before default is reached.
        switch (value) {
            case LOW:
                return Messages.CommandImportanceG5Enum_LOW();
            case NORMAL:
                return Messages.CommandImportanceG5Enum_NORMAL();
            case HIGH:
                return Messages.CommandImportanceG5Enum_HIGH();
            default:
                // Reached only by a constant that has no case above.
                throw new IllegalStateException(String.format("Value %1$s cannot be presented", value));
        }
    }

    @RuString("Подменю")
    String CommandInterfaceGroupDisplayKindG5Enum_SUBMENU();

    @RuString("Группа кнопок")
    String CommandInterfaceGroupDisplayKindG5Enum_BUTTON_GROUP();

    @RuString("")
    static String presentationOf(CommandInterfaceGroupDisplayKindG5Enum value) {
        // Same mapping for the display kinds: SUBMENU and BUTTON_GROUP are covered, and null
        // throws NullPointerException at the switch.
        switch (value) {
            case SUBMENU:
                return Messages.CommandInterfaceGroupDisplayKindG5Enum_SUBMENU();
            case BUTTON_GROUP:
                return Messages.CommandInterfaceGroupDisplayKindG5Enum_BUTTON_GROUP();
            default:
                throw new IllegalStateException(String.format("Value %1$s cannot be presented", value));
        }
    }
}
