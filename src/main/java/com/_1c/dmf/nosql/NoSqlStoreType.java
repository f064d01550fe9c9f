/*
 * Enumerates the NoSQL store kinds, with OTHER for any remaining one.
 */
package com._1c.dmf.nosql;

/**
 * Kind of a NoSQL store.
 */
public enum NoSqlStoreType {
	NITRITE,
	XODUS,
	OTHER
}
