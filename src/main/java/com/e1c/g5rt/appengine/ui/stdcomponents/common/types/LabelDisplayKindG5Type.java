/*
 * Describes the label display kind enum type, placed under the common-components namespace. It
 * gives a qualified name, the id "Std::LabelDisplayKind" and, through
 * LabelDisplayKindG5Enum.cachedValues(), its two items. INSTANCE is the object the enum items
 * return as their type.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(tsValueClass = "LabelDisplayKindG5Enum", tsTypeValue = "labelDisplayKindG5Type",
		tsValueClassPackage = "@1c/g5-client-base/Enum/LabelDisplayKindG5Enum",
		tsTypeValuePackage = "Types/systemEnums")
public class LabelDisplayKindG5Type extends G5EnumType {

	/**
	 * The namespace is the common-components one, while the unique id below keeps the plain
	 * "Std::" prefix.
	 */
	public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE_COMMON_COMPONENTS,
			"LabelDisplayKind", "ВидОтображенияНадписи");
	public static final LabelDisplayKindG5Type INSTANCE = new LabelDisplayKindG5Type();

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::LabelDisplayKind";
	}

	@Override
	public List<? extends IG5EnumItem> getItems() {
		// Returns the shared cached list, so no new list is built per call.
		return LabelDisplayKindG5Enum.cachedValues();
	}
}
