/*
 * Defines the four vertical alignment values, each with a bilingual name term and a fixed UUID.
 * VerticalAlignG5Type lists these constants through cachedValues, and each constant points back to
 * that type's singleton through getG5Type, so the type and its items refer to each other. Display
 * text is not stored on a constant: it comes from IEnumMessageList.presentationOf.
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
 * Вертикальное выравнивание.
 * The identifiers are name-based UUIDs of "Std::VerticalAlign.<English name>".
 */
public enum VerticalAlignG5Enum implements IG5PresentableEnumItem {
	/** Верх. */
	TOP("Top", "Верх", FastUUID.parseUUID("b94ce040-d960-38a2-89e6-94e4b999de9d")),
	/** Центр. */
	CENTER("Center", "Центр", FastUUID.parseUUID("8807fcb1-7c69-38a6-9ee7-8de9b660c8c4")),
	/** Низ. */
	BOTTOM("Bottom", "Низ", FastUUID.parseUUID("e8aeca41-1653-3b0c-b170-3b4940697721")),
	/** По базовой линии. */
	BASELINE("Baseline", "ПоБазовойЛинии", FastUUID.parseUUID("b9b89179-3fa6-3a76-8779-4865eac9cb2b"));

	/** Имя на разных языках. */
	private final Term name;

	/** Уникальный идентификатор значения. */
	private final UUID id;

	/** Значения перечисления. */
	private static final List<VerticalAlignG5Enum> CACHED_VALUES = Arrays.asList(values());

	/**
	 * The English name goes to Term.term before the Russian one, matching the order given in each
	 * constant's declaration.
	 */
	private VerticalAlignG5Enum(String nameEn, String nameRu, UUID id) {
		this.id = id;
		this.name = Term.term(nameEn, nameRu);
	}

	/**
	 * Перечисление значений.
	 */
	public static List<? extends IG5EnumItem> cachedValues() {
		// The same list is returned on every call. Arrays.asList over values() gives a fixed-size
		// list in declaration order: TOP, CENTER, BOTTOM, BASELINE.
		return CACHED_VALUES;
	}

	@Override
	public UUID id() {
		return this.id;
	}

	@Override
	public G5EnumType getG5Type() {
		return VerticalAlignG5Type.INSTANCE;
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
