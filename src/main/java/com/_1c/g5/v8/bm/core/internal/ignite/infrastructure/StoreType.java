/*
 * Lists the kinds of store a StoreConfiguration can name; each kind is saved by its constant name.
 */
package com._1c.g5.v8.bm.core.internal.ignite.infrastructure;

public enum StoreType {
	OBJECT_KEY_STORE,
	LONG_KEY_STORE,
	INT_INT_INDEX_STORE,
	CONTAINED_OBJECT_INDEX_STORE,
	BINARY_LONG_INDEX_STORE
}
