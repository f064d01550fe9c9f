/*
 * Describes two-factor authentication as a simple runtime type. The QName and unique id say
 * "TwoFactorAuthentication", but the accepted value class and the mapped script class are
 * SecondFactorAuthentication.
 */
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.appengine.core.variant.shared.identity.SecondFactorAuthentication;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/** Двухфакторная аутентификация
 */
@TSTypeMap(
	tsValueClass = "SecondFactorAuthentication",
	tsTypeValue = "twoFactorAuthenticationG5Type",
	tsValueClassPackage = "Runtime/Contexts/Users/SecondFactorAuthentication",
    tsTypeValuePackage = "Runtime/Contexts/Users/SecondFactorAuthentication"
)
public final class TwoFactorAuthenticationG5Type extends G5SimpleType
{
	/**
	 * Shared singleton reused wherever this type is needed.
	 */
	public static final TwoFactorAuthenticationG5Type INSTANCE = new TwoFactorAuthenticationG5Type();

	/**
	 * This name differs from the value class it admits; renaming one does not rename the other.
	 */
	public static final QNames TYPE_NAME = QNames.create(UsersObjectG5ProjectType.STD_USERS, "TwoFactorAuthentication",
        "ДвухфакторнаяАутентификация");

	@Override
	public String getUniqueId()
	{
		return "Std::TwoFactorAuthentication";
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public boolean canValueBeAssigned(Object value)
	{
		// The check is against SecondFactorAuthentication, not a class named after the QName; null
		// gives false.
		return value instanceof SecondFactorAuthentication;
	}
}
