/*
 * Turns an instant into a short error id. The epoch milliseconds are written in radix
 * Character.MAX_RADIX (36) and upper-cased with the root locale, so the result does not depend on
 * the default locale; for example, 1000 ms gives RS.
 */
package com.e1c.g5rt.exceptions.model;

import org.threeten.bp.Instant;
import java.util.Locale;

/**
 * Makes the identifiers by which a reported error is found in the log: the time of the error in
 * milliseconds, written in base 36.
 */
public final class ExceptionErrorId
{
	private ExceptionErrorId()
	{
	}

	public static String generateErrorId()
	{
		return getErrorId(Instant.now());
	}

	public static String getErrorId(Instant time)
	{
		return Long.toString(time.toEpochMilli(), Character.MAX_RADIX).toUpperCase(Locale.ROOT);
	}
}
