/*
 * Reports an operation that a value does not support to script code. The constructors forward
 * message and cause to the superclass, and getG5Type names the language type script code sees.
 */
package com.e1c.g5rt.types.vals.exceptions;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.exception.UnsupportedOperationExceptionG5Type;

/**
 * The language's UnsupportedOperationException.
 */
public class UnsupportedOperationG5Exception extends G5AppliedExceptionWithUsefulJavaStack {
	private static final long serialVersionUID = 1L;

	public UnsupportedOperationG5Exception(String message) {
		super(message);
	}

	public UnsupportedOperationG5Exception(String message, Throwable cause) {
		super(message, cause);
	}

	@Override
	public IG5Type getG5Type() {
		return UnsupportedOperationExceptionG5Type.INSTANCE;
	}
}
