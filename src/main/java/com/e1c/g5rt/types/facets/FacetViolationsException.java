package com.e1c.g5rt.types.facets;

/**
 * Thrown when a value breaks a facet of a field.
 */
public class FacetViolationsException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public FacetViolationsException(String message) {
		super(message);
	}
}
