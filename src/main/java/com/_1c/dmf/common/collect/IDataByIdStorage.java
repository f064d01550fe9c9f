/*
 * Storage contract: addAndGetId stores a value and returns the id that getById later takes; close
 * releases the storage.
 */
package com._1c.dmf.common.collect;

import java.util.Collection;

/**
 * Stores values and gives each an id to read it back by; as a collection it holds the stored values.
 */
interface IDataByIdStorage<V> extends Collection<V>, AutoCloseable {

	long addAndGetId(V value);

	V getById(long id);

	@Override
	void close();
}
