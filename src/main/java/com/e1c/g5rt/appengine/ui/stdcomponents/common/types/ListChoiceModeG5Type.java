/*
 * Describes the list-choice mode enum type within the data-input namespace. It answers with its
 * qualified name, the fixed id "Std::ListChoiceMode" and the items from
 * ListChoiceModeG5Enum.cachedValues(). INSTANCE is the object the enum items return from
 * getG5Type().
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(tsValueClass = "ListChoiceModeG5Enum", tsTypeValue = "listChoiceModeG5Type",
	tsValueClassPackage = "@1c/g5-client-base/Enum/ListChoiceModeG5Enum",
	tsTypeValuePackage = "Types/systemEnums")
public final class ListChoiceModeG5Type extends G5EnumType {

	/**
	 * Uses the data-input namespace with the English and Russian type names.
	 */
	public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE_DATA_INPUT,
			"ListChoiceMode", "РежимВыбораИзСписка");
	public static final ListChoiceModeG5Type INSTANCE = new ListChoiceModeG5Type();

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::ListChoiceMode";
	}

	@Override
	public List<? extends IG5EnumItem> getItems() {
		// Delegates to the enum, so this type's item order is the enum's declaration order.
		return ListChoiceModeG5Enum.cachedValues();
	}
}
