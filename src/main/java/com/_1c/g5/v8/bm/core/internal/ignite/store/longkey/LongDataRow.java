/*
 * Row type of a long key store that pairs the tree key with a stored value and sends its page
 * writes through LongDataPageIO.
 */
package com._1c.g5.v8.bm.core.internal.ignite.store.longkey;

import org.apache.ignite.internal.Storable;
import org.apache.ignite.internal.persistence.store.StoreObject;
import org.apache.ignite.internal.persistence.tree.io.AbstractDataPageIO;
import org.apache.ignite.internal.persistence.tree.io.IOVersions;

/**
 * Row of a long key store: the key is kept in the tree, the value in the data pages.
 */
interface LongDataRow extends LongSearchRow, Storable {
    StoreObject value();

    void key(long key);

    @Override
    default IOVersions<? extends AbstractDataPageIO> ioVersions() {
        // Every row of this kind is written and read with the long key data page IO.
        return LongDataPageIO.VERSIONS;
    }
}
