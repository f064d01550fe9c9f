package com._1c.g5.v8.bm.core;

import com._1c.g5.v8.bm.common.check.BmAssert;

/**
 * BM model version that is represented by two numeric segments major and minor.
 * <p>
 * Backward compatible changes like feature addition increment minor segment.
 * </p>
 * <p>
 * Backward incompatible changes like feature removal increments major segment.
 * </p>
 * <p>
 * After increasing a segment all lower segments must be reset, i.e. any change of major segment forces minor segment to
 * be reset to zero.
 * </p>
 * <p>
 * Versions can be compared, {@literal V1 < V2} means first version is older.
 * </p>
 *
 */
public final class BmVersion
	implements Comparable<BmVersion>
{
	private final int majorSegment;
	private final int minorSegment;

	/**
	 * Constructor.
	 *
	 * @param majorSegment the major version segment, from 0 to 255
	 * @param minorSegment the minor version segment, from 0 to 255
	 */
	public BmVersion(int majorSegment, int minorSegment)
	{
		// Each segment is limited so it fits in one unsigned byte.
		BmAssert.isLegal(majorSegment >= 0, "Major segment may not be negative"); //$NON-NLS-1$
		BmAssert.isLegal(majorSegment <= 0xff, "Major segment may not be greater than 255"); //$NON-NLS-1$
		BmAssert.isLegal(minorSegment >= 0, "Minor segment may not be negative"); //$NON-NLS-1$
		BmAssert.isLegal(minorSegment <= 0xff, "Minor segment may not be greater than 255"); //$NON-NLS-1$

		this.majorSegment = majorSegment;
		this.minorSegment = minorSegment;
	}

	/**
	 * Returns major version segment.
	 *
	 * @return major version segment
	 */
	public int getMajorSegment()
	{
		return majorSegment;
	}

	/**
	 * Returns minor version segment.
	 *
	 * @return minor version segment
	 */
	public int getMinorSegment()
	{
		return minorSegment;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int compareTo(BmVersion o)
	{
		// The major segment decides first, so V1.255 < V2.0.
		int majorSegmentComparisonResult = Integer.compare(this.majorSegment, o.majorSegment);
		return majorSegmentComparisonResult != 0 ? majorSegmentComparisonResult
			: Integer.compare(this.minorSegment, o.minorSegment);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		// An exact class check. BmVersion is final, so this matches instanceof.
		if (obj.getClass() != BmVersion.class)
		{
			return false;
		}
		BmVersion other = (BmVersion)obj;
		return other.majorSegment == this.majorSegment && other.minorSegment == this.minorSegment;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Example: V1.2 gives (31*1+1)*31+2 = 994.
		result = prime * result + this.majorSegment;
		result = prime * result + this.minorSegment;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString()
	{
		// Example: major 1 and minor 2 print as "V1.2".
		return String.format("V%d.%d", this.majorSegment, this.minorSegment); //$NON-NLS-1$
	}
}
