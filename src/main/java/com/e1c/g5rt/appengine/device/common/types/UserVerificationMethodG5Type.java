/*
 * A singleton enum type for user verification methods in the client-device interface namespace. It
 * has a two-language qualified name and a fixed unique id, and it takes its item list from
 * UserVerificationMethodG5Enum's cached values. The annotation names the value class and the type
 * value, with their packages, that this type maps to.
 */
package com.e1c.g5rt.appengine.device.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

// @formatter:off
@TSTypeMap(
		tsValueClass        = "UserVerificationMethodG5Enum",
		tsValueClassPackage = "Runtime/Contexts/ClientDevice/UserVerificationMethodG5Enum",
		tsTypeValue         = "userVerificationMethodG5Type",
		tsTypeValuePackage  = "Types/systemEnums")
// @formatter:on
public class UserVerificationMethodG5Type extends G5EnumType
{
	public static final QNames TYPE_NAME =
			QNames.create(StdInterfaceNs.STD_INTERFACE_CLIENT_DEVICE, "UserVerificationMethod", "СпособВерификацииПользователя"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The only instance; the private constructor below stops any other from being created, so code
	 * can compare this type by identity.
	 */
	public static final UserVerificationMethodG5Type INSTANCE = new UserVerificationMethodG5Type();

	private UserVerificationMethodG5Type()
	{
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId()
	{
		return "Std::UserVerificationMethod"; //$NON-NLS-1$
	}

	@Override
	public List<? extends IG5EnumItem> getItems()
	{
		// Nothing is held here: the items always come from the enum class, so adding a
		// verification method there changes this list.
		return UserVerificationMethodG5Enum.cachedValues();
	}
}
