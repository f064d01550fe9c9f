/*
 * Items of the table display kind enum, which has a single constant, TABLE. It carries English and
 * Russian names in one Term and a fixed UUID, gives TableDisplayKindG5Type as its type, and takes
 * its display text from IEnumMessageList.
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
 * Вид отображения таблицы.
 * The identifiers are name-based UUIDs of "Std::TableDisplayKind.<English name>".
 */
public enum TableDisplayKindG5Enum implements IG5PresentableEnumItem {
	/** Таблица. */
	TABLE("Table", "Таблица", FastUUID.parseUUID("447394f8-77dd-3b48-97a5-7d21fe503d3a"));

	/** Имя на разных языках. */
	private final Term name;

	/** Уникальный идентификатор значения. */
	private final UUID id;

	/** Значения перечисления. */
	private static final List<TableDisplayKindG5Enum> CACHED_VALUES = Arrays.asList(values());

	private TableDisplayKindG5Enum(String nameEn, String nameRu, UUID id) {
		this.id = id;
		this.name = Term.term(nameEn, nameRu);
	}

	/**
	 * Перечисление значений.
	 */
	public static List<? extends IG5EnumItem> cachedValues() {
		// Returns a one-element list, [TABLE], built once at class initialization; the same object
		// is returned on every call.
		return CACHED_VALUES;
	}

	@Override
	public UUID id() {
		// The ID is parsed from a constant string, so it stays the same if constants are added or
		// reordered, unlike ordinal().
		return this.id;
	}

	@Override
	public G5EnumType getG5Type() {
		return TableDisplayKindG5Type.INSTANCE;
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
