/*
 * Serializable description of a lock: a named space plus a map from dimension names to the value
 * range to lock in each dimension.
 */
package com.e1c.g5rt.appengine.core.lock.espi;

import com.google.common.collect.ImmutableMap;

import java.io.Serializable;
import java.util.Map;

public final class LockSpec implements Serializable {

	private final String space;
	private final ImmutableMap<String, RangeSpec> rangeSpecMap;

	public LockSpec(String space, Map<String, RangeSpec> rangeSpecMap) {
		if (space == null) {
			throw new IllegalArgumentException("space must not be null");
		}
		this.space = space;
		// Copied into a Guava ImmutableMap, so later changes to the caller's map don't reach this
		// spec, and a null key or value fails with NullPointerException.
		this.rangeSpecMap = ImmutableMap.copyOf(rangeSpecMap);
	}

	public LockSpec(String space, String dimension, RangeSpec valueRange) {
		if (space == null) {
			throw new IllegalArgumentException("space must not be null");
		}
		this.space = space;
		// Builds a one-entry map; Guava's ImmutableMap.of also throws NullPointerException on a
		// null dimension or range.
		this.rangeSpecMap = ImmutableMap.of(dimension, valueRange);
	}

	public ImmutableMap<String, RangeSpec> getRangeSpecMap() {
		return rangeSpecMap;
	}

	public String getSpace() {
		return space;
	}

	@Override
	public String toString() {
		return "LockSpec [space=" + space + ", rangeSpecMap=" + rangeSpecMap + "]";
	}
}
