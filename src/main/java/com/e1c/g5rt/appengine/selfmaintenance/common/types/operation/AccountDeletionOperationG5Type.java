/*
 * Defines the simple type for account deletion operations as one shared instance. TSTypeMap ties
 * it to the value class and type value names given in the annotation, both placed under the same
 * package path.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.types.operation;

import com.e1c.g5rt.appengine.selfmaintenance.common.types.SelfServiceOperationsG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/**
 * "Операция удаления учетной записи"-тип.
 */
@TSTypeMap(
		tsValueClass = "AccountDeletionOperation", //$NON-NLS-1$
		tsTypeValue = "accountDeletionOperationG5Type", //$NON-NLS-1$
		tsValueClassPackage = "Runtime/Contexts/Users/SelfMaintenance/AccountDeletionOperation", //$NON-NLS-1$
		tsTypeValuePackage = "Runtime/Contexts/Users/SelfMaintenance/AccountDeletionOperation") //$NON-NLS-1$
public final class AccountDeletionOperationG5Type
		extends G5SimpleType
{

	/**
	 * Shared instance that other code refers to.
	 */
	public static final AccountDeletionOperationG5Type INSTANCE = new AccountDeletionOperationG5Type();

	/**
	 * Qualified name in the self-service namespace with an English and a Russian form; getQNames
	 * returns this same object.
	 */
	public static final QNames TYPE_NAME = QNames.create(
			SelfServiceOperationsG5Type.STD_USERS_SELF_SERVICE,
			"AccountDeletionOperation", //$NON-NLS-1$
			"ОперацияУдаленияУчетнойЗаписи"); //$NON-NLS-1$

	@Override
	public String getUniqueId()
	{
		return "Std::AccountDeletionOperation"; //$NON-NLS-1$
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

}
