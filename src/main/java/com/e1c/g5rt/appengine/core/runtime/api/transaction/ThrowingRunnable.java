/*
 * Runnable-like functional interface whose run may throw any checked exception.
 */
package com.e1c.g5rt.appengine.core.runtime.api.transaction;

@java8.lang.FunctionalInterface
public interface ThrowingRunnable
{
	void run() throws Exception;
}
