/*
 * Declares the localizable display strings for the QR-code generator's two enums and maps each
 * enum constant to its string. LocalizableFactory builds the Messages implementation from this
 * interface, with each @RuString giving a method's Russian text. The static presentationOf
 * overloads switch over the constants and call the matching Messages method, and the enums'
 * presentation() methods delegate to them.
 */
package com.e1c.g5rt.appliedobjects.qrcodegenerator.common;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IEnumMessageList
{

    /**
     * Interface fields are implicitly static final, so this implementation is created once when
     * the interface initializes and is shared by all callers.
     */
    IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

    @RuString("Без пароля")
    String WifiSecurityProtocolG5Enum_NO_PASS();

    @RuString("WEP")
    String WifiSecurityProtocolG5Enum_WEP();

    @RuString("WPA")
    String WifiSecurityProtocolG5Enum_WPA();

    @RuString("")
    static String presentationOf(WifiSecurityProtocolG5Enum value)
    {
        // A null value throws NullPointerException at the switch. The exception after the switch
        // is reached only by a constant with no case. So a constant added to
        // WifiSecurityProtocolG5Enum needs both a new message method and a case here.
        switch (value)
        {
        case NO_PASS:
            return Messages.WifiSecurityProtocolG5Enum_NO_PASS();
        case WEP:
            return Messages.WifiSecurityProtocolG5Enum_WEP();
        case WPA:
            return Messages.WifiSecurityProtocolG5Enum_WPA();
        }
        throw new IllegalStateException("Value " + value + " cannot be presented"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @RuString("Низкий")
    String QrCodeCorrectionLevelG5Enum_LOW();

    @RuString("Средний")
    String QrCodeCorrectionLevelG5Enum_MEDIUM();

    @RuString("Высокий")
    String QrCodeCorrectionLevelG5Enum_HIGH();

    @RuString("Максимальный")
    String QrCodeCorrectionLevelG5Enum_MAXIMUM();

    @RuString("")
    static String presentationOf(QrCodeCorrectionLevelG5Enum value)
    {
        // Same rule as above: every QrCodeCorrectionLevelG5Enum constant needs a case, or its
        // presentation() throws IllegalStateException.
        switch (value)
        {
        case LOW:
            return Messages.QrCodeCorrectionLevelG5Enum_LOW();
        case MEDIUM:
            return Messages.QrCodeCorrectionLevelG5Enum_MEDIUM();
        case HIGH:
            return Messages.QrCodeCorrectionLevelG5Enum_HIGH();
        case MAXIMUM:
            return Messages.QrCodeCorrectionLevelG5Enum_MAXIMUM();
        }
        throw new IllegalStateException("Value " + value + " cannot be presented"); //$NON-NLS-1$ //$NON-NLS-2$
    }

}
