/*
 * Describes a user's trusted device as a simple runtime type. The QName, unique id and script
 * mapping all use the name UserTrustedDevice, and assignment is limited to UserTrustedDevice
 * objects.
 */
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.appengine.core.variant.shared.identity.UserTrustedDevice;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/** Доверенное устройство пользователя
 */
@TSTypeMap(
	tsValueClass = "UserTrustedDevice",
	tsTypeValue = "userTrustedDeviceG5Type",
	tsValueClassPackage = "Runtime/Contexts/Users/UserTrustedDevice",
    tsTypeValuePackage = "Runtime/Contexts/Users/UserTrustedDevice"
)
public final class UserTrustedDeviceG5Type extends G5SimpleType
{
	/**
	 * Shared singleton used in place of new instances.
	 */
	public static final UserTrustedDeviceG5Type INSTANCE = new UserTrustedDeviceG5Type();

	public static final QNames TYPE_NAME = QNames.create(UsersObjectG5ProjectType.STD_USERS, "UserTrustedDevice",
        "ДоверенноеУстройствоПользователя");

	@Override
	public String getUniqueId()
	{
		// The unique id matches the English QName under the "Std::" prefix.
		return "Std::UserTrustedDevice";
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public boolean canValueBeAssigned(Object value)
	{
		// Null gives false, because instanceof is false for null.
		return value instanceof UserTrustedDevice;
	}
}
