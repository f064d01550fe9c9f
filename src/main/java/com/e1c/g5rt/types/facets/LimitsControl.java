/*
 * The two ways a facet handles a value beyond its limits, with serialization names equal to the
 * constant names.
 */
package com.e1c.g5rt.types.facets;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.ISerializableEnum;

/**
 * What a facet does with a value beyond its limits: reject it, or correct it to fit.
 */
public enum LimitsControl implements ISerializableEnum {
	RAISE_ERROR("RAISE_ERROR"),
	CORRECT("CORRECT");

	private final String serializationName;

	LimitsControl(String serializationName) {
		this.serializationName = serializationName;
	}

	@Override
	public String getSerializationName() {
		return serializationName;
	}

	/**
	 * The constant with the name, or null.
	 */
	public static @Nullable LimitsControl get(@Nullable String name) {
		// Looks up by name(), not by the serialization name, although the two match here. A null
		// or unknown name gives null rather than an exception.
		for (LimitsControl value : values()) {
			if (value.name().equals(name))
				return value;
		}
		return null;
	}
}
