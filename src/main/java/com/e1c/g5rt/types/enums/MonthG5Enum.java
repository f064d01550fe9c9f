/*
 * Lists the months of the year as language enumeration items, each with an English and a Russian
 * name and a fixed UUID. Conversion to and from the threeten backport Month goes by position, so
 * the declaration order carries meaning.
 */
package com.e1c.g5rt.types.enums;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import java.util.UUID;

/**
 * The months of the year, January first.
 */
public enum MonthG5Enum implements IG5PresentableEnumItem {
	/**
	 * The order must stay January to December, because the Java conversions use the ordinal.
	 */
	JAN("January", "Январь", UUID.fromString("520fc958-ce83-586b-8e10-c7505126c0da")),
	FEB("February", "Февраль", UUID.fromString("1e120490-2a53-5b20-945e-255b3b0d94ba")),
	MAR("March", "Март", UUID.fromString("e03c1918-128a-5513-976f-836c852dbdb3")),
	APR("April", "Апрель", UUID.fromString("f09dd213-a8b6-581a-b40a-c3cd87b1b90a")),
	MAY("May", "Май", UUID.fromString("b1e0b2b0-1242-51ac-8b8e-2450e0012b1f")),
	JUN("June", "Июнь", UUID.fromString("3a4693dc-c1b5-5969-ab7f-436d7ae9a033")),
	JUL("July", "Июль", UUID.fromString("db01e308-ffc1-531c-b6ea-06c65e3aa13d")),
	AUG("August", "Август", UUID.fromString("de22563c-1047-5626-9b6d-f62551831e31")),
	SEP("September", "Сентябрь", UUID.fromString("8ea8971c-808e-504b-9369-352109f46fe4")),
	OCT("October", "Октябрь", UUID.fromString("f012ea64-564c-5db2-bbc8-5dbf35b17d01")),
	NOV("November", "Ноябрь", UUID.fromString("f61de8b0-5f31-53be-ba68-7455af158941")),
	DEC("December", "Декабрь", UUID.fromString("10ef9cd9-5bde-5efe-83ca-5c0c7c8c77d5"));

	/**
	 * Holds both the English and the Russian name; presentation picks the default language.
	 */
	private final Term name;
	private final UUID id;

	MonthG5Enum(String nameEn, String nameRu, UUID id) {
		this.name = Term.term(nameEn, nameRu);
		this.id = id;
	}

	public static MonthG5Enum fromJavaMonth(org.threeten.bp.Month month) {
		// getValue runs from 1 to 12, so March, with value 3, picks values()[2], which is MAR.
		return values()[month.getValue() - 1];
	}

	public org.threeten.bp.Month toJavaMonth() {
		// DEC has ordinal 11, which gives Month.of(12).
		return org.threeten.bp.Month.of(ordinal() + 1);
	}

	@Override
	public G5EnumType getG5Type() {
		return MonthG5Type.INSTANCE;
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
