/*
 * Lists the three work-process states as presentable enum items, each with a bilingual name term,
 * a numeric code from 0 to 2 and a fixed UUID; the items name V8WorkProcessStateG5Type as their
 * type and take their display text from this package's IEnumMessageList.
 */
package com.e1c.g5rt.appliedobjects.v8admin.common.workprocess;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;

import java.util.List;
import java.util.UUID;

import java8.util.Lists;

/**
 * Состояние рабочего процесса.
 */
public enum V8WorkProcessStateG5Enum implements IG5PresentableEnumItem
{
	USED("Used", "Используется", 0, UUID.fromString("afbbcb59-03f1-42ec-87c2-de77794fb48d")),

	NOT_USED("NotUsed", "НеИспользуется", 1, UUID.fromString("63162e33-994c-4346-a4a3-5dd21d4511a3")),

	BACKUP("Backup", "Резервный", 2, UUID.fromString("2518d445-b30d-43d1-8ca8-f145738d274c"));

	private final UUID id;

	private final Term term;

	private final int code;

	/**
	 * Initialised after the constants exist, and kept so callers avoid the fresh array that
	 * values() returns on every call.
	 */
	private final static List<V8WorkProcessStateG5Enum> CACHED_VALUES = Lists.of(values());

	V8WorkProcessStateG5Enum(String nameEn, String nameRu, int code, UUID id)
	{
		this.id = id;
		// Both names go into the single Term returned by getNameTerm.
		this.term = Term.term(nameEn, nameRu);
		this.code = code;
	}

	public static List<? extends IG5EnumItem> cachedValues()
	{
		return CACHED_VALUES;
	}

	@Override
	public UUID id()
	{
		return id;
	}

	@Override
	public G5EnumType getG5Type()
	{
		return V8WorkProcessStateG5Type.INSTANCE;
	}

	@Override
	public Term getNameTerm()
	{
		return term;
	}

	@Override
	public String presentation()
	{
		// Delegates to the switch in IEnumMessageList, which throws for a constant it has no case
		// for.
		return IEnumMessageList.presentationOf(this);
	}

	/**
	 * Получение значение типа данных по числовому коду.
	 * 
	 * @param code
	 *            Числовой код значения
	 * @return {@linkplain V8WorkProcessStateG5Enum}
	 */
	public static V8WorkProcessStateG5Enum getByCode(int code)
	{
		// Checks codes in declaration order: getByCode(2) returns BACKUP, while -1 or 3 matches
		// nothing and throws below.
		for (V8WorkProcessStateG5Enum item : CACHED_VALUES)
		{
			if (item.code == code)
			{
				return item;
			}
		}
		throw new IllegalArgumentException("Неизвестный код типа 'Состояние рабочего процесса': " + code);
	}
}
