/*
 * Describes the self-registration settings type, a simple type with unique id
 * Std::SelfRegistrationSettings and English and Russian names in the standard users self-service
 * namespace. Other code reaches it through the shared INSTANCE and TYPE_NAME.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.types.settings;

import com.e1c.g5rt.appengine.selfmaintenance.common.types.SelfServiceOperationsG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/**
 * "Настройки самостоятельной регистрации"-тип.
 *
 */
@TSTypeMap(
		tsValueClass = "SelfRegistrationSettings", //$NON-NLS-1$
		tsTypeValue = "selfRegistrationSettingsG5Type", //$NON-NLS-1$
		tsValueClassPackage =
				"Runtime/Contexts/Users/SelfMaintenance/SelfRegistrationSettings", //$NON-NLS-1$
		tsTypeValuePackage =
				"Runtime/Contexts/Users/SelfMaintenance/SelfRegistrationSettings") //$NON-NLS-1$
public class SelfRegistrationSettingsG5Type
		extends G5SimpleType
{

	public static final SelfRegistrationSettingsG5Type INSTANCE =
			new SelfRegistrationSettingsG5Type();

	/**
	 * INSTANCE is initialized before this field, but getQNames reads the field at call time, so
	 * the order only matters for code that runs during class initialization.
	 */
	public static final QNames TYPE_NAME = QNames.create(
			SelfServiceOperationsG5Type.STD_USERS_SELF_SERVICE,
			"SelfRegistrationSettings", //$NON-NLS-1$
			"НастройкиСамостоятельнойРегистрации"); //$NON-NLS-1$

	@Override
	public String getUniqueId()
	{
		return "Std::SelfRegistrationSettings"; //$NON-NLS-1$
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

}
