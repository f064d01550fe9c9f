/*
 * Immutable pair of namespace and name that compares by value, so it can key hash maps and sets;
 * hashCode combines the same two fields that equals compares.
 */
package com.e1c.g5rt.core.lang;

import java.util.Objects;

/**
 * A name with the namespace it belongs to.
 */
public final class QNameInfo
{
	private final String namespace;
	private final String name;

	public QNameInfo(String namespace, String name)
	{
		this.namespace = namespace;
		this.name = name;
	}

	public String getNamespace()
	{
		return namespace;
	}

	public String getName()
	{
		return name;
	}

	@Override
	public boolean equals(Object obj)
	{
		// Both parts are compared with String.equals on this object's fields, so they are expected
		// to be non-null.
		return obj instanceof QNameInfo && namespace.equals(((QNameInfo)obj).namespace)
			&& name.equals(((QNameInfo)obj).name);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(namespace, name);
	}

	@Override
	public String toString()
	{
		return namespace + NamespaceInfo.NAMESPACE_DELIMETER + name;
	}
}
