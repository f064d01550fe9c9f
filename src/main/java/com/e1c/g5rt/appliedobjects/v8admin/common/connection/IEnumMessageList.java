/*
 * Supplies localized display text for connection security levels. LocalizableFactory builds
 * Messages from this interface, and each abstract method carries its Russian text in @RuString.
 * presentationOf then calls the method that matches the given enum constant.
 */
package com.e1c.g5rt.appliedobjects.v8admin.common.connection;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IEnumMessageList {

	IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

	@RuString("")
	static String presentationOf(V8ConnectionSecurityLevelG5Enum value) {

		switch (value) {
		case SECURE:

			return Messages.V8ConnectionSecurityLevelG5Enum_SECURE();

		case SECURE_ON_CONNECT:

			return Messages.V8ConnectionSecurityLevelG5Enum_SECURE_ON_CONNECT();

		case UNSECURE:

			return Messages.V8ConnectionSecurityLevelG5Enum_UNSECURE();

		}
		// Reached only if a constant is added to the enum without a case here. A null value fails
		// earlier, when the switch dereferences it.
		throw new IllegalStateException("Value " + value + " cannot be presented"); //$NON-NLS-1$ //$NON-NLS-2$

	}

	@RuString("Защищенное")
	String V8ConnectionSecurityLevelG5Enum_SECURE();

	@RuString("Защищенное при установке соединения")
	String V8ConnectionSecurityLevelG5Enum_SECURE_ON_CONNECT();

	@RuString("Незащищенное")
	String V8ConnectionSecurityLevelG5Enum_UNSECURE();

}
