/*
 * Carries a failed type check into the language. Both constructors forward to the superclass, and
 * getG5Type fixes the language type under which script code catches it.
 */
package com.e1c.g5rt.types.vals.exceptions;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.exception.TypeCheckExceptionG5Type;

/**
 * The language's TypeCheckException.
 */
public class TypeCheckG5Exception extends G5AppliedExceptionWithUsefulJavaStack {
	private static final long serialVersionUID = 1L;

	public TypeCheckG5Exception(String message) {
		super(message);
	}

	public TypeCheckG5Exception(String message, Throwable cause) {
		super(message, cause);
	}

	@Override
	public IG5Type getG5Type() {
		return TypeCheckExceptionG5Type.INSTANCE;
	}
}
