/*
 * Supplies localized display text for SOAP service privilege values: presentationOf maps each enum
 * constant to its message method on the Messages instance from LocalizableFactory.
 */
package com.e1c.g5rt.appengine.soap.service.common.types;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IEnumMessageList
{
	IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

	@RuString("")
	static String presentationOf(SoapServicePrivilegeG5Enum value)
	{
		switch (value)
		{
			case CALL:
				return Messages.SoapServicePrivilegeG5Enum_CALL();

			// A constant without a case here makes its presentation() throw, so each new enum
			// value needs a matching message method and case.
			default:
				throw new IllegalStateException("Value " + value + " cannot be presented");
		}
	}

	@RuString("Вызов")
	String SoapServicePrivilegeG5Enum_CALL();
}
