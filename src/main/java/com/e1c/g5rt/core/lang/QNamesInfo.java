/*
 * Immutable value holding a type's English and Russian namespaces plus its bilingual names, built
 * only through the factory of. Equality and hashing use all three parts, while the text form uses
 * only the English namespace and the English name.
 */
package com.e1c.g5rt.core.lang;

import java.util.Objects;

/**
 * The qualified names of a type: its namespace in English and in Russian and its own names.
 */
public final class QNamesInfo
{
	private final String enNamespace;
	private final String ruNamespace;
	private final TermInfo names;

	private QNamesInfo(String enNamespace, String ruNamespace, TermInfo names)
	{
		this.enNamespace = enNamespace;
		this.ruNamespace = ruNamespace;
		this.names = names;
	}

	public static QNamesInfo of(String enNamespace, String ruNamespace, TermInfo names)
	{
		return new QNamesInfo(enNamespace, ruNamespace, names);
	}

	public String getEnNamespace()
	{
		return enNamespace;
	}

	public String getRuNamespace()
	{
		return ruNamespace;
	}

	public TermInfo getNames()
	{
		return names;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof QNamesInfo))
		{
			return false;
		}
		QNamesInfo other = (QNamesInfo)obj;
		return enNamespace.equals(other.enNamespace) && ruNamespace.equals(other.ruNamespace)
			&& names.equals(other.names);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(enNamespace, ruNamespace, names);
	}

	@Override
	public String toString()
	{
		// Two values that differ only in the Russian namespace or the Russian name print alike,
		// yet equals tells them apart.
		return enNamespace + NamespaceInfo.NAMESPACE_DELIMETER + names.en();
	}
}
