/*
 * Describes the runtime type whose values are AccessTokenRequestData objects, as a singleton with
 * a qualified name, a unique id and an assignability check. The @TSTypeMap annotation names the
 * value class and type value together with their package paths.
 */
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.appengine.core.paas.espi.AccessTokenRequestData;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(tsValueClass = "AccessTokenRequestData",
		tsTypeValue = "accessTokenRequestDataG5Type",
		tsValueClassPackage = "Runtime/Contexts/Users/AccessTokenRequestData",
		tsTypeValuePackage = "Runtime/Contexts/Users/AccessTokenRequestData")
public final class AccessTokenRequestDataG5Type extends G5SimpleType
{
	public static final AccessTokenRequestDataG5Type INSTANCE = new AccessTokenRequestDataG5Type();

	/**
	 * Qualified name in the STD_USERS namespace, made from an English name and its Russian
	 * counterpart.
	 */
	public static final QNames TYPE_NAME =
			QNames.create(UsersObjectG5ProjectType.STD_USERS, "AccessTokenRequestData", "ДанныеЗапросаТокенаДоступа"); //$NON-NLS-1$ //$NON-NLS-2$
	
	@Override
	public String getUniqueId()
	{
		// A fixed string returned as given, not derived from TYPE_NAME.
		return "Std::PrivateAccessToken";
	}
	
	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public boolean canValueBeAssigned(Object value)
	{
		// True only for AccessTokenRequestData instances. A null value gives false, because
		// instanceof is false for null.
		return value instanceof AccessTokenRequestData;
	}
}
