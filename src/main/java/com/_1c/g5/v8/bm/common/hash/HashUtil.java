package com._1c.g5.v8.bm.common.hash;

/**
 * Some toolbox useful methods to work with hash functions.
 */
public final class HashUtil {
	
	/**
	 * Overflow wraps on purpose; the result spreads all 64 input bits and may be negative.
	 */
	public static long getLongHash(long value) {
		value = (~value) + (value << 21); // value = (value << 21) - value - 1;
		value ^= value >>> 24;
		value += (value << 3) + (value << 8); // value * 265
		value ^= value >>> 14;
		value += (value << 2) + (value << 4); // value * 21
		value ^= value >>> 28;
		value += (value << 31);
		return value;
	}

	private HashUtil() {
	}
}
