/*
 * Items of the title display kind enum: ICON, ICON_AND_TEXT and TEXT. Each joins its English and
 * Russian names into one Term, holds a fixed UUID, reports TitleDisplayKindG5Type as its type, and
 * gets its presentation text from IEnumMessageList.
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
 * Вид отображения заголовка.
 * The identifiers are name-based UUIDs of "Std::TitleDisplayKind.<English name>".
 */
public enum TitleDisplayKindG5Enum implements IG5PresentableEnumItem {
	/** Иконка. */
	ICON("Icon", "Иконка", FastUUID.parseUUID("421b45ef-6ad3-35e3-8ea8-37ba1fcd471a")),
	/** Иконка и текст. */
	ICON_AND_TEXT("IconAndText", "ИконкаИТекст", FastUUID.parseUUID("5acf9d19-cf1a-3637-bf2d-da86a67c3562")),
	/** Текст. */
	TEXT("Text", "Текст", FastUUID.parseUUID("7a0a205c-07cd-37d9-a2e1-d252f62d7302"));

	/** Имя на разных языках. */
	private final Term name;

	/** Уникальный идентификатор значения. */
	private final UUID id;

	/** Значения перечисления. */
	private static final List<TitleDisplayKindG5Enum> CACHED_VALUES = Arrays.asList(values());

	private TitleDisplayKindG5Enum(String nameEn, String nameRu, UUID id) {
		this.id = id;
		this.name = Term.term(nameEn, nameRu);
	}

	/**
	 * Перечисление значений.
	 */
	public static List<? extends IG5EnumItem> cachedValues() {
		// Returns the list made once from values() when the enum initializes, ordered ICON,
		// ICON_AND_TEXT, TEXT; every call gets that same list.
		return CACHED_VALUES;
	}

	@Override
	public UUID id() {
		// The ID comes from a constant string, not the position, so inserting a new constant
		// leaves the existing IDs unchanged.
		return this.id;
	}

	@Override
	public G5EnumType getG5Type() {
		// This links every item to the one type object whose getItems lists these constants.
		return TitleDisplayKindG5Type.INSTANCE;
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
