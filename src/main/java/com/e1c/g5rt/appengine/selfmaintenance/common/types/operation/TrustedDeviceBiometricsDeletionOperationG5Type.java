/*
 * Defines the simple type for operations that delete biometrics from a trusted device, as one
 * shared instance. TSTypeMap ties it to the value class and type value names given in the
 * annotation, both placed under the same package path.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.types.operation;

import com.e1c.g5rt.appengine.selfmaintenance.common.types.SelfServiceOperationsG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/**
 * "Операция удаления биометрии доверенного устройства"-тип.
 */
@TSTypeMap(
		tsValueClass = "TrustedDeviceBiometricsDeletionOperation", //$NON-NLS-1$
		tsTypeValue = "trustedDeviceBiometricsDeletionOperationG5Type", //$NON-NLS-1$
		tsValueClassPackage = "Runtime/Contexts/Users/SelfMaintenance/TrustedDeviceBiometricsDeletionOperation", //$NON-NLS-1$
		tsTypeValuePackage = "Runtime/Contexts/Users/SelfMaintenance/TrustedDeviceBiometricsDeletionOperation") //$NON-NLS-1$
public final class TrustedDeviceBiometricsDeletionOperationG5Type
		extends G5SimpleType
{

	/**
	 * Shared instance that other code refers to instead of creating new ones.
	 */
	public static final TrustedDeviceBiometricsDeletionOperationG5Type INSTANCE = new TrustedDeviceBiometricsDeletionOperationG5Type();

	/**
	 * Qualified name in the self-service namespace with an English and a Russian form; getQNames
	 * returns this same object.
	 */
	public static final QNames TYPE_NAME = QNames.create(
			SelfServiceOperationsG5Type.STD_USERS_SELF_SERVICE,
			"TrustedDeviceBiometricsDeletionOperation", //$NON-NLS-1$
			"ОперацияУдаленияБиометрииДоверенногоУстройства"); //$NON-NLS-1$

	@Override
	public String getUniqueId()
	{
		// A constant id made of the Std:: prefix and the English type name.
		return "Std::TrustedDeviceBiometricsDeletionOperation"; //$NON-NLS-1$
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

}
