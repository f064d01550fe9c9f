/*
 * Unchecked base exception for lock failures, carrying a message and, optionally, the underlying
 * cause.
 */
package com.e1c.g5rt.appengine.core.lock.espi;

/**
 * Ошибка установки блокировки.
 */
public class LockException extends RuntimeException {

	public LockException(String message) {
		super(message);
	}

	public LockException(String message, Throwable cause) {
		super(message, cause);
	}
}
