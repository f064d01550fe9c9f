/*
 * An IllegalArgumentException; the try-parse methods of NamespaceUtils catch it and return null.
 */
package com.e1c.g5rt.types.utils;

/**
 * Thrown when a text is not a well-formed name or qualified name.
 */
public class NameFormatException extends IllegalArgumentException {
	private static final long serialVersionUID = 1L;

	public NameFormatException(String message) {
		super(message);
	}
}
