package com.e1c.g5rt.core.lang;

import java.util.Objects;

/**
 * A name in English and in Russian; a single-language name has the same text in both.
 */
public final class TermInfo
{
	private final String en;
	private final String ru;

	private TermInfo(String en, String ru)
	{
		this.en = en;
		this.ru = ru;
	}

	public static TermInfo of(String name)
	{
		return new TermInfo(name, name);
	}

	public static TermInfo of(String en, String ru)
	{
		return new TermInfo(en, ru);
	}

	public String en()
	{
		return en;
	}

	public String ru()
	{
		return ru;
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof TermInfo && en.equals(((TermInfo)obj).en) && ru.equals(((TermInfo)obj).ru);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(en, ru);
	}

	@Override
	public String toString()
	{
		return en.equals(ru) ? en : en + " / " + ru; //$NON-NLS-1$
	}
}
