/*
 * Unchecked error thrown by field lookups and constructor-argument creation when no field matches
 * the given name.
 */
package com.e1c.g5rt.types.struct.exceptions;

/**
 * Thrown when a structure has no field with the asked name.
 */
public class FieldNotFoundException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public FieldNotFoundException(String fieldName) {
		super("Field not found: " + fieldName); //$NON-NLS-1$
	}
}
