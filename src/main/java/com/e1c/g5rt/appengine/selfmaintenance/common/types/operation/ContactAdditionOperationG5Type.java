/*
 * Defines the simple type for contact addition operations as one shared instance. TSTypeMap ties
 * it to the value class and type value names in the annotation, both placed under the same package
 * path.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.types.operation;

import com.e1c.g5rt.appengine.selfmaintenance.common.types.SelfServiceOperationsG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/**
 * "Операция добавления контакта"-тип.
 */
@TSTypeMap(
		tsValueClass = "ContactAdditionOperation", //$NON-NLS-1$
		tsTypeValue = "contactAdditionOperationG5Type", //$NON-NLS-1$
		tsValueClassPackage = "Runtime/Contexts/Users/SelfMaintenance/ContactAdditionOperation", //$NON-NLS-1$
		tsTypeValuePackage = "Runtime/Contexts/Users/SelfMaintenance/ContactAdditionOperation") //$NON-NLS-1$
public final class ContactAdditionOperationG5Type
		extends G5SimpleType
{

	/**
	 * Shared instance that other code refers to.
	 */
	public static final ContactAdditionOperationG5Type INSTANCE = new ContactAdditionOperationG5Type();

	/**
	 * Qualified name in the self-service namespace with an English and a Russian form; getQNames
	 * returns this same object.
	 */
	public static final QNames TYPE_NAME = QNames.create(
			SelfServiceOperationsG5Type.STD_USERS_SELF_SERVICE,
			"ContactAdditionOperation", //$NON-NLS-1$
			"ОперацияДобавленияКонтакта"); //$NON-NLS-1$

	@Override
	public String getUniqueId()
	{
		return "Std::ContactAdditionOperation"; //$NON-NLS-1$
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

}
