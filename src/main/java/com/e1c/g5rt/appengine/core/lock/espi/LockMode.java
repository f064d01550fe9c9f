/*
 * The two lock modes a lock manager is given when it acquires a group of locks.
 */
package com.e1c.g5rt.appengine.core.lock.espi;

/**
 * Режим блокировки: разделяемые блокировки совместимы друг с другом, исключительная - ни с какой.
 */
public enum LockMode {
	SHARED,
	EXCLUSIVE
}
