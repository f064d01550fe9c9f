/*
 * Describes the simple type for users self-registration settings, named in the Std Users namespace
 * with an English and a Russian name. The TSTypeMap annotation names its counterpart value class
 * and type value along with their packages. Only UsersSelfRegistrationSettings instances can be
 * assigned to it.
 */
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.appengine.core.variant.shared.identity.UsersSelfRegistrationSettings;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Тип настроек самостоятельной регистрации пользователей.
 */
@TSTypeMap(tsValueClass = "UsersSelfRegistrationSettings", tsValueClassPackage = "Runtime/Contexts/Users/UsersSelfRegistrationSettings",
	tsTypeValue = "usersSelfRegistrationSettingsG5Type", tsTypeValuePackage = "Runtime/Contexts/Users/UsersSelfRegistrationSettings")
public final class UsersSelfRegistrationSettingsG5Type extends G5SimpleType
{
	/**
	 * Экземпляр типа настроек самостоятельной регистрации пользователей.
	 */
	public static final UsersSelfRegistrationSettingsG5Type INSTANCE = new UsersSelfRegistrationSettingsG5Type();

	/**
	 * Название типа настроек самостоятельной регистрации пользователей.
	 */
	public static final QNames TYPE_NAME = QNames.create(UsersObjectG5ProjectType.STD_USERS,
		"UsersSelfRegistrationSettings", "НастройкиСамостоятельнойРегистрацииПользователей");

	@Override
	public String getUniqueId()
	{
		// A fixed identifier that does not depend on TYPE_NAME.
		return "Std::UsersSelfRegistrationSettings";
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public boolean canValueBeAssigned(Object value)
	{
		// instanceof is false for null, so a null value is never assignable, while subclasses of
		// the settings class are accepted.
		return value instanceof UsersSelfRegistrationSettings;
	}
}
