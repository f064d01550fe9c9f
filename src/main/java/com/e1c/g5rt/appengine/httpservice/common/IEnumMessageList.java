package com.e1c.g5rt.appengine.httpservice.common;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/** Contains messages for G5 enums. */
@Localizable
public interface IEnumMessageList
{
	/**
	 * Named Enum_ITEM for the item it localizes; presentationOf calls it for CALL.
	 */
	@RuString("Вызов")
	String HttpServicePrivilegeG5Enum_CALL();

	// Implementation of methods that localize each item of each enum used in presentation* methods.

	@RuString("") //$NON-NLS-1$
	static String presentationOf(HttpServicePrivilegeG5Enum value)
	{
		// Each new enum constant needs a case here; otherwise presentation() throws
		// IllegalStateException.
		switch (value)
		{
		case CALL:
			return Messages.HttpServicePrivilegeG5Enum_CALL();
		default:
			throw new IllegalStateException("Value " + value + " cannot be presented");
		}
	}

	/** Instance of message interface, which can be localized through generated facade. */
	IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);
}
