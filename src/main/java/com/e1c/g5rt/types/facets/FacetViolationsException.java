/*
 * An unchecked exception that carries one message per broken facet. The exception's own message
 * joins them with "; ", and the list is copied into an immutable list, which Guava builds only
 * from non-null elements.
 */
package com.e1c.g5rt.types.facets;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Thrown when a value breaks facets of a field; holds a message for each broken facet.
 */
public class FacetViolationsException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public final List<String> violations;

	public FacetViolationsException(List<String> violations) {
		super(String.join("; ", violations)); //$NON-NLS-1$
		this.violations = ImmutableList.copyOf(violations);
	}

	public FacetViolationsException(String violation) {
		// A single violation becomes a one-element list, so callers always read the violations
		// field as a list.
		this(ImmutableList.of(violation));
	}
}
