/*
 * Exposes the HtmlElementsToRemoveKind enum type as a singleton in the HtmlDocument namespace,
 * taking its items from the cached constant list of HtmlElementsToRemoveKindG5Enum. The TSTypeMap
 * annotation names the value class and type value used for its mapping, with both packages set to
 * Types/systemEnums.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(tsValueClass = "HtmlElementsToRemoveKindG5Enum", tsTypeValue = "htmlElementsToRemoveKindG5Type",
		tsValueClassPackage = "Types/systemEnums", tsTypeValuePackage = "Types/systemEnums")
public final class HtmlElementsToRemoveKindG5Type extends G5EnumType {

	public static final HtmlElementsToRemoveKindG5Type INSTANCE = new HtmlElementsToRemoveKindG5Type();
	private static final QNames TYPE_NAME = QNames.create(HtmlDocumentG5Type.STD_HTMLDOC,
			"HtmlElementsToRemoveKind",
			"ВидУдаляемыхЭлементовHtml");

	private HtmlElementsToRemoveKindG5Type() {
	}

	@Override
	public List<? extends IG5EnumItem> getItems() {
		return HtmlElementsToRemoveKindG5Enum.getCachedValues();
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::HtmlElementsToRemoveKind";
	}

}
