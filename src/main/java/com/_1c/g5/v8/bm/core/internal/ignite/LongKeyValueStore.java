/*
 * Declares a key-value store keyed by primitive long, with put, get, remove, get-and-remove, and a
 * cursor over its long-keyed entries.
 */
package com._1c.g5.v8.bm.core.internal.ignite;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.util.lang.GridCursor;

public interface LongKeyValueStore {

	void put(final long key, Object value) throws IgniteCheckedException;

	Object get(long key) throws IgniteCheckedException;

	void remove(long key) throws IgniteCheckedException;

	Object getAndRemove(long key) throws IgniteCheckedException;

	GridCursor<Entry> cursor() throws IgniteCheckedException;

	interface Entry {

		long getKey();

		Object getValue();

	}

}
