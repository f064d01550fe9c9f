/*
 * Immutable, serializable range of lock values given by begin and end bounds, where a null bound
 * leaves that side open.
 */
package com.e1c.g5rt.appengine.core.lock.espi;

import com.e1c.annotations.Nullable;

import java.io.Serializable;

public final class RangeSpec implements Serializable {
	private final Object begin;
	private final Object end;

	private RangeSpec(@Nullable Object begin,
	                  @Nullable Object end) {
		this.begin = begin;
		this.end = end;
	}

	/**
	 * Uses the same object as both bounds; for example, newEqualInstance(5) gives begin=5 and
	 * end=5.
	 */
	public static RangeSpec newEqualInstance(Object value) {
		return newInstance(value, value);
	}

	/**
	 * Sets end to null, leaving the upper side open; newLessInstance mirrors this with begin set
	 * to null.
	 */
	public static RangeSpec newGreaterInstance(Object begin) {
		return newInstance(begin, null);
	}

	public static RangeSpec newInstance(@Nullable Object begin, @Nullable Object end) {
		return new RangeSpec(begin, end);
	}

	public static RangeSpec newLessInstance(Object end) {
		return newInstance(null, end);
	}

	@Nullable
	public Object getBegin() {
		return begin;
	}

	@Nullable
	public Object getEnd() {
		return end;
	}


	@Override
	public String toString() {
		return "RangeSpec [begin=" + begin + ", end=" + end + "]";
	}
}
