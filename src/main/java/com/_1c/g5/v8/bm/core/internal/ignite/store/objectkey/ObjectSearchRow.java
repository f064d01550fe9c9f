package com._1c.g5.v8.bm.core.internal.ignite.store.objectkey;

import org.apache.ignite.internal.persistence.tree.KeyStoreObject;

/**
 * Search row.
 */
interface ObjectSearchRow {

    /**
     * @return Key.
     */
    KeyStoreObject key();

    /**
     * @return Row link.
     */
    long link();

    /**
     * @return Hash.
     */
    int hash();
}
