// Stand-in for the draw2d geometry library (see Point). Only the members that SvgImageGenerator calls.
package org.eclipse.draw2d.geometry;

/** A mutable rectangle with integer coordinates. */
public class Rectangle
{
	public int x;

	public int y;

	public int width;

	public int height;

	public Rectangle(int x, int y, int width, int height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/** Grows this rectangle by h on the left and right and by v on the top and bottom. */
	public Rectangle expand(int h, int v)
	{
		x -= h;
		y -= v;
		width += 2 * h;
		height += 2 * v;
		return this;
	}

	/** Returns an expanded copy; this rectangle stays as it is. */
	public Rectangle getExpanded(int h, int v)
	{
		return new Rectangle(x, y, width, height).expand(h, v);
	}

	public int bottom()
	{
		return y + height;
	}

	public int right()
	{
		return x + width;
	}
}
