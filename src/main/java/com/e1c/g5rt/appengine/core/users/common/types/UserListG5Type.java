/*
 * Describes the user list as a simple runtime type. It has a bilingual QName and unique id, and
 * only UserList values are accepted.
 */
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.appengine.core.variant.shared.identity.UserList;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/** Список пользователей
 */
@TSTypeMap(
	tsValueClass = "UserList",
	tsTypeValue = "userListG5Type",
	tsValueClassPackage = "Runtime/Contexts/Users/UserList",
    tsTypeValuePackage = "Runtime/Contexts/Users/UserList"
)
public final class UserListG5Type extends G5SimpleType
{
	/**
	 * Shared singleton used in place of new instances.
	 */
	public static final UserListG5Type INSTANCE = new UserListG5Type();

	public static final QNames TYPE_NAME = QNames.create(UsersObjectG5ProjectType.STD_USERS, "UserList", 
        "СписокПользователей");

	@Override
	public String getUniqueId()
	{
		// The SMS and SMTP gateway types build their unique ids as children of this one.
		return "Std::UserList";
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
		return value instanceof UserList;
	}
}
