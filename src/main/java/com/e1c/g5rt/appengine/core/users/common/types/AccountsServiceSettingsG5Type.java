/*
 * Describes the runtime type for AccountsServiceSettings values, with a singleton, a qualified
 * name in STD_USERS, a fixed unique id and an instanceof-based assignability check. It also
 * overrides isFinal to return false.
 */
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.appengine.core.variant.shared.identity.AccountsServiceSettings;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(tsValueClass = "AccountsServiceSettings",
		tsTypeValue = "accountsServiceSettingsG5Type",
		tsValueClassPackage = "Runtime/Contexts/Users/AccountsServiceSettings",
		tsTypeValuePackage = "Runtime/Contexts/Users/AccountsServiceSettings")
public class AccountsServiceSettingsG5Type extends G5SimpleType
{
	public static final AccountsServiceSettingsG5Type INSTANCE = new AccountsServiceSettingsG5Type();

	public static final QNames TYPE_NAME =
			QNames.create(UsersObjectG5ProjectType.STD_USERS, "AccountsServiceSettings", "НастройкиСервисаУчетныхЗаписей"); //$NON-NLS-1$ //$NON-NLS-2$
	
	@Override
	public String getUniqueId()
	{
		return "Std::AccountsServiceSettings";
	}
	
	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public boolean canValueBeAssigned(Object value)
	{
		// True for AccountsServiceSettings and its subclasses. Null yields false.
		return value instanceof AccountsServiceSettings;
	}
	
	/**
	 * Returns false, as AccessTokenRequestDescriptionG5Type does.
	 */
	@Override
	public boolean isFinal()
	{
		return false;
	}
}
