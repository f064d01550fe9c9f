package com.e1c.g5rt.types.facets;

import com.e1c.annotations.Nullable;

/**
 * What a facet does with a value beyond its limits: reject it, or correct it to fit.
 */
public enum LimitsControl {
	RAISE_ERROR,
	CORRECT;

	/**
	 * The constant with the name, or null.
	 */
	public static @Nullable LimitsControl get(@Nullable String name) {
		for (LimitsControl value : values()) {
			if (value.name().equals(name))
				return value;
		}
		return null;
	}
}
