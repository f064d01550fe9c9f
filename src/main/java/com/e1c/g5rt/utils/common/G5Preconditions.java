/*
 * Each check returns its argument unchanged when it passes, so a call can stand where the value is
 * used, as in name = checkIsNotNullOrEmpty(name). Every failure is an IllegalArgumentException,
 * with no message unless the caller gives one.
 */
package com.e1c.g5rt.utils.common;

import com.e1c.annotations.Nullable;
import com.google.common.base.Strings;

import java.util.Collection;

/**
 * Checks of the arguments of methods. Each check throws {@link IllegalArgumentException} when it
 * fails.
 */
public final class G5Preconditions
{
	private G5Preconditions()
	{
	}

	public static <T> T checkArgumentNotNull(@Nullable T argument)
	{
		if (argument == null)
		{
			throw new IllegalArgumentException();
		}
		return argument;
	}

	public static <T> T checkArgumentNotNull(@Nullable T argument, String message)
	{
		if (argument == null)
		{
			throw new IllegalArgumentException(message);
		}
		return argument;
	}

	/**
	 * @param template a message whose <code>%s</code> are replaced by the arguments
	 */
	public static <T> T checkArgumentNotNull(@Nullable T argument, String template, Object... args)
	{
		if (argument == null)
		{
			// The message is built only when the check fails. Guava's lenientFormat fills each %s
			// in turn and appends any left-over arguments in square brackets, so a mismatched
			// template never throws.
			throw new IllegalArgumentException(Strings.lenientFormat(template, args));
		}
		return argument;
	}

	/**
	 * @throws IllegalArgumentException naming the position of the first argument that is null
	 */
	public static void checkArgumentsNotNull(Object... arguments)
	{
		for (int i = 0; i < arguments.length; i++)
		{
			if (arguments[i] == null)
			{
				// Positions count from zero: checkArgumentsNotNull("a", null) reports "Argument 1
				// is null", and a call with no arguments passes.
				throw new IllegalArgumentException("Argument " + i + " is null"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	public static String checkIsNotNullOrEmpty(@Nullable String argument)
	{
		// An empty string fails just as null does, while a string of spaces passes.
		if (argument == null || argument.isEmpty())
		{
			throw new IllegalArgumentException();
		}
		return argument;
	}

	public static char[] checkIsNotNullOrEmpty(@Nullable char[] argument)
	{
		if (argument == null || argument.length == 0)
		{
			throw new IllegalArgumentException();
		}
		return argument;
	}

	public static <T extends Collection<?>> T checkIsNotNullOrEmpty(@Nullable T argument)
	{
		// Emptiness is judged by the collection's isEmpty, so a collection that holds only nulls
		// passes.
		if (argument == null || argument.isEmpty())
		{
			throw new IllegalArgumentException();
		}
		return argument;
	}

	public static String checkIsNotNullOrEmpty(@Nullable String argument, String message)
	{
		if (argument == null || argument.isEmpty())
		{
			throw new IllegalArgumentException(message);
		}
		return argument;
	}

	public static <T extends Collection<?>> T checkIsNotNullOrEmpty(@Nullable T argument, String message)
	{
		if (argument == null || argument.isEmpty())
		{
			throw new IllegalArgumentException(message);
		}
		return argument;
	}
}
