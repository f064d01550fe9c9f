/*
 * A range whose factory rejects open ends, and rejects any type whose spec is not exactly the
 * closed range type. Every instance therefore has two non-null ends, so the overlap test needs no
 * null checks.
 */
package com.e1c.g5rt.types.vals;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.base.ClosedRangeG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;

import java.math.BigDecimal;

/**
 * A range of values with both ends, which must not be null.
 */
public final class ClosedRange<T> extends Range<T> {

	private ClosedRange(G5GenType type, T from, T to) {
		super(type, from, to);
	}

	/**
	 * @throws IllegalArgumentException if the type is not a closed range type or an end is null
	 */
	public static <T> ClosedRange<T> create(G5GenType type, T from, T to) {
		// The spec is compared by identity with ClosedRangeG5Type.INSTANCE, so a type that merely
		// has it as a base is rejected.
		if (type.getSpec() != ClosedRangeG5Type.INSTANCE || from == null || to == null)
			throw new IllegalArgumentException("Not a closed range: " + type + " [" + from + ", " + to + "]"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		return new ClosedRange<>(type, from, to);
	}

	/**
	 * Whether the ranges share a value; the ends must be comparable with each other.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public boolean intersects(ClosedRange<T> other) {
		// Both ends count as inside the range. [1, 3] and [3, 5] intersect because 1 <= 5 and 3 <=
		// 3.
		return ((Comparable) getFrom()).compareTo(other.getTo()) <= 0 && ((Comparable) other.getFrom()).compareTo(getTo()) <= 0;
	}

	public static ClosedRange<BigDecimal> ofNumber(BigDecimal from, BigDecimal to) {
		return create(ClosedRangeG5Type.of(NumberG5Type.typeSet()), from, to);
	}
}
