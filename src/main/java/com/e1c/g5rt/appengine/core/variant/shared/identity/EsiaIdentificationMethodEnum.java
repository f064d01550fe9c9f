/*
 * Each constant's stored value differs from its name only in letter case; for example, SNILS is
 * stored as "Snils". A new constant must keep that rule for the uppercase lookup to find it.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

/**
 * Способ идентификации пользователя через ЕСИА. В настройках хранится значение {@link #value()};
 * при чтении оно приводится к верхнему регистру и совпадает с именем константы.
 */
public enum EsiaIdentificationMethodEnum
{
	EMAIL("Email"), //$NON-NLS-1$
	PHONE("Phone"), //$NON-NLS-1$
	SNILS("Snils"), //$NON-NLS-1$
	INN("Inn"); //$NON-NLS-1$

	private final String value;

	EsiaIdentificationMethodEnum(String value)
	{
		this.value = value;
	}

	public String value()
	{
		return value;
	}
}
