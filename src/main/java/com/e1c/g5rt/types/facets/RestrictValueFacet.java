/*
 * Rejects exactly one given value and passes every other value through unchanged. Facets with
 * equal restricted values are equal and hash alike.
 */
package com.e1c.g5rt.types.facets;

import com.e1c.g5rt.types.utils.IMessageList;

import java.util.Objects;

/**
 * A value that a field must not hold, such as the empty id.
 */
public final class RestrictValueFacet implements IValueFacet<Object> {
	public final Object restrictedValue;

	public RestrictValueFacet(Object restrictedValue) {
		this.restrictedValue = restrictedValue;
	}

	public Object getValue() {
		return restrictedValue;
	}

	@Override
	public Object apply(Object value) {
		// Objects.equals makes a null restricted value reject null. String.valueOf puts "null"
		// into the message for a null value.
		if (Objects.equals(value, restrictedValue))
			throw new FacetViolationsException(IMessageList.Messages.value_is_restricted_facet_violation(String.valueOf(value)));
		return value;
	}

	@Override
	public boolean equals(Object obj) {
		// Compares only the restricted value, which matches hashCode, so duplicate facets collapse
		// in hash-based collections.
		return this == obj || obj instanceof RestrictValueFacet
				&& Objects.equals(restrictedValue, ((RestrictValueFacet) obj).restrictedValue);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(restrictedValue);
	}
}
