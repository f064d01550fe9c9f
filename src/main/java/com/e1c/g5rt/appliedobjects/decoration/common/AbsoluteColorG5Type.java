/*
 * Describes the absolute color type as a simple, single-instance type. It carries a two-form
 * qualified name in the decoration namespace and a fixed unique id. It reports the color type as
 * its only base type.
 */
package com.e1c.g5rt.appliedobjects.decoration.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * {@code АбсолютныйЦвет}.
 */
@TSTypeMap(
      tsValueClass = "AbsoluteColor",
      tsTypeValue = "absoluteColorG5Type",
      tsValueClassPackage = "@1c/g5-client-base/Base/Core/Color/AbsoluteColor",
      tsTypeValuePackage = "Runtime/Contexts/StdLib/Decoration/AbsoluteColorG5Type")
public final class AbsoluteColorG5Type extends G5SimpleType {

	public static final AbsoluteColorG5Type INSTANCE = new AbsoluteColorG5Type();

	/**
	 * Pairs the Latin name with a second name written as Unicode escapes.
	 */
	private static final QNames TYPE_NAME = QNames.create(
		DecorationNamespace.STD_DECORATION,
		"AbsoluteColor",
		"\u0410\u0431\u0441\u043e\u043b\u044e\u0442\u043d\u044b\u0439\u0426\u0432\u0435\u0442"
	);

	private AbsoluteColorG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::AbsoluteColor";
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		// Makes this type a subtype of the color type, which is why that type overrides isFinal to
		// return false.
		return ColorG5Type.INSTANCE.asTypeSet();
	}
}
