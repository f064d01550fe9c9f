/*
 * Describes the horizontal-align enum type as one shared object. It reports a qualified name, a
 * fixed unique id and its item list, which it reads from HorizontalAlignG5Enum.cachedValues() on
 * each call instead of storing it.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(tsValueClass = "HorizontalAlignG5Enum", tsTypeValue = "horizontalAlignG5Type",
		tsValueClassPackage = "@1c/g5-client-base/Enum/HorizontalAlignG5Enum",
		tsTypeValuePackage = "Types/systemEnums")
public final class HorizontalAlignG5Type extends G5EnumType {

	/**
	 * Built from the standard-interface namespace plus an English and a Russian name.
	 */
	public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE, "HorizontalAlign", "ВыравниваниеПоГоризонтали");
	public static final HorizontalAlignG5Type INSTANCE = new HorizontalAlignG5Type();

	/**
	 * The constructor is private, so INSTANCE is the only object of this type.
	 */
	private HorizontalAlignG5Type() { }

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::HorizontalAlign";
	}

	@Override
	public List<? extends IG5EnumItem> getItems() {
		return HorizontalAlignG5Enum.cachedValues();
	}
}
