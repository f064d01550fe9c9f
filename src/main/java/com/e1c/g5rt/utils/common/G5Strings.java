/*
 * Null-tolerant tests and small text edits. Only the isNull methods, isNotNullOrEmpty and
 * nullToEmptyString accept null; the other methods call methods on their argument.
 */
package com.e1c.g5rt.utils.common;

import com.e1c.annotations.Nullable;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Helpers for strings.
 */
public final class G5Strings
{
	private G5Strings()
	{
	}

	public static boolean isNullOrEmpty(@Nullable String value)
	{
		return value == null || value.isEmpty();
	}

	public static boolean isNotNullOrEmpty(@Nullable String value)
	{
		return !isNullOrEmpty(value);
	}

	/**
	 * Whether the value is null or has only white space.
	 */
	public static boolean isNullOrBlank(@Nullable String value)
	{
		// isBlank treats as white space whatever Character.isWhitespace does, so "" and " \t" both
		// give true.
		return value == null || value.isBlank();
	}

	public static String nullToEmptyString(@Nullable String value)
	{
		return value == null ? "" : value; //$NON-NLS-1$
	}

	/**
	 * The value with its first character in upper case.
	 */
	public static String capitalize(String value)
	{
		// Only the first char changes, by the rules of the default locale, and an empty value
		// comes back as it is.
		return value.isEmpty() ? value : value.substring(0, 1).toUpperCase() + value.substring(1);
	}

	/**
	 * The value with its first character in lower case.
	 */
	public static String uncapitalize(String value)
	{
		return value.isEmpty() ? value : value.substring(0, 1).toLowerCase() + value.substring(1);
	}

	/**
	 * The value in double quotes.
	 */
	public static String quote(String value)
	{
		return '"' + value + '"';
	}

	/**
	 * The value without its first and last characters when both are double quotes.
	 */
	public static String removeLeadingAndEndingQuotes(String value)
	{
		// The length check stops a lone quote character from counting as both the opening and the
		// closing quote; a value of two quotes gives the empty string.
		if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) //$NON-NLS-1$ //$NON-NLS-2$
		{
			return value.substring(1, value.length() - 1);
		}
		return value;
	}

	/**
	 * The lines of the text, without their line terminators.
	 */
	public static List<String> lines(String text)
	{
		// Lines end at \n, \r or \r\n, and a final terminator adds no empty line, so "a\nb\n"
		// gives [a, b].
		return text.lines().collect(Collectors.toList());
	}
}
