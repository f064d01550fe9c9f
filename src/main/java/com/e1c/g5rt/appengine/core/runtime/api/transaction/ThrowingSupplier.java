/*
 * Supplier whose get may throw a checked exception of type E.
 */
package com.e1c.g5rt.appengine.core.runtime.api.transaction;

public interface ThrowingSupplier<T, E extends Exception>
{
	T get() throws E;
}
