/*
 * Defines the simple type for password change operations as one shared instance. TSTypeMap ties it
 * to the value class and type value names in the annotation, both placed under the same package
 * path.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.types.operation;

import com.e1c.g5rt.appengine.selfmaintenance.common.types.SelfServiceOperationsG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/**
 * "Операция изменения пароля"-тип.
 */
@TSTypeMap(
		tsValueClass = "PasswordChangeOperation", //$NON-NLS-1$
		tsTypeValue = "passwordChangeOperationG5Type", //$NON-NLS-1$
		tsValueClassPackage = "Runtime/Contexts/Users/SelfMaintenance/PasswordChangeOperation", //$NON-NLS-1$
		tsTypeValuePackage = "Runtime/Contexts/Users/SelfMaintenance/PasswordChangeOperation") //$NON-NLS-1$
public final class PasswordChangeOperationG5Type
		extends G5SimpleType
{

	/**
	 * Shared instance that other code refers to.
	 */
	public static final PasswordChangeOperationG5Type INSTANCE = new PasswordChangeOperationG5Type();

	/**
	 * Qualified name in the self-service namespace with an English and a Russian form; getQNames
	 * returns this same object.
	 */
	public static final QNames TYPE_NAME = QNames.create(
			SelfServiceOperationsG5Type.STD_USERS_SELF_SERVICE,
			"PasswordChangeOperation", //$NON-NLS-1$
			"ОперацияИзмененияПароля"); //$NON-NLS-1$

	@Override
	public String getUniqueId()
	{
		return "Std::PasswordChangeOperation"; //$NON-NLS-1$
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

}
