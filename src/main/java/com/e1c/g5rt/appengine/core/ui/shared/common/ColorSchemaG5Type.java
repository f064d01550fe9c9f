/*
 * Describes the ColorSchema enumeration type in the standard interface namespace as one shared
 * instance whose items are ColorSchemaG5Enum's cached list.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Maps this type to the client-side ColorSchemaG5Enum class and the colorSchemaG5Type value in the
 * TypeScript packages named here.
 */
@TSTypeMap(tsValueClass = "ColorSchemaG5Enum", tsTypeValue = "colorSchemaG5Type",
		tsValueClassPackage = "@1c/g5-client-base/Enum/ColorSchemaG5Enum", tsTypeValuePackage = "Types/systemEnums")
public final class ColorSchemaG5Type extends G5EnumType {

	public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE,
			"ColorSchema",
			"ЦветоваяСхема");

	/**
	 * The constructor is private, so every caller shares this single instance.
	 */
	public static final ColorSchemaG5Type INSTANCE = new ColorSchemaG5Type();

	private ColorSchemaG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::Interface::ColorSchema";
	}

	@Override
	public List<? extends IG5EnumItem> getItems() {
		return ColorSchemaG5Enum.cachedValues();
	}

}
