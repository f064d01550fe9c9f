/*
 * Singleton-kind type for the StyleFonts source object. It is named in the standard interface
 * namespace and identified by a fixed unique id.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(
		tsValueClass = "unknown",
		tsTypeValue = "styleFontsG5Type",
		tsValueClassPackage = "",
		tsTypeValuePackage = "Types/Fonts/StyleFontsG5Type")
public final class StyleFontsG5Type extends G5SingletonType {

	public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE, "StyleFonts", "СтиловыеШрифты");

	public static final StyleFontsG5Type INSTANCE = new StyleFontsG5Type();

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		// This literal is what getUniqueId reports, regardless of the localized names in
		// TYPE_NAME.
		return "Std::Fonts";
	}
}
