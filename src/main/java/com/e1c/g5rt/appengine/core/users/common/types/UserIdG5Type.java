/*
 * Describes the user identifier as a simple runtime type. It has a bilingual QName and unique id,
 * and only UserId instances may be assigned to it.
 */
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.appengine.core.variant.shared.identity.UserId;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/** Ид пользователя
 */
@TSTypeMap(
	tsValueClass = "UserId",
	tsTypeValue = "userIdG5Type",
	tsValueClassPackage = "Runtime/Contexts/Users/UserId",
    tsTypeValuePackage = "Runtime/Contexts/Users/UserId"
)
public final class UserIdG5Type extends G5SimpleType
{
	/**
	 * Shared singleton used in place of new instances.
	 */
	public static final UserIdG5Type INSTANCE = new UserIdG5Type();

	public static final QNames TYPE_NAME = QNames.create(UsersObjectG5ProjectType.STD_USERS, "UserId", 
        "ИдПользователя");

	@Override
	public String getUniqueId()
	{
		// Same base name as the QName, under the "Std::" prefix.
		return "Std::UserId";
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
		return value instanceof UserId;
    }
}
