/*
 * Items of the tooltip visibility enum: NOT_SHOW and ALWAYS. Each constant keeps a Term of its
 * English and Russian names and a fixed UUID, names TooltipVisibilityG5Type as its type, and takes
 * its presentation text from IEnumMessageList.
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
 * Видимость подсказки.
 * The identifiers are name-based UUIDs of "Std::TooltipVisibility.<English name>".
 */
public enum TooltipVisibilityG5Enum implements IG5PresentableEnumItem {
	/** Не отображать. */
	NOT_SHOW("NotShow", "НеОтображать", FastUUID.parseUUID("fb945e3d-4b41-3e8e-9067-68a1fe996139")),
	/** Всегда. */
	ALWAYS("Always", "Всегда", FastUUID.parseUUID("4823d450-c630-313c-8e1e-315867ac36c9"));

	/** Имя на разных языках. */
	private final Term name;

	/** Уникальный идентификатор значения. */
	private final UUID id;

	/** Значения перечисления. */
	private static final List<TooltipVisibilityG5Enum> CACHED_VALUES = Arrays.asList(values());

	private TooltipVisibilityG5Enum(String nameEn, String nameRu, UUID id) {
		this.id = id;
		this.name = Term.term(nameEn, nameRu);
	}

	/**
	 * Перечисление значений.
	 */
	public static List<? extends IG5EnumItem> cachedValues() {
		// Returns the two-element list [NOT_SHOW, ALWAYS], built once from values() at class
		// initialization and shared by all callers.
		return CACHED_VALUES;
	}

	@Override
	public UUID id() {
		// Parsed from a fixed string, so the ID survives reordering or renaming of the Java
		// constant, unlike ordinal() or name().
		return this.id;
	}

	@Override
	public G5EnumType getG5Type() {
		return TooltipVisibilityG5Type.INSTANCE;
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
