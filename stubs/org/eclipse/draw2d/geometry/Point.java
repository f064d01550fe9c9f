// Stand-in for the draw2d geometry library: the one draw2d build on Maven Central lacks setX/setY.
// Only the members that SvgImageGenerator calls.
package org.eclipse.draw2d.geometry;

/** A mutable point with integer coordinates. */
public class Point
{
	/** A shared scratch point. */
	public static final Point SINGLETON = new Point();

	public int x;

	public int y;

	public Point()
	{
	}

	public Point(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	public Point setX(int x)
	{
		this.x = x;
		return this;
	}

	public Point setY(int y)
	{
		this.y = y;
		return this;
	}

	public Point setLocation(Point point)
	{
		x = point.x;
		y = point.y;
		return this;
	}

	public Point negate()
	{
		x = -x;
		y = -y;
		return this;
	}

	public Point translate(int dx, int dy)
	{
		x += dx;
		y += dy;
		return this;
	}

	public Point translate(Point delta)
	{
		return translate(delta.x, delta.y);
	}
}
