/*
 * Describes the main section position enum type in the forms namespace. It supplies a qualified
 * name, the fixed id "Std::MainSectionPosition" and the two items from
 * MainSectionPositionG5Enum.cachedValues(). INSTANCE is the single object the enum items point to.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
    tsValueClass = "MainSectionPositionG5Enum", tsTypeValue = "mainSectionPositionG5Type",
    tsValueClassPackage = "@1c/g5-client-base/Enum/MainSectionPositionG5Enum", tsTypeValuePackage = "Types/systemEnums"
)
public final class MainSectionPositionG5Type extends G5EnumType {

	/**
	 * Built from the forms namespace with the English and Russian type names.
	 */
	public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE_FORMS, "MainSectionPosition", "ПоложениеОсновногоРаздела");
	public static final MainSectionPositionG5Type INSTANCE = new MainSectionPositionG5Type();

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		// This id is a constant string and does not depend on TYPE_NAME, so renaming one does not
		// change the other.
		return "Std::MainSectionPosition";
	}

	@Override
	public List<? extends IG5EnumItem> getItems() {
		return MainSectionPositionG5Enum.cachedValues();
	}
}
