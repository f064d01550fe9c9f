/*
 * Immutable name and value pair of a cookie.
 */
package com.e1c.g5.rt.http;

/**
 * A cookie: a name and a value.
 */
public final class Cookie
{
	private final String name;
	private final String value;

	public Cookie(String name, String value)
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

	/**
	 * The cookie as a Set-Cookie header writes it: "name=value".
	 */
	@Override
	public String toString()
	{
		// The name and value are joined as they are, with no encoding and no attributes.
		return name + '=' + value;
	}
}
