/*
 * Thrown by EventBus when an event's class has no registered event type; the message names that
 * class.
 */
package com.e1c.g5rt.appengine.core.eventbus.internal;

final class UnknownEventTypeException extends RuntimeException {

	UnknownEventTypeException(String name) {
		super(name);
	}

}
