/*
 * Describes a row held in data pages: a search row that also exposes its value, accepts a key, and
 * is Storable, with data-page IO versions chosen by default.
 */
package com._1c.g5.v8.bm.core.internal.ignite.store.objectkey;

import org.apache.ignite.internal.Storable;
import org.apache.ignite.internal.persistence.store.StoreObject;
import org.apache.ignite.internal.persistence.tree.KeyStoreObject;
import org.apache.ignite.internal.persistence.tree.io.AbstractDataPageIO;
import org.apache.ignite.internal.persistence.tree.io.IOVersions;

interface ObjectDataRow extends ObjectSearchRow, Storable {

    StoreObject value();

    void key(KeyStoreObject key);

    /** {@inheritDoc} */
    @Override
    default IOVersions<? extends AbstractDataPageIO> ioVersions() {
        // Matches the ObjectDataPageIO.VERSIONS lookup used when reading rows back from pages.
        return ObjectDataPageIO.VERSIONS;
    }

}
