/*
 * Defines the four horizontal alignments, start, center, end and justify, each with an
 * English/Russian name term and a fixed UUID. The constants are gathered once into a list that
 * cachedValues() hands out, and each constant names HorizontalAlignG5Type.INSTANCE as its type.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Горизонтальное выравнивание.
 */
public enum HorizontalAlignG5Enum implements IG5PresentableEnumItem {
	/** Выровнять по началу. */
	START("Start", "Начало", FastUUID.parseUUID("496032f6-1fa2-4445-99fd-73b1bbcf6f19")),
	/** Выровнять по центру. */
	CENTER("Center", "Центр", FastUUID.parseUUID("ba892367-eb55-4062-8e71-3a5e718153ff")),
	/** Выровнять по концу. */
	END("End", "Конец", FastUUID.parseUUID("873f2f46-6db0-409f-bd1e-9250f4a33c19")),
	/** Выровнять по ширине. */
	JUSTIFY("Justify", "ПоШирине", FastUUID.parseUUID("9a5d878f-c1d1-4874-867e-7881f4d9e266")),
	;

	/** Имя на разных языках. */
	private final Term name;

	/** Уникальный идентификатор значения. */
	private final UUID id;

	/** Значения перечисления. */
	private static final List<HorizontalAlignG5Enum> CACHED_VALUES = Arrays.asList(values());

	private HorizontalAlignG5Enum(String nameEn, String nameRu, UUID id) {
		this.id = id;
		this.name = Term.term(nameEn, nameRu);
	}

	/**
	 * Перечисление значений.
	 */
	public static List<? extends IG5EnumItem> cachedValues() {
		// The list is built after all four constants exist, because enum constants are initialized
		// before other static fields wherever those fields are declared. Its size is 4, and index
		// 0 is START.
		return CACHED_VALUES;
	}

	@Override
	public UUID id() {
		return this.id;
	}

	@Override
	public G5EnumType getG5Type() {
		return HorizontalAlignG5Type.INSTANCE;
	}

	@Override
	public Term getNameTerm() {
		return this.name;
	}

	@Override
	public String presentation() {
		return IEnumMessageList.presentationOf(this);
	}
}
