/*
 * Defines the simple singleton type `ChoiceListItem` in the data-input interface namespace and
 * maps it to its client-side value class.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(tsValueClass = "ChoiceListItem", tsTypeValue="choiceListItemG5Type",
tsValueClassPackage = "Runtime/Contexts/Common/ChoiceListItem", tsTypeValuePackage = "Runtime/Contexts/Common/ChoiceListItem")
public final class ChoiceListItemG5Type extends G5SimpleType {
	public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE_DATA_INPUT, "ChoiceListItem", "ЭлементСпискаВыбора"); //$NON-NLS-1$

	public static final ChoiceListItemG5Type INSTANCE = new ChoiceListItemG5Type();

	private ChoiceListItemG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		// This id is a fixed literal and does not follow the namespace of `TYPE_NAME`, so changing
		// the qualified name leaves the id unchanged.
		return "Std::ChoiceListItem"; //$NON-NLS-1$
	}
}
