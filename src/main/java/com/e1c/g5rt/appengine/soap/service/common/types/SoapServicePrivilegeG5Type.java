/*
 * Exposes the privilege enum as a singleton G5 enum type. It reports a bilingual qualified name
 * and a fixed unique id. Its items come from the enum's cached list, and PrivilegeOnElementG5Type
 * is declared as its base. TSTypeMap names the matching script-side value class and type value in
 * Types/systemEnums.
 */
package com.e1c.g5rt.appengine.soap.service.common.types;

import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeOnElementG5Type;
import com.e1c.g5rt.appengine.soap.service.common.SoapServiceConstants;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;
import java.util.Set;

@TSTypeMap(
	tsValueClass="SoapServicePrivilegeG5Enum",
	tsTypeValue="soapServicePrivilegeG5Type",
	tsValueClassPackage="Types/systemEnums",
	tsTypeValuePackage="Types/systemEnums"
)
public final class SoapServicePrivilegeG5Type extends G5EnumType
{
	public static final QNames TYPE_NAME = QNames.create(
		SoapServiceConstants.STD_SOAPSERVICES,
		"SoapServicePrivilege", //$NON-NLS-1$
		"SoapСервисПраво" //$NON-NLS-1$
	);

	public static final SoapServicePrivilegeG5Type INSTANCE = new SoapServicePrivilegeG5Type();

	private SoapServicePrivilegeG5Type()
	{
		// nothing to do
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId()
	{
		// Carries a Std:: prefix, unlike the plain "SoapService" id of the service type.
		return "Std::SoapServicePrivilege"; //$NON-NLS-1$
	}

	@Override
	public List<? extends SoapServicePrivilegeG5Enum> getItems()
	{
		// Returns the shared list from cachedValues, so repeated calls yield the same instance.
		return SoapServicePrivilegeG5Enum.cachedValues();
	}

	@Override
	public Set<? extends IG5Type> getBaseTypesInt()
	{
		return PrivilegeOnElementG5Type.INSTANCE.asTypeSet();
	}
}
