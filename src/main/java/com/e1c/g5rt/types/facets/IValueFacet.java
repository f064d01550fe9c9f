package com.e1c.g5rt.types.facets;

/**
 * A restriction on the values of a field, such as a string's maximum length.
 */
public interface IValueFacet<T> {
	/**
	 * The value, corrected to meet the facet where it corrects.
	 *
	 * @throws FacetViolationsException if the value breaks the facet and is not corrected
	 */
	default Object apply(Object value) {
		return value;
	}
}
