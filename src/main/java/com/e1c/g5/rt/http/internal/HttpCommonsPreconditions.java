/*
 * Small guards that throw IllegalArgumentException or IllegalStateException with the given message
 * when a condition fails, so callers can check inputs in one line.
 */
package com.e1c.g5.rt.http.internal;

import com.e1c.annotations.Nullable;

/**
 * Checks of arguments and states in the HTTP classes.
 */
public final class HttpCommonsPreconditions
{
	private HttpCommonsPreconditions()
	{
	}

	/**
	 * @throws IllegalArgumentException with the message unless the condition holds
	 */
	public static void checkArgument(boolean condition, String message)
	{
		// The caller builds the message before the call, even when the check passes.
		if (!condition)
		{
			throw new IllegalArgumentException(message);
		}
	}

	/**
	 * @throws IllegalStateException with the message unless the condition holds
	 */
	public static void checkState(boolean condition, String message)
	{
		if (!condition)
		{
			throw new IllegalStateException(message);
		}
	}

	/**
	 * @throws IllegalArgumentException with the message for a null or empty text
	 */
	public static void checkIsNotNullOrEmpty(@Nullable String value, String message)
	{
		// Only the length is tested, so a text of spaces such as " " passes.
		checkArgument(value != null && !value.isEmpty(), message);
	}
}
