/*
 * Describes the runtime type for Account values: a shared singleton with a qualified name in
 * STD_USERS, a fixed unique id and an instanceof check for assignability.
 */
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.appengine.core.variant.shared.identity.Account;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(tsValueClass = "Account",
		tsTypeValue = "accountG5Type",
		tsValueClassPackage = "Runtime/Contexts/Users/Account",
		tsTypeValuePackage = "Runtime/Contexts/Users/Account")
public class AccountG5Type extends G5SimpleType
{
	public static final AccountG5Type INSTANCE = new AccountG5Type();

	public static final QNames TYPE_NAME =
			QNames.create(UsersObjectG5ProjectType.STD_USERS, "Account", "УчетнаяЗапись"); //$NON-NLS-1$ //$NON-NLS-2$
	
	@Override
	public String getUniqueId()
	{
		return "Std::Account";
	}
	
	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public boolean canValueBeAssigned(Object value)
	{
		// True only for Account instances, including subclasses. Null gives false.
		return value instanceof Account;
	}
}
