/*
 * A color defined by a palette kind rather than by channel values. Equality, hashing and
 * serialization all depend only on the kind.
 */
package com.e1c.g5rt.appliedobjects.decoration.common.color;

import com.e1c.g5rt.appliedobjects.decoration.common.ColorG5Type;
import com.e1c.g5rt.types.IG5Type;

import java.util.Objects;

public final class PaletteColor extends Color
{

	/**
	 * Public and final, so the kind can be read directly but never changed after construction.
	 */
	public final PaletteColorKind paletteColorKind;

	public PaletteColor(PaletteColorKind paletteColorKind)
	{
		this.paletteColorKind = paletteColorKind;
	}

	@Override
	public String serializeToString()
	{
		// For example, the kind RED gives the string PALETTE(RED).
		return "PALETTE(" + paletteColorKind.name() + ")";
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
		// Two instances that hold the same kind are equal, even when they are different objects.
		return paletteColorKind.equals(((PaletteColor) o).paletteColorKind);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(paletteColorKind);
	}

	@Override
	public IG5Type getG5Type()
	{
		// Reports the general color type, not the absolute color type.
		return ColorG5Type.INSTANCE;
	}
}
