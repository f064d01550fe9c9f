/*
 * Reports badly formed input to script code as the language's format exception. The constructors
 * forward to the superclass, and getG5Type names the language type that script code can catch.
 */
package com.e1c.g5rt.types.vals.exceptions;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.exception.IllegalFormatExceptionG5Type;

/**
 * The language's IllegalFormatException.
 */
public class IllegalFormatG5Exception extends G5AppliedExceptionWithUsefulJavaStack {
	private static final long serialVersionUID = 1L;

	public IllegalFormatG5Exception(String message) {
		super(message);
	}

	public IllegalFormatG5Exception(String message, Throwable cause) {
		super(message, cause);
	}

	@Override
	public IG5Type getG5Type() {
		return IllegalFormatExceptionG5Type.INSTANCE;
	}
}
