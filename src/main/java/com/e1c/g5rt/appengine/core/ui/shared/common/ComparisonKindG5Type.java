/*
 * Shared type descriptor for ComparisonKindG5Enum, named ComparisonKind in the standard interface
 * filters namespace, with its stable id and item list.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Maps the type to the client ComparisonKindG5Enum class under the filters structures package.
 */
@TSTypeMap(tsValueClass = "ComparisonKindG5Enum", tsTypeValue = "comparisonKindG5Type", tsValueClassPackage = "@1c/g5-client-base/Structures/Filters/ComparisonKindG5Enum", tsTypeValuePackage = "Types/systemEnums")
public final class ComparisonKindG5Type extends G5EnumType {

	public static final QNames TYPE_NAME = QNames.create(
			StdInterfaceNs.STD_INTERFACE_FILTERS,
			"ComparisonKind",
			"ВидСравнения");

	public static final ComparisonKindG5Type INSTANCE = new ComparisonKindG5Type();

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::ComparisonType";
	}

	@Override
	public List<? extends IG5EnumItem> getItems() {
		// Returns the same list object on every call, built once in ComparisonKindG5Enum.
		return ComparisonKindG5Enum.cachedValues();
	}

}
