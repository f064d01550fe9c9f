/*
 * Extends LockException, so handlers that catch LockException also receive timeouts.
 */
package com.e1c.g5rt.appengine.core.lock.espi;

/**
 * Блокировку не удалось установить до истечения таймаута.
 */
public class LockTimeoutException extends LockException {

	public LockTimeoutException(String message) {
		super(message);
	}
}
