/*
 * Singleton type for StyleFont values. It gives a bilingual qualified name in the standard
 * interface namespace, a fixed unique id, and StyleFont.USUAL as its default value.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Стилевой шрифт
 */
@TSTypeMap(
		tsValueClass = "StyleFont",
		tsTypeValue = "styleFontG5Type",
		tsValueClassPackage = "@1c/g5-client-base/Base/Core/Font/StyleFont",
		tsTypeValuePackage = "Runtime/Contexts/StdLib/StyleFontG5Type")
public final class StyleFontG5Type extends G5SimpleType {

	public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE, "StyleFont", "СтиловойШрифт");

	public static final StyleFontG5Type INSTANCE = new StyleFontG5Type();

	/** Закрытый конструктор для предотвращения создания новых экземпляров */
	private StyleFontG5Type() { }

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::Font";
	}

	@Override
	public Object getDefaultValue() {
		// Returns the shared enum constant, so every default is the same USUAL object and may be
		// compared by identity.
		return StyleFont.USUAL;
	}
}
