package com.e1c.g5rt.types.vals.exceptions;

import com.e1c.g5rt.types.vals.IG5TypeHolder;

/**
 * An exception that applied code can catch: it has a type of the language.
 */
public abstract class G5AppliedException extends RuntimeException implements IG5TypeHolder {
	private static final long serialVersionUID = 1L;

	protected G5AppliedException() {
		super();
	}

	protected G5AppliedException(String message) {
		super(message);
	}

	protected G5AppliedException(String message, Throwable cause) {
		super(message, cause);
	}

	protected G5AppliedException(Throwable cause) {
		super(cause);
	}

	/**
	 * Whether the Java stack of the exception helps to find its cause; by default only the
	 * applied code's stack does.
	 */
	public boolean isJavaStackUseful() {
		return false;
	}

	/**
	 * The message shown to the user of the application.
	 */
	public String getMessageForEndUser() {
		return getMessage();
	}
}
