/*
 * An unchecked exception with an optional message. Unlike the illegal-pattern exception, it
 * carries no positions, only the text.
 */
package com.e1c.g5rt.types.pattern.exceptions;

/**
 * Thrown by a pattern translator for a construction that its regex dialect does not have.
 */
public class UnsupportedRegularExpressionConstructionException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public UnsupportedRegularExpressionConstructionException() {
	}

	public UnsupportedRegularExpressionConstructionException(String message) {
		super(message);
	}
}
