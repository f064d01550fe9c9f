/*
 * The contract for writing, reading back and deleting a BinaryData in page storage, where the link
 * identifies each stored row.
 */
package com._1c.g5.v8.bm.core.internal.ignite.store.index.binary;

import org.apache.ignite.IgniteCheckedException;

public interface BinaryDataStore {
    void store(BinaryData storable) throws IgniteCheckedException;
    void load(BinaryData storable)  throws IgniteCheckedException;
    void remove(BinaryData storable)  throws IgniteCheckedException;
}
