/*
 * Describes the absolute font type as a simple, single-instance type in the decoration namespace.
 * It is identified by a two-form qualified name and a fixed unique id, and it declares no base
 * types of its own.
 */
package com.e1c.g5rt.appliedobjects.decoration.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/**
 * {@code АбсолютныйШрифт}.
 */
@TSTypeMap(
		tsValueClass = "G5AbsoluteFont",
		tsTypeValue = "absoluteFontG5Type",
		tsValueClassPackage = "Runtime/Contexts/StdLib/Decoration/G5AbsoluteFont",
		tsTypeValuePackage = "Runtime/Contexts/StdLib/Decoration/G5AbsoluteFont"
)
public final class AbsoluteFontG5Type extends G5SimpleType {

	public static final AbsoluteFontG5Type INSTANCE = new AbsoluteFontG5Type();

	/**
	 * The second form of the name is given as Unicode escapes.
	 */
	private static final QNames TYPE_NAME = QNames.create(
			DecorationNamespace.STD_DECORATION,
			"AbsoluteFont",
			"\u0410\u0431\u0441\u043e\u043b\u044e\u0442\u043d\u044b\u0439\u0428\u0440\u0438\u0444\u0442"
	);

	private AbsoluteFontG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		// Kept in step with the other decoration types, which use the prefix and bare type name.
		return "Std::AbsoluteFont";
	}
}
