/*
 * Registers the width enumeration as a singleton enum type. It has an English/Russian qualified
 * name in the standard interface namespace and a fixed unique id string. Its items come from
 * WidthInColumnsG5Enum.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(tsValueClass = "WidthInColumnsG5Enum",
		tsTypeValue = "widthInColumnsG5Type",
		tsValueClassPackage = "@1c/g5-client-base/Enum/WidthInColumnsG5Enum",
		tsTypeValuePackage = "Types/systemEnums")
public final class WidthInColumnsG5Type extends G5EnumType
{
	public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE, "WidthInColumns", "ШиринаВКолонках");
	/**
	 * Each enum item returns this same instance from getG5Type, so identity comparison against
	 * INSTANCE is enough to recognise the type.
	 */
	public static final WidthInColumnsG5Type INSTANCE = new WidthInColumnsG5Type();

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId()
	{
		return "Std::WidthInColumns";
	}

	@Override
	public List<? extends IG5EnumItem> getItems()
	{
		return WidthInColumnsG5Enum.cachedValues();
	}
}
