/*
 * Describes the type of the single colors object, built on the singleton type base rather than the
 * simple type base. It has a qualified name in the decoration namespace and a fixed unique id.
 */
package com.e1c.g5rt.appliedobjects.decoration.common;

import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/**
 * {@code Цвета}.
 */
@TSTypeMap(
		tsValueClass = "unknown",
		tsTypeValue = "colorsG5Type",
		tsValueClassPackage = "",
		tsTypeValuePackage = "Runtime/Contexts/StdLib/Decoration/ColorsG5Type")
public final class ColorsG5Type extends G5SingletonType {

	public static final QNames TYPE_NAME = QNames
			.create(DecorationNamespace.STD_DECORATION, "Colors", "\u0426\u0432\u0435\u0442\u0430");

	/**
	 * The colors holder reports this instance as its type.
	 */
	public static final ColorsG5Type INSTANCE = new ColorsG5Type();

	private ColorsG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		// Follows the same pattern as the other decoration ids.
		return "Std::Colors";
	}
}
