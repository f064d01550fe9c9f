// Stand-in for the draw2d geometry library (see Point). Only the members that SvgImageGenerator calls.
package org.eclipse.draw2d.geometry;

/** A rotation followed by a translation. */
public class Transform
{
	private double cos = 1;

	private double sin;

	private double dx;

	private double dy;

	public void setRotation(double angle)
	{
		cos = Math.cos(angle);
		sin = Math.sin(angle);
	}

	public void setTranslation(double x, double y)
	{
		dx = x;
		dy = y;
	}

	/** Returns a new point: the given one rotated about the origin, then translated. */
	public Point getTransformed(Point point)
	{
		double x = point.x * cos - point.y * sin + dx;
		double y = point.x * sin + point.y * cos + dy;
		return new Point((int) Math.round(x), (int) Math.round(y));
	}
}
