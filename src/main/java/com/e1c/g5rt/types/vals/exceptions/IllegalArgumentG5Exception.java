/*
 * Carries an illegal-argument failure into the language. The constructors only forward message and
 * cause, and getG5Type ties the Java class to its language type.
 */
package com.e1c.g5rt.types.vals.exceptions;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.exception.IllegalArgumentExceptionG5Type;

/**
 * The language's IllegalArgumentException.
 */
public class IllegalArgumentG5Exception extends G5AppliedExceptionWithUsefulJavaStack {
	private static final long serialVersionUID = 1L;

	public IllegalArgumentG5Exception() {
		// The cast selects the String constructor of the superclass, because a bare null would
		// match both the String and the Throwable overloads.
		super((String) null);
	}

	public IllegalArgumentG5Exception(String message) {
		super(message);
	}

	/**
	 * With the message of the cause.
	 */
	public IllegalArgumentG5Exception(Throwable cause) {
		super(cause);
	}

	public IllegalArgumentG5Exception(String message, Throwable cause) {
		super(message, cause);
	}

	@Override
	public IG5Type getG5Type() {
		return IllegalArgumentExceptionG5Type.INSTANCE;
	}
}
