package com._1c.g5.v8.bm.core.internal;

/**
 * Reports that an element cannot be identified.
 */
public class NotIdentifiableElementException extends Exception {

	public NotIdentifiableElementException() {
		// No message, no cause, no suppression and no stack trace, so creating it is cheap.
		super(null, null, false, false);
	}

}
