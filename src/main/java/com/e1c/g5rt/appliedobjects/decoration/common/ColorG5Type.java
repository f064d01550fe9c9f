/*
 * Describes the general color type, a single shared simple type that is marked non-final. Its
 * qualified name is public so that other code can refer to it without going through the instance.
 */
package com.e1c.g5rt.appliedobjects.decoration.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/**
 * {@code Цвет}.
 */
@TSTypeMap(
		tsValueClass = "Color",
		tsTypeValue = "colorG5Type",
		tsValueClassPackage = "@1c/g5-client-base/Base/Core/Color/Color",
		tsTypeValuePackage = "Runtime/Contexts/StdLib/Decoration/ColorG5Type")
public final class ColorG5Type extends G5SimpleType {

	/**
	 * Declared before the instance, so it is already set when the constructor runs.
	 */
	public static final QNames TYPE_NAME = QNames
			.create(DecorationNamespace.STD_DECORATION, "Color", "\u0426\u0432\u0435\u0442");

	public static final ColorG5Type INSTANCE = new ColorG5Type();

	private ColorG5Type() {
	}

	@Override
	public boolean isFinal() {
		// Unlike the other decoration types here, this one returns false; the absolute color type
		// names this type as its base.
		return false;
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::Color";
	}
}
