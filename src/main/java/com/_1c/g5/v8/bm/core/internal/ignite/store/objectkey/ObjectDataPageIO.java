/*
 * Data pages holding the full key-and-value rows of the object key store, registered as page type
 * 34, version 1. Writing a row has each part serialize itself into the buffer in turn.
 */
package com._1c.g5.v8.bm.core.internal.ignite.store.objectkey;

import java.nio.ByteBuffer;

import org.apache.ignite.internal.persistence.tree.io.AbstractDataPageIO;
import org.apache.ignite.internal.persistence.tree.io.IOVersions;

/**
 * Data page of the rows of an object key store: a row is stored as its key and then its value, each as its
 * length (4 bytes), its type (1 byte) and its bytes.
 */
final class ObjectDataPageIO extends AbstractDataPageIO<ObjectDataRow> {
    static final IOVersions<ObjectDataPageIO> VERSIONS = new IOVersions<>(new ObjectDataPageIO(1));

    private ObjectDataPageIO(int ver) {
        // Type 34 must not clash with the tree page types 30 and 31.
        super(34, ver);
    }

    /**
     * The key must be written before the value; swapping the calls would swap the two fields on
     * the page.
     */
    @Override protected void writeRowData(ObjectDataRow row, ByteBuffer buf) {
        row.key().putValue(buf);
        row.value().putValue(buf);
    }
}
