/*
 * Lists the compatibility modes in ascending order, so enum order is version order, and lt, le,
 * gt, ge and previousCmtMode all rely on ordinal positions. A mode is identified by its double
 * value. Its text form, which is also the serialization name, is String.valueOf of that value.
 */
package com.e1c.g5rt.utils.common;

import com.e1c.annotations.Nullable;

/**
 * The compatibility modes of projects, oldest first. A mode is written as its version number, such
 * as "7.0".
 */
public enum G5CompatibilityMode
	implements ISerializableEnum
{
	/**
	 * New modes must go at the end, in ascending order, because the comparisons and
	 * previousCmtMode use declaration order.
	 */
	CMODE_1_0(1.0), CMODE_2_0(2.0), CMODE_3_0(3.0), CMODE_4_0(4.0), CMODE_5_0(5.0), CMODE_6_0(6.0), CMODE_7_0(7.0);

	/** The newest mode. */
	public static final G5CompatibilityMode LAST = CMODE_7_0;

	/** The oldest mode that projects may still have. */
	public static final G5CompatibilityMode MIN_SUPPORTED = CMODE_6_0;

	private final double value;

	G5CompatibilityMode(double value)
	{
		this.value = value;
	}

	public double getValue()
	{
		return value;
	}

	public String presentation()
	{
		// String.valueOf(7.0) is "7.0", so fromPresentation("7") finds no mode and throws.
		return String.valueOf(value);
	}

	/**
	 * The mode is stored under its presentation.
	 */
	@Override
	public String getSerializationName()
	{
		return presentation();
	}

	/**
	 * The mode just before this one.
	 */
	public G5CompatibilityMode previousCmtMode()
	{
		// On CMODE_1_0 the index is -1, and the array access throws
		// ArrayIndexOutOfBoundsException.
		return values()[ordinal() - 1];
	}

	/**
	 * @throws IllegalArgumentException if no mode has the version number
	 */
	public static G5CompatibilityMode fromValue(double value)
	{
		for (G5CompatibilityMode mode : values())
		{
			// The comparison is exact. The values are whole numbers, which a double holds exactly,
			// so 7.0 matches CMODE_7_0.
			if (mode.value == value)
			{
				return mode;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * @throws IllegalArgumentException for a text that is no mode's presentation
	 */
	public static G5CompatibilityMode fromPresentation(String presentation)
	{
		G5CompatibilityMode mode = fromPresentationOrNull(presentation);
		if (mode == null)
		{
			throw new IllegalArgumentException(presentation);
		}
		return mode;
	}

	public static @Nullable G5CompatibilityMode fromPresentationOrNull(@Nullable String presentation)
	{
		for (G5CompatibilityMode mode : values())
		{
			// A null presentation never equals a mode's text, so null leads to a null result.
			if (mode.presentation().equals(presentation))
			{
				return mode;
			}
		}
		return null;
	}

	public boolean lt(G5CompatibilityMode other)
	{
		return compareTo(other) < 0;
	}

	public boolean le(G5CompatibilityMode other)
	{
		return compareTo(other) <= 0;
	}

	public boolean gt(G5CompatibilityMode other)
	{
		return compareTo(other) > 0;
	}

	public boolean ge(G5CompatibilityMode other)
	{
		return compareTo(other) >= 0;
	}
}
