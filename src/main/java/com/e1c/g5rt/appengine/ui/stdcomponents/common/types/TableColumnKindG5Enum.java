/*
 * Items of the table column kind enum. Each constant carries a Term of its English and Russian
 * names and a fixed UUID, points back to TableColumnKindG5Type as its type, and gets its display
 * text from IEnumMessageList.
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
 * Вид колонки таблицы.
 * The identifiers are name-based UUIDs of "Std::TableColumnKind.<English name>".
 */
public enum TableColumnKindG5Enum implements IG5PresentableEnumItem {
	/** Текст. */
	TEXT("Text", "Текст", FastUUID.parseUUID("58bdeb0f-7797-3bcb-9755-17d57f906500")),
	/** Значок. */
	BADGE("Badge", "Значок", FastUUID.parseUUID("d7bea15c-bb65-3031-975d-25a123a110f2")),
	/** Иконка действия. */
	ACTION_ICON("ActionIcon", "ИконкаДействия", FastUUID.parseUUID("f59ca51a-c65e-391b-87d6-adf2a188565b")),
	/** Картинка. */
	PICTURE("Picture", "Картинка", FastUUID.parseUUID("54303da5-c872-3d36-8cb5-bfd781109ded"));

	/** Имя на разных языках. */
	private final Term name;

	/** Уникальный идентификатор значения. */
	private final UUID id;

	/** Значения перечисления. */
	private static final List<TableColumnKindG5Enum> CACHED_VALUES = Arrays.asList(values());

	private TableColumnKindG5Enum(String nameEn, String nameRu, UUID id) {
		this.id = id;
		this.name = Term.term(nameEn, nameRu);
	}

	/**
	 * Перечисление значений.
	 */
	public static List<? extends IG5EnumItem> cachedValues() {
		// Returns the list built once from values() at class initialization, in declaration order:
		// TEXT, BADGE, ACTION_ICON, PICTURE. The same list object is returned on every call.
		return CACHED_VALUES;
	}

	@Override
	public UUID id() {
		// The ID is parsed from a constant string, so it does not change if constants are
		// reordered, unlike ordinal().
		return this.id;
	}

	@Override
	public G5EnumType getG5Type() {
		// This ties each item back to the singleton type, whose getItems returns this enum's
		// cached list.
		return TableColumnKindG5Type.INSTANCE;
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
