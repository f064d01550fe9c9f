/*
 * Lists the units of time, from millisecond up to day, as items of a language enumeration. Each
 * constant joins an English and a Russian name into one Term and keeps a fixed UUID that id()
 * returns. Each constant points to TimeUnitG5Type's shared instance as its type, and that type
 * lists these constants.
 */
package com.e1c.g5rt.types.enums;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import java.util.UUID;

/**
 * The units in which a duration is shown.
 */
public enum TimeUnitG5Enum implements IG5PresentableEnumItem {
	/**
	 * Declaration order, smallest unit first, sets both the ordinals and the order that
	 * TimeUnitG5Type.getItems returns.
	 */
	MILLISECOND("Millisecond", "Миллисекунда", UUID.fromString("02005724-757e-5408-843e-bbbe15da6585")),
	SECOND("Second", "Секунда", UUID.fromString("3f83eca0-5d52-5544-95c8-52ecf30069da")),
	MINUTE("Minute", "Минута", UUID.fromString("93299dd6-fef4-51f6-bc35-b160d95c6682")),
	HOUR("Hour", "Час", UUID.fromString("0ae839aa-df1e-5296-baed-7498a5ad35ef")),
	DAY("Day", "День", UUID.fromString("ef44ec7c-9f1a-561f-8333-d1135d932202"));

	private final Term name;
	private final UUID id;

	TimeUnitG5Enum(String nameEn, String nameRu, UUID id) {
		this.name = Term.term(nameEn, nameRu);
		this.id = id;
	}

	@Override
	public G5EnumType getG5Type() {
		return TimeUnitG5Type.INSTANCE;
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
		// Presents the unit by its Term name in the default language alias.
		return name.inLang(LangAlias.DEFAULT);
	}
}
