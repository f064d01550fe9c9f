/*
 * Puts the millisecond clock in the top 48 bits and fills the rest with random bits around the
 * standard version and variant markers. Identifiers made within the same millisecond are ordered
 * only by chance.
 */
package com.e1c.g5rt.utils.common;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * Makes random identifiers whose first bits are the time of their making, so that later ones sort
 * after earlier ones (version 7).
 */
public final class TimeOrderedUuidGenerator
{
	private static final SecureRandom RANDOM = new SecureRandom();

	private TimeOrderedUuidGenerator()
	{
	}

	public static UUID generate()
	{
		long millis = System.currentTimeMillis();
		long msb = millis << 16 | 0x7000L | RANDOM.nextInt(0x1000);
		long lsb = RANDOM.nextLong() & 0x3fffffffffffffffL | 0x8000000000000000L;
		return new UUID(msb, lsb);
	}
}
