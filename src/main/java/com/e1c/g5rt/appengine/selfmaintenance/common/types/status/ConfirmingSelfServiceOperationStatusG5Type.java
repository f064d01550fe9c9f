/*
 * Describes the status type of a self-service operation that needs confirmation, a simple type
 * identified as Std::ConfirmingSelfServiceOperationStatus in the standard users self-service
 * namespace. Unlike the settings types, it overrides getBaseTypes and makes the general
 * SelfServiceOperationStatusG5Type its base.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.types.status;

import com.e1c.g5rt.appengine.selfmaintenance.common.types.SelfServiceOperationStatusG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.SelfServiceOperationsG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * "Статус подтверждаемой операции самообслуживания"-тип.
 *
 */
@TSTypeMap(
		tsValueClass = "ConfirmingSelfServiceOperationStatus", //$NON-NLS-1$
		tsTypeValue = "confirmingSelfServiceOperationStatusG5Type", //$NON-NLS-1$
		tsValueClassPackage =
				"Runtime/Contexts/Users/SelfMaintenance/ConfirmingSelfServiceOperationStatus", //$NON-NLS-1$
		tsTypeValuePackage =
				"Runtime/Contexts/Users/SelfMaintenance/ConfirmingSelfServiceOperationStatus") //$NON-NLS-1$
public final class ConfirmingSelfServiceOperationStatusG5Type
		extends G5SimpleType
{

	public static final ConfirmingSelfServiceOperationStatusG5Type INSTANCE =
			new ConfirmingSelfServiceOperationStatusG5Type();

	/**
	 * TYPE_NAME is public and assigned after INSTANCE; getQNames reads it on each call.
	 */
	public static final QNames TYPE_NAME = QNames.create(
			SelfServiceOperationsG5Type.STD_USERS_SELF_SERVICE,
			"ConfirmingSelfServiceOperationStatus", //$NON-NLS-1$
			"СтатусПодтверждаемойОперацииСамообслуживания"); //$NON-NLS-1$

	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		// The base set comes from asTypeSet on the general status type, so this type derives from
		// that shared instance rather than from a set built here.
		return SelfServiceOperationStatusG5Type.INSTANCE.asTypeSet();
	}

	@Override
	public String getUniqueId()
	{
		return "Std::ConfirmingSelfServiceOperationStatus"; //$NON-NLS-1$
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

}
