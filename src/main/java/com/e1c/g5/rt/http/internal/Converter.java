/*
 * Static helpers that convert host names with java.net.IDN and percent-encode or decode path and
 * query text as UTF-8 through URLEncoder and URLDecoder.
 */
package com.e1c.g5.rt.http.internal;

import java.net.IDN;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Encodings of the parts of HTTP addresses.
 */
public final class Converter
{
	private Converter()
	{
	}

	/**
	 * The host name in Unicode: "xn--e1afmkfd.xn--p1ai" gives "пример.рф".
	 */
	public static String idnDecode(String host)
	{
		return IDN.toUnicode(host, IDN.ALLOW_UNASSIGNED);
	}

	/**
	 * The host name in ASCII, as DNS takes it.
	 */
	public static String idnEncode(String host)
	{
		return IDN.toASCII(host, IDN.ALLOW_UNASSIGNED);
	}

	/**
	 * The text with every character that may not stand in a path segment or a query written as
	 * %XX of its UTF-8 bytes; a space gives %20.
	 */
	public static String urlEncode(String text)
	{
		// URLEncoder writes a space as a plus and a real plus as %2B, so this replacement changes
		// only spaces.
		return URLEncoder.encode(text, StandardCharsets.UTF_8).replace("+", "%20"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * The text with each %XX replaced by its byte, read as UTF-8; a plus stays a plus.
	 *
	 * @throws IllegalArgumentException for a broken %XX
	 */
	public static String urlDecode(String text)
	{
		// Escaping plus first keeps URLDecoder from reading it as a space. Callers that need form
		// rules, as QueryOptions does, turn plus into space themselves.
		return URLDecoder.decode(text.replace("+", "%2B"), StandardCharsets.UTF_8); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
