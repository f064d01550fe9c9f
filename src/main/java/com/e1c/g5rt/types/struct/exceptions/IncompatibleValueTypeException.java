package com.e1c.g5rt.types.struct.exceptions;

/**
 * Thrown when a value put into a field is of none of the field's types.
 */
public class IncompatibleValueTypeException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public IncompatibleValueTypeException(String message) {
		super(message);
	}
}
