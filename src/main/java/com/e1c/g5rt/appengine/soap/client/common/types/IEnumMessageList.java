/*
 * Supplies the localized display text for the SoapRoleG5Enum items. LocalizableFactory.create
 * builds the shared Messages instance, and presentationOf picks the message method that matches
 * each role constant.
 */
package com.e1c.g5rt.appengine.soap.client.common.types;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IEnumMessageList {

    IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

    @RuString("Отсутствует")
    String SoapRoleG5Enum_NONE();

    @RuString("Следующий")
    String SoapRoleG5Enum_NEXT();

    @RuString("Конечный приемник")
    String SoapRoleG5Enum_ULTIMATE_RECEIVER();

    @RuString("")
    static String presentationOf(SoapRoleG5Enum value) {
        // A null value throws NullPointerException at this switch. A constant added to
        // SoapRoleG5Enum without its own case reaches default, so its presentation() throws
        // IllegalStateException.
        switch (value) {
            case NONE:
                return Messages.SoapRoleG5Enum_NONE();
            case NEXT:
                return Messages.SoapRoleG5Enum_NEXT();
            case ULTIMATE_RECEIVER:
                return Messages.SoapRoleG5Enum_ULTIMATE_RECEIVER();
            default:
                throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }
}
