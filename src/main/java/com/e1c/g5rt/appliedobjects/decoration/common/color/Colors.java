/*
 * Exposes the shared colors object with nine named palette colors. Each getter returns the same
 * pre-built PaletteColor instance on every call, so callers can compare them by reference or by
 * PaletteColor.equals. The object reports the colors singleton type as its type.
 */
package com.e1c.g5rt.appliedobjects.decoration.common.color;

import com.e1c.g5rt.appliedobjects.decoration.common.ColorsG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

public final class Colors implements IG5TypeHolder
{

	/**
	 * Declared before the color constants; the constructor reads none of them, so this order is
	 * harmless.
	 */
	public static final Colors INSTANCE = new Colors();

	/**
	 * Each constant wraps one palette kind and is created once, when the class is loaded.
	 */
	private static final Color RED = new PaletteColor(PaletteColorKind.RED);
	private static final Color GREEN = new PaletteColor(PaletteColorKind.GREEN);
	private static final Color BLUE = new PaletteColor(PaletteColorKind.BLUE);
	private static final Color ORANGE = new PaletteColor(PaletteColorKind.ORANGE);
	private static final Color YELLOW = new PaletteColor(PaletteColorKind.YELLOW);
	private static final Color LIGHT_BLUE = new PaletteColor(PaletteColorKind.LIGHT_BLUE);
	private static final Color VIOLET = new PaletteColor(PaletteColorKind.VIOLET);
	private static final Color PURPLE = new PaletteColor(PaletteColorKind.PURPLE);
	private static final Color PINK = new PaletteColor(PaletteColorKind.PINK);

	private Colors()
	{
	}

	/**
	 * Ties the object to the colors type rather than to the color type.
	 */
	@Override
	public IG5Type getG5Type()
	{
		return ColorsG5Type.INSTANCE;
	}

	public Color getRed()
	{
		return RED;
	}

	public Color getGreen()
	{
		return GREEN;
	}

	public Color getBlue()
	{
		return BLUE;
	}

	public Color getOrange()
	{
		return ORANGE;
	}

	public Color getYellow()
	{
		return YELLOW;
	}

	/**
	 * Each getter simply returns its field, so repeated calls return the same object.
	 */
	public Color getLightBlue()
	{
		return LIGHT_BLUE;
	}

	public Color getViolet()
	{
		return VIOLET;
	}

	public Color getPurple()
	{
		return PURPLE;
	}

	public Color getPink()
	{
		return PINK;
	}
}
