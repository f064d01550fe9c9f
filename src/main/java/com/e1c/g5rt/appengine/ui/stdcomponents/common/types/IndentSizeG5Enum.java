/*
 * Defines the five indent sizes as enum items, each with an English/Russian name term and a fixed
 * UUID. Each item names IndentSizeG5Type.INSTANCE as its type, and that type returns
 * cachedValues() as its items. The link between the two classes runs only through these calls, not
 * through static setup.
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

public enum IndentSizeG5Enum implements IG5PresentableEnumItem {

	NONE("None", "Отсутствует", FastUUID.parseUUID("b5098f87-9bf7-418b-9d5e-6515beb23ca4")),
	HALF("Half", "Половинный", FastUUID.parseUUID("da197a9c-9e5f-4428-9843-fa01eea6a829")),
	SINGLE("Single", "Одинарный", FastUUID.parseUUID("62f96095-a691-4634-9e93-5e9c98545480")),
	ONE_AND_HALF("OneAndHalf", "Полуторный", FastUUID.parseUUID("83e009f0-d56c-405e-8235-645cb6935e7d")),
	DOUBLE("Double", "Двойной", FastUUID.parseUUID("4dcf5010-9e0d-419c-a3f1-38dba9a33489"));

	private final Term name;
	private final UUID id;

	/**
	 * A malformed UUID string here would throw while the enum class initializes, so no constant
	 * could be used.
	 */
	IndentSizeG5Enum(String nameEn, String nameRu, UUID id) {
		this.id = id;
		this.name = Term.term(nameEn, nameRu);
	}

	public static List<? extends IG5EnumItem> cachedValues() {
		return CACHED_VALUES;
	}

	@Override
	public UUID id() {
		return id;
	}

	@Override
	public G5EnumType getG5Type() {
		return IndentSizeG5Type.INSTANCE;
	}

	@Override
	public Term getNameTerm() {
		return name;
	}

	@Override
	public String presentation() {
		return IEnumMessageList.presentationOf(this);
	}

	/**
	 * values() is safe here because enum constants are set up before any later static field. The
	 * fixed-size list is built once and shared by every cachedValues() call; the wildcard return
	 * type keeps callers from adding to it.
	 */
	private static final List<IndentSizeG5Enum> CACHED_VALUES = Arrays.asList(values());
}
