/*
 * Describes the list navigation enum type under the lists namespace. It returns a qualified name,
 * the id "Std::ListNavigation" and the items of ListNavigationG5Enum through its cached list.
 * INSTANCE is the value each of those items gives as its type.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
	tsValueClass = "ListNavigationG5Enum",
	tsTypeValue = "listNavigationG5Type",
	tsValueClassPackage = "@1c/g5-client-base/UiComponents/List/ListNavigationG5Enum",
	tsTypeValuePackage = "Types/systemEnums"
)
public final class ListNavigationG5Type extends G5EnumType {

	/**
	 * Uses the lists namespace, while getUniqueId below stays under the general "Std::" prefix.
	 */
	public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE_LISTS, "ListNavigation", "НавигацияВСписке");
	public static final ListNavigationG5Type INSTANCE = new ListNavigationG5Type();

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::ListNavigation";
	}

	@Override
	public List<? extends IG5EnumItem> getItems() {
		// Hands out the enum's shared list, so its order follows the constant declarations.
		return ListNavigationG5Enum.cachedValues();
	}
}
