/*
 * A base for applied exceptions that only switches isJavaStackUseful to true. It offers the
 * message and cause constructors but none with an error id or recoverability, so its subclasses
 * keep a null id and stay recoverable.
 */
package com.e1c.g5rt.types.vals.exceptions;

/**
 * An applied exception whose Java stack is kept for the report, since it tells where the fault is.
 */
public abstract class G5AppliedExceptionWithUsefulJavaStack extends G5AppliedException {
	private static final long serialVersionUID = 1L;

	protected G5AppliedExceptionWithUsefulJavaStack(String message) {
		super(message);
	}

	protected G5AppliedExceptionWithUsefulJavaStack(String message, Throwable cause) {
		super(message, cause);
	}

	protected G5AppliedExceptionWithUsefulJavaStack(Throwable cause) {
		super(cause);
	}

	@Override
	public boolean isJavaStackUseful() {
		return true;
	}
}
