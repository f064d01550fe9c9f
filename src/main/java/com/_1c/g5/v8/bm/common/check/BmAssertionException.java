/*
 * An unchecked exception that carries only a message, so the checks in BmAssert need no throws
 * clause at their call sites.
 */
package com._1c.g5.v8.bm.common.check;

/**
 * Thrown when an argument or a state check of the object store fails.
 */
public class BmAssertionException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public BmAssertionException(String message) {
		super(message);
	}
}
