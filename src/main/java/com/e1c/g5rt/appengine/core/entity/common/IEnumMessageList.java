/*
 * Localized presentations of entity privilege and external navigation link kind enum values.
 * Abstract methods carry the Russian texts. The static presentationOf overloads map each constant
 * to its message through the shared Messages instance.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IEnumMessageList {

    IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

    @RuString("Создание")
    String EntityPrivilegeG5Enum_CREATE();

    @RuString("Чтение")
    String EntityPrivilegeG5Enum_READ();

    @RuString("Изменение")
    String EntityPrivilegeG5Enum_UPDATE();

    @RuString("Удаление")
    String EntityPrivilegeG5Enum_DELETE();

    @RuString("")
    static String presentationOf(EntityPrivilegeG5Enum value) {
        // Each listed constant returns from inside the switch. A constant without a case falls
        // through to the exception below. A null value throws NullPointerException when the switch
        // evaluates it.
        switch (value) {
            case CREATE:
                return Messages.EntityPrivilegeG5Enum_CREATE();
            case READ:
                return Messages.EntityPrivilegeG5Enum_READ();
            case UPDATE:
                return Messages.EntityPrivilegeG5Enum_UPDATE();
            case DELETE:
                return Messages.EntityPrivilegeG5Enum_DELETE();
        }

        throw new IllegalStateException("Value " + value + " cannot be presented");
    }

    @RuString("Предприятие8")
    String ExternalNavigationLinkKindG5Enum_ENTERPRISE8();

    @RuString("Элемент")
    String ExternalNavigationLinkKindG5Enum_ELEMENT();

    @RuString("")
    static String presentationOf(ExternalNavigationLinkKindG5Enum value) {
        // Only ENTERPRISE8 and ELEMENT have cases; any constant without a case reaches the
        // exception, and null throws NullPointerException.
        switch (value) {
            case ENTERPRISE8:
                return Messages.ExternalNavigationLinkKindG5Enum_ENTERPRISE8();
            case ELEMENT:
                return Messages.ExternalNavigationLinkKindG5Enum_ELEMENT();
        }

        throw new IllegalStateException("Value " + value + " cannot be presented");
    }
}
