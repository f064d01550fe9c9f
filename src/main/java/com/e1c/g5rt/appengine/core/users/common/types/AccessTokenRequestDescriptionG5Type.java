/*
 * Describes the runtime type for AccessTokenRequestDescription values: a singleton that supplies
 * the qualified name, unique id and an instanceof-based assignability check. Unlike the request
 * data type, it overrides isFinal to return false.
 */
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.appengine.core.paas.espi.AccessTokenRequestDescription;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(tsValueClass = "AccessTokenRequestDescription",
		tsTypeValue = "accessTokenRequestDescriptionG5Type",
		tsValueClassPackage = "Runtime/Contexts/Users/AccessTokenRequestDescription",
		tsTypeValuePackage = "Runtime/Contexts/Users/AccessTokenRequestDescription")
public final class AccessTokenRequestDescriptionG5Type extends G5SimpleType
{
	public static final AccessTokenRequestDescriptionG5Type INSTANCE = new AccessTokenRequestDescriptionG5Type();
		
	/**
	 * STD_USERS namespace with an English name and a Russian name.
	 */
	public static final QNames TYPE_NAME =
			QNames.create(UsersObjectG5ProjectType.STD_USERS, "AccessTokenRequestDescription", "ОписаниеЗапросаТокенаДоступа"); //$NON-NLS-1$ //$NON-NLS-2$
	
	@Override
	public String getUniqueId()
	{
		// Fixed id string, independent of TYPE_NAME.
		return "Std::AccessToken";
	}
	
	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public boolean canValueBeAssigned(Object value)
	{
		// Accepts only AccessTokenRequestDescription instances. Null yields false.
		return value instanceof AccessTokenRequestDescription;
	}
	
	/**
	 * Overridden to false here, while AccessTokenRequestDataG5Type keeps whatever G5SimpleType
	 * returns.
	 */
	@Override
	public boolean isFinal()
	{
		return false;
	}
}
