/*
 * Keeps the platform's numbers in one form: fromString and both round methods end in normalize, so
 * equal amounts also share a scale. valueOf and intPart return their result as BigDecimal produces
 * it.
 */
package com.e1c.g5rt.utils.common;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Helpers for the numbers of the platform, which are kept as {@link BigDecimal} in a normal form:
 * without trailing zeros after the point and with no negative scale.
 */
public final class BigDecimalUtil
{
	private BigDecimalUtil()
	{
	}

	/**
	 * The number in the normal form: 1.500 gives 1.5 and 1E+2 gives 100.
	 */
	public static BigDecimal normalize(BigDecimal value)
	{
		BigDecimal result = value.stripTrailingZeros();
		// stripTrailingZeros turns 100 into 1E+2 with scale -2, and setScale(0) brings it back to
		// 100 without changing the amount.
		return result.scale() < 0 ? result.setScale(0) : result;
	}

	public static BigDecimal valueOf(long value)
	{
		return BigDecimal.valueOf(value);
	}

	/**
	 * @throws NumberFormatException for a text that is no number
	 */
	public static BigDecimal fromString(String text)
	{
		return normalize(new BigDecimal(text));
	}

	/**
	 * The number rounded half up to the number of digits after the point.
	 */
	public static BigDecimal round(BigDecimal value, int scale)
	{
		return round(value, scale, RoundingMode.HALF_UP);
	}

	public static BigDecimal round(BigDecimal value, int scale, RoundingMode mode)
	{
		// Rounding 1.96 to one digit gives 2.0, which normalize then turns into 2.
		return normalize(value.setScale(scale, mode));
	}

	/**
	 * The integer part of the number, rounded toward zero.
	 */
	public static BigDecimal intPart(BigDecimal value)
	{
		// DOWN cuts toward zero: 1.7 gives 1, and -1.7 gives -1.
		return value.setScale(0, RoundingMode.DOWN);
	}
}
