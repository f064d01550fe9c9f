/*
 * Unchecked error that the providers' getLayout defaults throw when findLayout returns null for a
 * type.
 */
package com.e1c.g5rt.types.struct.exceptions;

import com.e1c.g5rt.types.IG5Type;

/**
 * Thrown when no layout is known for a structural type.
 */
public class LayoutNotFoundException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public LayoutNotFoundException(IG5Type type) {
		super("Layout not found for type: " + type); //$NON-NLS-1$
	}
}
