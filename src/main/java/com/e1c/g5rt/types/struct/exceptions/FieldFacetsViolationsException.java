package com.e1c.g5rt.types.struct.exceptions;

import com.e1c.g5rt.types.facets.FacetViolationsException;

/**
 * Thrown when the value of a field breaks one of the field's facets.
 */
public class FieldFacetsViolationsException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	private final String fieldName;

	public FieldFacetsViolationsException(String fieldName, FacetViolationsException cause) {
		super(fieldName + ": " + cause.getMessage(), cause); //$NON-NLS-1$
		this.fieldName = fieldName;
	}

	public String getFieldName() {
		return fieldName;
	}
}
