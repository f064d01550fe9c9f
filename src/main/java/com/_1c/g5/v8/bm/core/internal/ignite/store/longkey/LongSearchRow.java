package com._1c.g5.v8.bm.core.internal.ignite.store.longkey;

/**
 * Row used to search by key.
 */
interface LongSearchRow {
    /**
     * @return Key.
     */
    long key();

    /**
     * @return Link.
     */
    long link();
}
