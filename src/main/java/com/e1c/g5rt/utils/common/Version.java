/*
 * Parses dotted numeric text into an int array and keeps the original text for printing.
 * Comparison pads the shorter array with zeros, so equals and hashCode both ignore trailing zero
 * parts to stay consistent with it.
 */
package com.e1c.g5rt.utils.common;

import com.e1c.annotations.Nullable;

import java.util.Arrays;

/**
 * A version number made of dot-separated non-negative integers, such as 1.2.3. Versions compare
 * part by part; a missing part counts as zero.
 */
public final class Version
	implements Comparable<Version>
{
	private final int[] parts;
	private final String text;

	private Version(int[] parts, String text)
	{
		this.parts = parts;
		this.text = text;
	}

	/**
	 * The version written in the text, or null if the text is no version.
	 */
	public static @Nullable Version tryParse(@Nullable String text)
	{
		// Rejects signs, spaces, empty parts and letters, such as "1..2", "-1" or "1.2a"; leading
		// zeros pass, so "1.02" equals "1.2".
		if (text == null || !text.matches("\\d+(\\.\\d+)*")) //$NON-NLS-1$
		{
			return null;
		}
		try
		{
			// A part above Integer.MAX_VALUE, such as 99999999999, throws here, and the method
			// returns null.
			return new Version(Arrays.stream(text.split("\\.")).mapToInt(Integer::parseInt).toArray(), text); //$NON-NLS-1$
		}
		catch (NumberFormatException e)
		{
			return null;
		}
	}

	@Override
	public int compareTo(Version other)
	{
		for (int i = 0; i < Math.max(parts.length, other.parts.length); i++)
		{
			int result = Integer.compare(i < parts.length ? parts[i] : 0, i < other.parts.length ? other.parts[i] : 0);
			if (result != 0)
			{
				return result;
			}
		}
		return 0;
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof Version && compareTo((Version)obj) == 0;
	}

	@Override
	public int hashCode()
	{
		int length = parts.length;
		// Drops trailing zeros so that 1.2 and 1.2.0, which compareTo calls equal, get the same
		// hash.
		while (length > 0 && parts[length - 1] == 0)
		{
			length--;
		}
		return Arrays.hashCode(Arrays.copyOf(parts, length));
	}

	@Override
	public String toString()
	{
		// Returns the text as it was parsed, so the equal versions 1.2 and 1.2.0 still print
		// differently.
		return text;
	}
}
