/*
 * Holds the localised display strings for the client-device enums. Messages is obtained once from
 * LocalizableFactory for this interface, and each abstract method yields one text, with RuString
 * giving its Russian form. The static presentationOf overloads map a constant to its message, and
 * the enums' presentation() methods call them.
 */
package com.e1c.g5rt.appengine.device.common.types;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IEnumMessageList {

	IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

	/** @return Биометрия */
	@RuString("Биометрия")
	String UserVerificationMethodG5Enum_BIOMETRICS();

	/** @return Биометрия или пароль */
	@RuString("Биометрия или пароль")
	String UserVerificationMethodG5Enum_BIOMETRICS_OR_PASSWORD();

	@RuString("")
	static String presentationOf(UserVerificationMethodG5Enum value) {
		// Both constants have cases, so default is reached only for a constant added without one.
		// A null value throws NullPointerException from the switch itself.
		return switch (value) {
			case BIOMETRICS -> Messages.UserVerificationMethodG5Enum_BIOMETRICS();
			case BIOMETRICS_OR_PASSWORD -> Messages.UserVerificationMethodG5Enum_BIOMETRICS_OR_PASSWORD();
			default -> throw new IllegalStateException("Value " + value + " cannot be presented");
		};
	}

	/** @return Компьютер */
	@RuString("Компьютер")
	String InterfaceKindG5Enum_COMPUTER();

	/** @return Планшет */
	@RuString("Планшет")
	String InterfaceKindG5Enum_TABLET();

	/** @return Телефон */
	@RuString("Телефон")
	String InterfaceKindG5Enum_PHONE();

	@RuString("")
	static String presentationOf(InterfaceKindG5Enum value) {
		// The same rule holds here: COMPUTER, TABLET and PHONE are covered, and default catches
		// only new constants.
		return switch (value) {
			case COMPUTER -> Messages.InterfaceKindG5Enum_COMPUTER();
			case TABLET -> Messages.InterfaceKindG5Enum_TABLET();
			case PHONE -> Messages.InterfaceKindG5Enum_PHONE();
			default -> throw new IllegalStateException("Value " + value + " cannot be presented");
		};
	}

}
