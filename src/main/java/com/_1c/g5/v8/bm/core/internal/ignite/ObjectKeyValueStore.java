/*
 * Declares a key-value store keyed by arbitrary objects, with put, get, remove, get-and-remove,
 * and a cursor over its key and value entries.
 */
package com._1c.g5.v8.bm.core.internal.ignite;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.util.lang.GridCursor;

public interface ObjectKeyValueStore {

	void put(final Object key, final Object value) throws IgniteCheckedException;

	Object get(final Object key) throws IgniteCheckedException;

	void remove(final Object key) throws IgniteCheckedException;

	Object getAndRemove(final Object key) throws IgniteCheckedException;

	GridCursor<Entry> cursor() throws IgniteCheckedException;

	interface Entry {

		Object getKey();

		Object getValue();

	}

}
