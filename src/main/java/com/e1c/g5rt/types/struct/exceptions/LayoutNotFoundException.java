package com.e1c.g5rt.types.struct.exceptions;

/**
 * Thrown when no layout is known for a structural type.
 */
public class LayoutNotFoundException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public LayoutNotFoundException(String typeName) {
		super("Layout not found for type: " + typeName); //$NON-NLS-1$
	}
}
