/*
 * Cursor over store results, read by pairing next with get; either call can throw
 * InternalStoreException.
 */
package com._1c.g5.v8.bm.core.internal;

public interface IStoreCursor<T> {

	boolean next() throws InternalStoreException;

	T get() throws InternalStoreException;

}
