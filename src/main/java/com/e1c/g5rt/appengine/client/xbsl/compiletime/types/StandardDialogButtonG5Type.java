/*
 * Enum type descriptor for StandardDialogButton / СтандартнаяКнопкаДиалога in the dialogs
 * interface namespace. Its single INSTANCE takes its items from
 * StandardDialogButtonG5Enum.cachedValues(), and @TSTypeMap ties it to a TypeScript enum class.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(tsValueClass = "StandardDialogButtonG5Enum", //$NON-NLS-1$
		tsTypeValue = "standardDialogButtonG5Type", //$NON-NLS-1$
		tsValueClassPackage = "@1c/g5-client-base/UiComponents/MessageBox/StandardDialogButtonG5Enum" //$NON-NLS-1$
		, tsTypeValuePackage = "Types/systemEnums" //$NON-NLS-1$
)
public class StandardDialogButtonG5Type extends G5EnumType
{
	public static final QNames TYPE_NAME = QNames.create(//
			StdInterfaceNs.STD_INTERFACE_DIALOGS, //
			"StandardDialogButton", //$NON-NLS-1$
			"СтандартнаяКнопкаДиалога");

	public static final StandardDialogButtonG5Type INSTANCE = new StandardDialogButtonG5Type();

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId()
	{
		// Fixed literal identifier; it is not built from the names in TYPE_NAME.
		return "Std::ClientDialogButton"; //$NON-NLS-1$
	}

	@Override
	public java.util.List<? extends IG5EnumItem> getItems()
	{
		// Returns the same list object on every call, shared with
		// StandardDialogButtonG5Enum.cachedValues().
		return StandardDialogButtonG5Enum.cachedValues();
	}
}
