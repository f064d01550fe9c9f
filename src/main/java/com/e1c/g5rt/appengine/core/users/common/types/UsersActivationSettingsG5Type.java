package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.appengine.core.variant.shared.identity.UsersActivationSettings;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/** Настройки активации пользователей
 */
@TSTypeMap(
	tsValueClass = "UsersActivationSettings",
	tsTypeValue = "usersActivationSettingsG5Type",
	tsValueClassPackage = "Runtime/Contexts/Users/UsersActivationSettings",
    tsTypeValuePackage = "Runtime/Contexts/Users/UsersActivationSettings"
)
public final class UsersActivationSettingsG5Type extends G5SimpleType
{
	public static final UsersActivationSettingsG5Type INSTANCE = new UsersActivationSettingsG5Type();

	public static final QNames TYPE_NAME = QNames.create(UsersObjectG5ProjectType.STD_USERS, "UsersActivationSettings", 
        "НастройкиАктивацииПользователей");

	@Override
	public String getUniqueId()
	{
		// The id is "Std::ActivationSettings", without the "Users" part used in TYPE_NAME.
		return "Std::ActivationSettings";
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public boolean canValueBeAssigned(Object value)
	{
		// Only UsersActivationSettings values fit; null is rejected.
		return value instanceof UsersActivationSettings;
	}
}
