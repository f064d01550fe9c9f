/*
 * Carries an illegal-state failure into the language. The constructors only forward to the
 * superclass, and getG5Type fixes the language type seen by script code.
 */
package com.e1c.g5rt.types.vals.exceptions;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.exception.IllegalStateExceptionG5Type;

/**
 * The language's IllegalStateException.
 */
public class IllegalStateG5Exception extends G5AppliedExceptionWithUsefulJavaStack {
	private static final long serialVersionUID = 1L;

	public IllegalStateG5Exception() {
		// As in IllegalArgumentG5Exception, the cast selects the String overload, which leaves the
		// message null.
		super((String) null);
	}

	public IllegalStateG5Exception(String message) {
		super(message);
	}

	public IllegalStateG5Exception(String message, Throwable cause) {
		super(message, cause);
	}

	@Override
	public IG5Type getG5Type() {
		return IllegalStateExceptionG5Type.INSTANCE;
	}
}
