/*
 * Lists the two process-choice priorities as presentable enum items; each constant carries a
 * bilingual name term, a numeric code and a fixed UUID, names V8ProcessChoicePriorityG5Type as its
 * type and takes its display text from IEnumMessageList.
 */
package com.e1c.g5rt.appliedobjects.v8admin.common.lock;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;

import java.util.List;
import java.util.UUID;

import java8.util.Lists;

/**
 * Приоритет выбора процесса.
 */
public enum V8ProcessChoicePriorityG5Enum implements IG5PresentableEnumItem
{
	BY_PERFORMANCE("ByPerformance", "ПоПроизводительности", 0, UUID.fromString("d2379a0c-27f0-4e96-8364-bb3c32243098")),

	BY_MEMORY("ByMemory", "ПоПамяти", 1, UUID.fromString("6bf72f09-4711-4b21-b4bc-bde041283fee"));

	private final UUID id;

	private final Term term;

	/**
	 * Built once because values() returns a fresh array on every call; enum statics initialise
	 * after the constants, so the list holds both values.
	 */
	private final static List<V8ProcessChoicePriorityG5Enum> CACHED_VALUES = Lists.of(values());

	private final int code;

	/**
	 * The English and Russian names are joined into the single Term returned by getNameTerm, and
	 * code is what getByCode matches.
	 */
	V8ProcessChoicePriorityG5Enum(String nameEn, String nameRu, int code, UUID id)
	{
		this.id = id;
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
		return V8ProcessChoicePriorityG5Type.INSTANCE;
	}

	@Override
	public Term getNameTerm()
	{
		return term;
	}

	@Override
	public String presentation()
	{
		return IEnumMessageList.presentationOf(this);
	}

	/**
	 * @return числовой код значения.
	 */
	public int getCode()
	{
		return code;
	}

	/**
	 * Получение значение типа данных по числовому коду {@linkplain #getCode()}.
	 * 
	 * @param code
	 *            Числовой код значения
	 * @return {@linkplain V8ProcessChoicePriorityG5Enum}
	 */
	public static V8ProcessChoicePriorityG5Enum getByCode(int code)
	{
		// Scans the cached list in declaration order; codes are 0 and 1, so getByCode(1) returns
		// BY_MEMORY and getByCode(2) matches nothing and reaches the exception.
		for (V8ProcessChoicePriorityG5Enum item : CACHED_VALUES)
		{
			if (item.code == code)
			{
				return item;
			}
		}
		throw new IllegalArgumentException("Неизвестный код типа 'Приоритет выбора процесса': " + code);
	}
}
