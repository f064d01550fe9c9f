/*
 * Lists the four rounding modes of the language, each with an English and a Russian name and a
 * fixed UUID. Each mode converts to java.math.RoundingMode by its constant name.
 */
package com.e1c.g5rt.types.enums;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import java.util.UUID;

/**
 * The modes of rounding numbers.
 */
public enum RoundingModeG5Enum implements IG5PresentableEnumItem {
	/**
	 * The constant names, not the names in the terms, drive toJavaRoundingMode, so each must match
	 * a RoundingMode constant.
	 */
	UP("Up", "Вверх", UUID.fromString("34a10be2-59d1-53e5-9736-29d22a1e8bb3")),
	DOWN("Down", "Вниз", UUID.fromString("40b3cc1b-9cdd-5d31-9695-1df857b3283f")),
	HALF_UP("HalfUp", "ПоловинаВверх", UUID.fromString("17887da8-22d3-53c0-98ec-835e73c23aae")),
	HALF_DOWN("HalfDown", "ПоловинаВниз", UUID.fromString("21798b58-e7c1-526e-8da8-3d5b97cd0dd6"));

	private final Term name;
	private final UUID id;

	RoundingModeG5Enum(String nameEn, String nameRu, UUID id) {
		this.name = Term.term(nameEn, nameRu);
		this.id = id;
	}

	public java.math.RoundingMode toJavaRoundingMode() {
		// Looks the mode up by name, so HALF_UP gives RoundingMode.HALF_UP. A constant name with
		// no match in RoundingMode would make valueOf throw IllegalArgumentException.
		return java.math.RoundingMode.valueOf(name());
	}

	@Override
	public G5EnumType getG5Type() {
		return RoundingModeG5Type.INSTANCE;
	}

	@Override
	public UUID id() {
		return id;
	}

	@Override
	public Term getNameTerm() {
		return name;
	}

	@Override
	public String presentation() {
		return name.inLang(LangAlias.DEFAULT);
	}
}
