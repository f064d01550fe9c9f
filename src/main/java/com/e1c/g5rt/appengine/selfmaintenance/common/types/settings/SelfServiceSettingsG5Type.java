/*
 * Describes the self-service settings type, a simple type identified as Std::SelfServiceSettings
 * and named in English and Russian in the standard users self-service namespace.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.types.settings;

import com.e1c.g5rt.appengine.selfmaintenance.common.types.SelfServiceOperationsG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/**
 * "Настройки самообслуживания"-тип.
 *
 */
@TSTypeMap(
		tsValueClass = "SelfServiceSettings", //$NON-NLS-1$
		tsTypeValue = "selfServiceSettingsG5Type", //$NON-NLS-1$
		tsValueClassPackage =
				"Runtime/Contexts/Users/SelfMaintenance/SelfServiceSettings", //$NON-NLS-1$
		tsTypeValuePackage =
				"Runtime/Contexts/Users/SelfMaintenance/SelfServiceSettings") //$NON-NLS-1$
public class SelfServiceSettingsG5Type
		extends G5SimpleType
{

	public static final SelfServiceSettingsG5Type INSTANCE =
			new SelfServiceSettingsG5Type();

	/**
	 * Both names live under STD_USERS_SELF_SERVICE, the namespace shared with the other
	 * self-service types.
	 */
	public static final QNames TYPE_NAME = QNames.create(
			SelfServiceOperationsG5Type.STD_USERS_SELF_SERVICE,
			"SelfServiceSettings", //$NON-NLS-1$
			"НастройкиСамообслуживания"); //$NON-NLS-1$

	@Override
	public String getUniqueId()
	{
		// Uses the Std:: prefix shared by the sibling self-service types.
		return "Std::SelfServiceSettings"; //$NON-NLS-1$
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

}
