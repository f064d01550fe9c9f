package com.e1c.g5rt.appengine.core.variant.shared.identity;

/**
 * Способы получения второго фактора аутентификации.
 * <p>Используется для определения типа используемого второго фактора двухфакторной аутентификации.
 */
public enum SecondFactorType
{
	SMS,
	EMAIL;

	/**
	 * Регистронезависимый парсинг значения типа {@link SecondFactorType}.
	 * @param value - имя значения
	 *
	 * @return Значение типа {@link SecondFactorType}.
	 */
	public static SecondFactorType valueOfIgnoreCase(String value)
	{
		// Upper-cases with the default locale: "sms" gives SMS. Null throws NullPointerException
		// and an unknown name throws IllegalArgumentException.
		return valueOf(value.toUpperCase());
	}
}
