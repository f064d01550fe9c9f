/*
 * Signals failures of the runtime's own operations to script code as a plain language exception.
 * The constructors only forward to the superclass, so the one thing fixed here is the reported
 * language type.
 */
package com.e1c.g5rt.types.vals.exceptions;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;

/**
 * Thrown by the built-in operations of the language, such as finding a constructor for arguments;
 * also the plain Exception that a script creates.
 */
public class G5BuiltinException extends G5AppliedExceptionWithUsefulJavaStack {
	private static final long serialVersionUID = 1L;

	public G5BuiltinException(String message) {
		super(message);
	}

	public G5BuiltinException(String message, Throwable cause) {
		super(message, cause);
	}

	public G5BuiltinException(Throwable cause) {
		super(cause);
	}

	/**
	 * Reports the general Exception type, so script code sees no narrower kind for these failures.
	 */
	@Override
	public IG5Type getG5Type() {
		return ExceptionG5Type.INSTANCE;
	}
}
