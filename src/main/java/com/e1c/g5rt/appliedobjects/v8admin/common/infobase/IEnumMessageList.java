/*
 * Holds localized names for the infobase deletion modes. Messages is generated by
 * LocalizableFactory from this interface, with each method supplying its Russian text in
 * @RuString. presentationOf maps NONE, CLEAR and DELETE to their methods.
 */
package com.e1c.g5rt.appliedobjects.v8admin.common.infobase;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IEnumMessageList {

	IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

	@RuString("")
	static String presentationOf(V8InfobaseDeletionModeG5Enum value) {

		switch (value) {
		case NONE:

			return Messages.V8InfobaseDeletionModeG5Enum_NONE();

		case CLEAR:

			return Messages.V8InfobaseDeletionModeG5Enum_CLEAR();

		case DELETE:

			return Messages.V8InfobaseDeletionModeG5Enum_DELETE();

		}
		// Reached only for a constant with no case above; a null argument throws earlier, at the
		// switch.
		throw new IllegalStateException("Value " + value + " cannot be presented"); //$NON-NLS-1$ //$NON-NLS-2$

	}

	@RuString("Не выполнять действий с базой данных")
	String V8InfobaseDeletionModeG5Enum_NONE();

	@RuString("Очистить базу данных")
	String V8InfobaseDeletionModeG5Enum_CLEAR();

	@RuString("Удалить базу данных")
	String V8InfobaseDeletionModeG5Enum_DELETE();

}
