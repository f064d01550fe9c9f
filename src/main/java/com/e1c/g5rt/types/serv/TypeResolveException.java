package com.e1c.g5rt.types.serv;

/**
 * Thrown when a type written as a signature cannot be resolved.
 */
public class TypeResolveException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public TypeResolveException(String message) {
		super(message);
	}

	public TypeResolveException(String message, Throwable cause) {
		super(message, cause);
	}
}
