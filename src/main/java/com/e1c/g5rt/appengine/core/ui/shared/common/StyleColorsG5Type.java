/*
 * Singleton type for the style-color store. It is identified by a bilingual qualified name in the
 * standard interface namespace and by a fixed unique id.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Хранилище стилей цветов
 */
@TSTypeMap(
		tsValueClass = "StyleColors",
		tsTypeValue = "styleColorsG5Type",
		tsValueClassPackage = "Runtime/Contexts/StdLib/StyleColors",
		tsTypeValuePackage = "Runtime/Contexts/StdLib/StyleColorsG5Type")
public final class StyleColorsG5Type extends G5SimpleType {

	public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE, "StyleColors", "СтиловыеЦвета");

	public static final StyleColorsG5Type INSTANCE = new StyleColorsG5Type();

	/** Закрытый конструктор для предотвращения создания новых экземпляров */
	private StyleColorsG5Type() { }

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		// The id is a literal independent of TYPE_NAME, so changing either localized name leaves
		// the id the same.
		return "Std::StyleColors";
	}
}
