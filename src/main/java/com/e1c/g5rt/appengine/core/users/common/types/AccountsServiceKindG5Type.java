/*
 * Describes the runtime enum type for accounts service kinds. Its items are the
 * AccountsServiceKindG5Enum constants, returned from the list that the enum caches, and each of
 * those constants points back to this type's INSTANCE.
 */
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(tsValueClass = "AccountsServiceKindG5Enum",
		tsTypeValue = "accountsServiceKindG5Type",
		tsValueClassPackage = "Runtime/Contexts/Users/AccountsServiceKindG5Enum",
		tsTypeValuePackage = "Types/systemEnums")
public final class AccountsServiceKindG5Type extends G5EnumType
{
	/**
	 * Shared singleton, which AccountsServiceKindG5Enum.getG5Type returns for every item.
	 */
	public static final AccountsServiceKindG5Type INSTANCE =
			new AccountsServiceKindG5Type();

	public static final QNames TYPE_NAME =
			QNames.create(UsersObjectG5ProjectType.STD_USERS, "AccountsServiceKind", "ВидСервисаУчетныхЗаписей"); //$NON-NLS-1$ //$NON-NLS-2$
	
	@Override
	public String getUniqueId()
	{
		return "Std::AccountsServiceKind";
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public List<? extends IG5EnumItem> getItems()
	{
		// Returns the same cached list on every call, in declaration order: ACTIVE_DIRECTORY, CAS,
		// LOCAL, ESIA, OAUTH, OIDC.
		return AccountsServiceKindG5Enum.cachedValues();
	}
}
