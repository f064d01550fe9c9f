/*
 * Common contract for field restrictions. apply returns the value, possibly corrected, or throws
 * FacetViolationsException. applyFacets runs facets in the collection's iteration order, and each
 * facet receives the previous facet's output.
 */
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
		// By default a facet accepts every value unchanged.
		return value;
	}

	/**
	 * The value after each facet in turn.
	 *
	 * @throws FacetViolationsException if the value breaks a facet that does not correct it
	 */
	@SuppressWarnings("unchecked")
	static <V> V applyFacets(V value, java.util.Collection<? extends IValueFacet<?>> facets) {
		// If the collection is empty, the value comes back as given. The final cast is unchecked,
		// so a facet that returns another type surfaces only at the caller.
		Object result = value;
		for (IValueFacet<?> facet : facets)
			result = facet.apply(result);
		return (V) result;
	}
}
