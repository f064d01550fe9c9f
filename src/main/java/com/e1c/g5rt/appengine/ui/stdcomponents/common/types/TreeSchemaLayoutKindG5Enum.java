/*
 * Items of the tree schema layout kind enum, one per direction: start to end, top to bottom, end
 * to start, and bottom to top. Each constant holds a Term of its English and Russian names and a
 * fixed UUID, reports TreeSchemaLayoutKindG5Type as its type, and gets its display text from
 * IEnumMessageList.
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
 * Вид компоновки древовидной схемы.
 * The identifiers are name-based UUIDs of "Std::TreeSchemaLayoutKind.<English name>".
 */
public enum TreeSchemaLayoutKindG5Enum implements IG5PresentableEnumItem {
	/** С начала в конец. */
	START_TO_END("StartToEnd", "СНачалаВКонец", FastUUID.parseUUID("5bc9893b-aa88-32dc-90da-6516a4e4051c")),
	/** Сверху вниз. */
	TOP_TO_BOTTOM("TopToBottom", "СверхуВниз", FastUUID.parseUUID("ea51146a-77b0-3bb9-91fe-4eb3d6357711")),
	/** С конца в начало. */
	END_TO_START("EndToStart", "СКонцаВНачало", FastUUID.parseUUID("99c30be2-67dd-3b59-80b5-8a836e7a1aac")),
	/** Снизу вверх. */
	BOTTOM_TO_TOP("BottomToTop", "СнизуВверх", FastUUID.parseUUID("2654107a-f424-374e-bd4c-6927693f2efe"));

	/** Имя на разных языках. */
	private final Term name;

	/** Уникальный идентификатор значения. */
	private final UUID id;

	/** Значения перечисления. */
	private static final List<TreeSchemaLayoutKindG5Enum> CACHED_VALUES = Arrays.asList(values());

	private TreeSchemaLayoutKindG5Enum(String nameEn, String nameRu, UUID id) {
		this.id = id;
		this.name = Term.term(nameEn, nameRu);
	}

	/**
	 * Перечисление значений.
	 */
	public static List<? extends IG5EnumItem> cachedValues() {
		// Returns the list built once from values() at class initialization, in declaration order:
		// START_TO_END, TOP_TO_BOTTOM, END_TO_START, BOTTOM_TO_TOP. The same object is returned on
		// every call.
		return CACHED_VALUES;
	}

	@Override
	public UUID id() {
		// The ID is parsed from a constant string, so it stays fixed if directions are reordered
		// or added, unlike ordinal().
		return this.id;
	}

	@Override
	public G5EnumType getG5Type() {
		// This ties each direction back to the singleton type that lists these constants as its
		// items.
		return TreeSchemaLayoutKindG5Type.INSTANCE;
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
