/*
 * Declares one hook, beforeCheckpoint, which may throw IgniteCheckedException.
 */
package com._1c.g5.v8.bm.core.internal.ignite.infrastructure;

import org.apache.ignite.IgniteCheckedException;

public interface InternalKeyValueStore {

	void beforeCheckpoint() throws IgniteCheckedException;

}
