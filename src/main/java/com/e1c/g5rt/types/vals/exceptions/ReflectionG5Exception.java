/*
 * Reports failed reflection to script code. It has no language type of its own, so script code
 * sees it as the plain Exception type, like G5BuiltinException.
 */
package com.e1c.g5rt.types.vals.exceptions;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;

/**
 * Thrown when reflection over a type or value fails.
 */
public class ReflectionG5Exception extends G5AppliedExceptionWithUsefulJavaStack {
	private static final long serialVersionUID = 1L;

	public ReflectionG5Exception(String message) {
		super(message);
	}

	public ReflectionG5Exception(Throwable cause) {
		super(cause);
	}

	@Override
	public IG5Type getG5Type() {
		return ExceptionG5Type.INSTANCE;
	}
}
