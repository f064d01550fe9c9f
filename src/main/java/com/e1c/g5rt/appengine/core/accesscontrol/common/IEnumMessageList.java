/*
 * Supplies localized display text for built-in privilege enum values. The Messages instance comes
 * from LocalizableFactory, and presentationOf maps each enum value to the matching message method.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IEnumMessageList {

    IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

    @RuString("Консоль запросов")
    String BuiltinPrivilegeG5Enum_QUERY_CONSOLE();

    @RuString("")
    static String presentationOf(BuiltinPrivilegeG5Enum value) {
        switch (value) {
            case QUERY_CONSOLE:
                return Messages.BuiltinPrivilegeG5Enum_QUERY_CONSOLE();
        }
        // Any enum value without a case above ends here; only QUERY_CONSOLE has one.
        throw new IllegalStateException("Value " + value + " cannot be presented");
    }
}
