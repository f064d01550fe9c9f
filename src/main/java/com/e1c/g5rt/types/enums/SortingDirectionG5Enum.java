/*
 * Lists the two sort directions as items of a language enumeration. Each constant joins an English
 * and a Russian name into one Term and carries a fixed UUID. Every constant reports
 * SortingDirectionG5Type's shared instance as its type, and that type lists these constants as its
 * items.
 */
package com.e1c.g5rt.types.enums;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import java.util.UUID;

/**
 * The directions of sorting.
 */
public enum SortingDirectionG5Enum implements IG5PresentableEnumItem {
	ASCENDING("Ascending", "ПоВозрастанию", UUID.fromString("e28e668f-c440-5513-9c0c-14ea06a4e254")),
	DESCENDING("Descending", "ПоУбыванию", UUID.fromString("365d8f38-b586-5639-a68b-b967870a266a"));

	private final Term name;
	private final UUID id;

	SortingDirectionG5Enum(String nameEn, String nameRu, UUID id) {
		this.name = Term.term(nameEn, nameRu);
		this.id = id;
	}

	@Override
	public G5EnumType getG5Type() {
		return SortingDirectionG5Type.INSTANCE;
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
		// Presents the item by its name in the Term's default language alias.
		return name.inLang(LangAlias.DEFAULT);
	}
}
