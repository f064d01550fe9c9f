/*
 * Describes the runtime type for AccountsService values, exposing one shared INSTANCE, a
 * two-language qualified name, a fixed unique id and an assignability test.
 */
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.appengine.core.variant.shared.identity.AccountsService;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(tsValueClass = "AccountsService",
		tsTypeValue = "accountsServiceG5Type",
		tsValueClassPackage = "Runtime/Contexts/Users/AccountsService",
		tsTypeValuePackage = "Runtime/Contexts/Users/AccountsService")
public class AccountsServiceG5Type extends G5SimpleType
{
	public static final AccountsServiceG5Type INSTANCE = new AccountsServiceG5Type();

	public static final QNames TYPE_NAME =
			QNames.create(UsersObjectG5ProjectType.STD_USERS, "AccountsService", "СервисУчетныхЗаписей"); //$NON-NLS-1$ //$NON-NLS-2$
	
	@Override
	public String getUniqueId()
	{
		return "Std::AccountsService";
	}
	
	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public boolean canValueBeAssigned(Object value)
	{
		// Accepts any AccountsService instance and rejects null and every other class.
		return value instanceof AccountsService;
	}
}
