// Stand-in for the draw2d geometry library (see Point). Only the members that SvgImageGenerator calls.
package org.eclipse.draw2d.geometry;

/** A list of points kept as x, y pairs. */
public class PointList
{
	private final int[] points;

	public PointList(int[] points)
	{
		this.points = points.clone();
	}

	public int size()
	{
		return points.length / 2;
	}

	/** Copies the point at the index into the given point and returns it. */
	public Point getPoint(Point point, int index)
	{
		point.x = points[index * 2];
		point.y = points[index * 2 + 1];
		return point;
	}
}
