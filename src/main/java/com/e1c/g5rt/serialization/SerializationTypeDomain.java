/*
 * A value object compared and hashed by its id alone, so two instances with the same id count as
 * one domain in allowed-domain sets.
 */
package com.e1c.g5rt.serialization;

import java.util.Objects;

/**
 * A set of types that a serialization support provider serves, named by its id; a value may be
 * written or read only in the domains a caller allows.
 */
public final class SerializationTypeDomain
{
	private final String id;

	public SerializationTypeDomain(String id)
	{
		// A null id is rejected at construction, which lets equals and hashCode use the id without
		// null checks.
		this.id = Objects.requireNonNull(id);
	}

	public String getId()
	{
		return id;
	}

	@Override
	public boolean equals(Object o)
	{
		return this == o || (o instanceof SerializationTypeDomain && id.equals(((SerializationTypeDomain) o).id));
	}

	@Override
	public int hashCode()
	{
		return id.hashCode();
	}

	@Override
	public String toString()
	{
		return id;
	}
}
