/*
 * Abstract unchecked base for event bus errors, built from a message and an optional cause.
 */
package com.e1c.g5rt.appengine.core.eventbus;

public abstract class EventBusException extends RuntimeException {

	protected EventBusException(String message) {
		super(message);
	}

	protected EventBusException(String message, Throwable cause) {
		super(message, cause);
	}

}
