/*
 * Maps scheme text to HTTP or HTTPS regardless of case and prints it back in lower case.
 */
package com.e1c.g5.rt.http;

import java.util.Locale;

/**
 * The schemes of HTTP addresses; each prints as written in an address.
 */
public enum Scheme
{
	HTTP, HTTPS;

	/**
	 * @throws IllegalArgumentException for a scheme other than http and https
	 */
	public static Scheme fromString(String scheme)
	{
		// Locale.ROOT keeps the case mapping the same under every default locale.
		return valueOf(scheme.toUpperCase(Locale.ROOT));
	}

	@Override
	public String toString()
	{
		return name().toLowerCase(Locale.ROOT);
	}
}
