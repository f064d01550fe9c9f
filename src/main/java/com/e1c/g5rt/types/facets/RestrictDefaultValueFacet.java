/*
 * Rejects a value equal to the stored default value and lets every other value through unchanged.
 * Two facets are equal when their default values are equal.
 */
package com.e1c.g5rt.types.facets;

import com.e1c.g5rt.types.utils.IMessageList;

import java.util.Objects;

/**
 * Forbids a field to keep the default value of its type.
 */
public final class RestrictDefaultValueFacet implements IValueFacet<Object> {
	public final Object defaultValue;

	public RestrictDefaultValueFacet(Object defaultValue) {
		this.defaultValue = defaultValue;
	}

	@Override
	public Object apply(Object value) {
		// Uses Objects.equals, so a null default rejects null values. The comparison relies on the
		// value's own equals, so for BigDecimal, 0 and 0.00 differ and 0.00 is accepted when the
		// default is 0.
		if (Objects.equals(value, defaultValue))
			throw new FacetViolationsException(IMessageList.Messages.empty_value_is_restricted_facet_violation());
		return value;
	}

	@Override
	public boolean equals(Object obj) {
		// Equality and hashCode both depend only on defaultValue, which keeps the two consistent
		// for use in sets or maps.
		return this == obj || obj instanceof RestrictDefaultValueFacet
				&& Objects.equals(defaultValue, ((RestrictDefaultValueFacet) obj).defaultValue);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(defaultValue);
	}
}
