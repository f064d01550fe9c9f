/*
 * Immutable single header line.
 */
package com.e1c.g5.rt.http;

import java.util.Objects;

/**
 * One header of an HTTP message: a name and one value.
 */
public final class HttpHeaderEntry
{
	private final String name;
	private final String value;

	public HttpHeaderEntry(String name, String value)
	{
		this.name = name;
		this.value = value;
	}

	public String getName()
	{
		return name;
	}

	public String getValue()
	{
		return value;
	}

	@Override
	public boolean equals(Object obj)
	{
		// Both parts compare case-sensitively, so "Accept" and "accept" entries differ here even
		// though header lookups ignore case.
		return obj instanceof HttpHeaderEntry && name.equals(((HttpHeaderEntry)obj).name)
			&& value.equals(((HttpHeaderEntry)obj).value);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(name, value);
	}

	@Override
	public String toString()
	{
		// The form of one header line, "Name: value".
		return name + ": " + value; //$NON-NLS-1$
	}
}
