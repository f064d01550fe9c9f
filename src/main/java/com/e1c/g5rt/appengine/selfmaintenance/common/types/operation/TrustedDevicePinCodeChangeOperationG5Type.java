/*
 * Defines the simple type for trusted device PIN code change operations as one shared instance.
 * TSTypeMap ties it to the value class and type value names given in the annotation, both placed
 * under the same package path.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.types.operation;

import com.e1c.g5rt.appengine.selfmaintenance.common.types.SelfServiceOperationsG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/**
 * "Операция изменения пин-кода доверенного устройства"-тип.
 */
@TSTypeMap(
		tsValueClass = "TrustedDevicePinCodeChangeOperation", //$NON-NLS-1$
		tsTypeValue = "trustedDevicePinCodeChangeOperationG5Type", //$NON-NLS-1$
		tsValueClassPackage = "Runtime/Contexts/Users/SelfMaintenance/TrustedDevicePinCodeChangeOperation", //$NON-NLS-1$
		tsTypeValuePackage = "Runtime/Contexts/Users/SelfMaintenance/TrustedDevicePinCodeChangeOperation") //$NON-NLS-1$
public final class TrustedDevicePinCodeChangeOperationG5Type
		extends G5SimpleType
{

	/**
	 * Shared instance that other code refers to instead of creating new ones.
	 */
	public static final TrustedDevicePinCodeChangeOperationG5Type INSTANCE = new TrustedDevicePinCodeChangeOperationG5Type();

	/**
	 * Qualified name in the self-service namespace with an English and a Russian form; getQNames
	 * returns this same object.
	 */
	public static final QNames TYPE_NAME = QNames.create(
			SelfServiceOperationsG5Type.STD_USERS_SELF_SERVICE,
			"TrustedDevicePinCodeChangeOperation", //$NON-NLS-1$
			"ОперацияИзмененияПинКодаДоверенногоУстройства"); //$NON-NLS-1$

	@Override
	public String getUniqueId()
	{
		// A constant id made of the Std:: prefix and the English type name.
		return "Std::TrustedDevicePinCodeChangeOperation"; //$NON-NLS-1$
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

}
