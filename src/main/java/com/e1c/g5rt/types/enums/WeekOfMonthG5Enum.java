/*
 * Lists the weeks of a month as items of a language enumeration, with LAST as a separate fifth
 * item after FOURTH. Each constant joins an English and a Russian name into one Term and keeps a
 * fixed UUID that id() returns. Every constant points to WeekOfMonthG5Type's shared instance as
 * its type.
 */
package com.e1c.g5rt.types.enums;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import java.util.UUID;

/**
 * The weeks of a month; the last week is counted from the month's end.
 */
public enum WeekOfMonthG5Enum implements IG5PresentableEnumItem {
	FIRST("First", "Первая", UUID.fromString("8f570a88-bc4b-5d32-9473-c554655f3ff1")),
	SECOND("Second", "Вторая", UUID.fromString("a0096316-51aa-50b6-8937-fc8b9c0eca46")),
	THIRD("Third", "Третья", UUID.fromString("4699dcfd-c2b4-595f-a2d1-5c17dca0d156")),
	FOURTH("Fourth", "Четвертая", UUID.fromString("b02c8c87-bf25-5489-a8ab-385d9ae4bab3")),
	/**
	 * Declared last, so its ordinal is 4 and getItems lists it fifth.
	 */
	LAST("Last", "Последняя", UUID.fromString("69dd38fc-7945-564e-a98d-92e1fccaad0c"));

	private final Term name;
	private final UUID id;

	WeekOfMonthG5Enum(String nameEn, String nameRu, UUID id) {
		this.name = Term.term(nameEn, nameRu);
		this.id = id;
	}

	@Override
	public G5EnumType getG5Type() {
		return WeekOfMonthG5Type.INSTANCE;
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
		// Presents the week by its Term name in the default language alias.
		return name.inLang(LangAlias.DEFAULT);
	}
}
