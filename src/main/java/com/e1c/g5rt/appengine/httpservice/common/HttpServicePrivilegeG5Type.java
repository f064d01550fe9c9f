/*
 * Enum type over HttpServicePrivilegeG5Enum, derived from PrivilegeOnElementG5Type. Its items are
 * the enum's cached list, and the TSTypeMap annotation links it to a value class and type value in
 * Types/systemEnums.
 */
package com.e1c.g5rt.appengine.httpservice.common;

import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeOnElementG5Type;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;
import java.util.Set;

@TSTypeMap(
		tsValueClass = "HttpServicePrivilegeG5Enum",  //$NON-NLS-1$
		tsTypeValue = "httpServicePrivilegeG5Type",  //$NON-NLS-1$
		tsValueClassPackage = "Types/systemEnums",  //$NON-NLS-1$
		tsTypeValuePackage = "Types/systemEnums")  //$NON-NLS-1$
public final class HttpServicePrivilegeG5Type
		extends G5EnumType
{
	public static final QNames TYPE_NAME =
			QNames.create(HttpServiceConstants.STD_HTTPSERVICES,
					"HttpServicePrivilege",  //$NON-NLS-1$
					"HttpСервисПраво"); //$NON-NLS-1$

	public static final HttpServicePrivilegeG5Type INSTANCE = new HttpServicePrivilegeG5Type();

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId()
	{
		// Fixed string id, separate from the QNames names.
		return "Std::HttpServicePrivilege"; //$NON-NLS-1$
	}

	@Override
	public List<? extends HttpServicePrivilegeG5Enum> getItems()
	{
		// Returns the shared list itself, so every call yields the same instance.
		return HttpServicePrivilegeG5Enum.cachedValues();
	}

	@Override
	public Set<? extends IG5Type> getBaseTypesInt()
	{
		// Single base type, which places these privileges among privileges on elements.
		return PrivilegeOnElementG5Type.INSTANCE.asTypeSet();
	}
}
