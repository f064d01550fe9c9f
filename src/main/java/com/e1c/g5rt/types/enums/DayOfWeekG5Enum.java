/*
 * Lists the days of the week as language enumeration items, each with an English and a Russian
 * name and a fixed UUID. Conversion to and from the threeten backport DayOfWeek goes by position,
 * so the declaration order carries meaning.
 */
package com.e1c.g5rt.types.enums;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import java.util.UUID;

/**
 * The days of the week, Monday first.
 */
public enum DayOfWeekG5Enum implements IG5PresentableEnumItem {
	/**
	 * The order must stay Monday to Sunday, because the Java conversions use the ordinal.
	 */
	MONDAY("Monday", "Понедельник", UUID.fromString("4bfcd8d5-0571-57be-b653-de75031d6b3f")),
	TUESDAY("Tuesday", "Вторник", UUID.fromString("1b5a3aeb-3fd3-5d39-8dad-2f16a23de201")),
	WEDNESDAY("Wednesday", "Среда", UUID.fromString("54abf227-0d20-5d9b-8e01-a1c8c2b63501")),
	THURSDAY("Thursday", "Четверг", UUID.fromString("8ae4a8c6-14fa-580a-b58b-5b4ef1f6a5b9")),
	FRIDAY("Friday", "Пятница", UUID.fromString("3f5c721d-a039-51c3-9eb4-3440c88f8531")),
	SATURDAY("Saturday", "Суббота", UUID.fromString("9a1dd356-217d-5506-bb28-60da29a89901")),
	SUNDAY("Sunday", "Воскресенье", UUID.fromString("245a73e7-43fb-5558-bdbf-d5700d50d25b"));

	/**
	 * Holds both the English and the Russian name; presentation picks the default language.
	 */
	private final Term name;
	private final UUID id;

	DayOfWeekG5Enum(String nameEn, String nameRu, UUID id) {
		this.name = Term.term(nameEn, nameRu);
		this.id = id;
	}

	public static DayOfWeekG5Enum fromJavaDayOfWeek(org.threeten.bp.DayOfWeek day) {
		// getValue runs from 1 for Monday to 7 for Sunday, so Wednesday, with value 3, picks
		// values()[2], which is WEDNESDAY.
		return values()[day.getValue() - 1];
	}

	public org.threeten.bp.DayOfWeek toJavaDayOfWeek() {
		// SUNDAY has ordinal 6, which gives DayOfWeek.of(7).
		return org.threeten.bp.DayOfWeek.of(ordinal() + 1);
	}

	@Override
	public G5EnumType getG5Type() {
		return DayOfWeekG5Type.INSTANCE;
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
		// Shows the name in LangAlias.DEFAULT.
		return name.inLang(LangAlias.DEFAULT);
	}
}
