/*
 * Defines the enum type `CollectionFieldComparisonKind` in the dynamic-list data-sources
 * namespace. Its items are the constants of `CollectionFieldComparisonKindG5Enum`, and each of
 * those constants points back to `INSTANCE`.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(tsValueClass = "CollectionFieldComparisonKindG5Enum", tsTypeValue = "collectionFieldComparisonKindG5Type",
	tsValueClassPackage = "@1c/g5-client-base/Structures/Filters/CollectionFieldComparisonKindG5Enum", 
	tsTypeValuePackage = "Types/systemEnums")
public final class CollectionFieldComparisonKindG5Type extends G5EnumType {
	/**
	 * Pairs the English type name with the Russian type name.
	 */
	public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE_DATA_SOURCES_DYNAMIC_LIST, "CollectionFieldComparisonKind",
		"ВидСравненияПоляКоллекция"); // ВидСравненияПоляКоллекция//$NON-NLS-1$

	public static final CollectionFieldComparisonKindG5Type INSTANCE = new CollectionFieldComparisonKindG5Type();

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		// A fixed id that does not depend on the namespace in `TYPE_NAME`.
		return "Std::CollectionFieldComparisonKind"; //$NON-NLS-1$
	}

	@Override
	public List<? extends IG5EnumItem> getItems() {
		// Returns the enum's shared list, in declaration order: `EMPTY`, `CONTAINS_ANY`,
		// `CONTAINS_ALL`, `CONTAINS_ONLY`, `NOT_CONTAINS`.
		return CollectionFieldComparisonKindG5Enum.cachedValues();
	}
}
