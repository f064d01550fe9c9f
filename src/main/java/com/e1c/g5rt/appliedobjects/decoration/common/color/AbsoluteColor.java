/*
 * An immutable RGBA color whose channels are checked when it is built: red, green and blue must
 * each lie in 0..255 and alpha in 0..1. It serializes to an RGB form when alpha rounds to 255 and
 * to an RGBA form otherwise. Equality and hashing use all four components.
 */
package com.e1c.g5rt.appliedobjects.decoration.common.color;

import com.e1c.g5rt.appliedobjects.decoration.common.AbsoluteColorG5Type;
import com.e1c.g5rt.types.IG5Type;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * {@code АбсолютныйЦвет}.
 */
public final class AbsoluteColor extends Color
{

	/**
	 * Alpha bounds; the three-argument constructor uses the upper one as its default.
	 */
	public static final BigDecimal MIN_ALPHA_VALUE = BigDecimal.ZERO;

	public static final BigDecimal MAX_ALPHA_VALUE = BigDecimal.ONE;

	private final int red;

	private final int green;

	private final int blue;

	private final BigDecimal alpha;

	/**
	 * The argument index tells the exception which channel failed, with 0 for red, 1 for green and
	 * 2 for blue.
	 */
	private static void validateConstructorArgument(int argumentIndex, int value)
	{
		final int minValue = 0;
		final int maxValue = 255;
		if (value >= minValue && value <= maxValue)
			return;

		throw new ColorComponentOutOfRangeException(argumentIndex, minValue, maxValue);
	}

	private static void validateConstructorArgumentAlpha(BigDecimal value)
	{
		if (value.compareTo(MIN_ALPHA_VALUE) >= 0 && value.compareTo(MAX_ALPHA_VALUE) <= 0)
			return;

		// Index 3 marks alpha; the bounds shrink to the ints 0 and 1 for the message.
		throw new ColorComponentOutOfRangeException(3, MIN_ALPHA_VALUE.intValue(), MAX_ALPHA_VALUE.intValue());
	}

	public AbsoluteColor(int red, int green, int blue, BigDecimal alpha)
	{
		validateConstructorArgument(0, red);
		validateConstructorArgument(1, green);
		validateConstructorArgument(2, blue);
		// A null alpha throws NullPointerException from compareTo before any field is set.
		validateConstructorArgumentAlpha(alpha);

		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
	}

	public AbsoluteColor(int red, int green, int blue)
	{
		validateConstructorArgument(0, red);
		validateConstructorArgument(1, green);
		validateConstructorArgument(2, blue);

		this.red = red;
		this.green = green;
		this.blue = blue;
		// Defaults to fully opaque, so serialization takes the RGB form.
		this.alpha = MAX_ALPHA_VALUE;
	}

	@Override
	public IG5Type getG5Type()
	{
		return AbsoluteColorG5Type.INSTANCE;
	}

	public int getRed()
	{
		return red;
	}

	public int getGreen()
	{
		return green;
	}

	public int getBlue()
	{
		return blue;
	}

	public BigDecimal getAlpha()
	{
		return alpha;
	}

	@Override
	public String serializeToString()
	{
		// Scales alpha to 0..255 as a float and rounds. For example, 0.5 gives 127.5, which rounds
		// to 128, and 1 gives 255.
		int alphaHexed = Math.round(alpha.multiply(BigDecimal.valueOf(0xFF)).floatValue());
		// Only an alpha that rounds to 255 drops the alpha part, so 0.999 (254.745, which rounds
		// to 255) still prints as RGB.
		return alphaHexed == 0xFF ?
				String.format("RGB(%s)", HexadecimalColor.createCompositeHexedStringValue(red, green, blue)) :
				String.format("RGBA(%s)",
						HexadecimalColor.createCompositeHexedStringValue(red, green, blue, alphaHexed));
	}

	@Override
	public String toString()
	{
		return serializeToString();
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		AbsoluteColor that = (AbsoluteColor) o;
		// Alpha uses BigDecimal.equals, which checks scale as well, so alphas 1 and 1.00 make two
		// colors unequal.
		return getRed() == that.getRed() &&
				getGreen() == that.getGreen() &&
				getBlue() == that.getBlue() &&
				getAlpha().equals(that.getAlpha());
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(getRed(), getGreen(), getBlue(), getAlpha());
	}
}
