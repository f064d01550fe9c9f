package com.e1c.g5rt.appengine.core.variant.shared.application;

import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public enum ApplicationStatus {
	OK("ok"),
	NEEDS_CONVERSION("needs_conversion"),
	NEEDS_UPDATE("needs_update"),
	UNSUPPORTED_FORMAT("unsupported_format");

	private final String id;

	/**
	 * Cached once so each lookup does not clone the values() array.
	 */
	private static final Set<ApplicationStatus> VALUES = ImmutableSet.copyOf(values());

	ApplicationStatus(String id) {
		this.id = id;
	}

	/**
	 * Get a string representation of the value of the enum.
	 *
	 * @return id string for the enum value
	 */
	public String getId() {
		return id;
	}

	/**
	 * Find a value by string representation of its id
	 *
	 * @param id a string for which we want to find an enum value
	 * @return matched value or {@code null}
	 */
	@Nullable
	public static ApplicationStatus getValueById(String id) {
		for (ApplicationStatus value : VALUES) {
			// Matching is exact and case-sensitive; a null or unknown id matches nothing and
			// yields null.
			if (value.getId().equals(id)) {
				return value;
			}
		}
		return null;
	}

}
