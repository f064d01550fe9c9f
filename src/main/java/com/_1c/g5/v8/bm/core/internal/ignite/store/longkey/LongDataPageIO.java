/*
 * Writes the values of long key store rows into data pages, with the layout produced by the stored
 * value itself.
 */
package com._1c.g5.v8.bm.core.internal.ignite.store.longkey;

import java.nio.ByteBuffer;

import org.apache.ignite.internal.persistence.tree.io.AbstractDataPageIO;
import org.apache.ignite.internal.persistence.tree.io.IOVersions;

/**
 * Data page of the values of a long key store: a value is stored as its length (4 bytes), its type (1 byte) and
 * its bytes.
 */
final class LongDataPageIO extends AbstractDataPageIO<LongDataRow> {
    static final IOVersions<LongDataPageIO> VERSIONS = new IOVersions<>(new LongDataPageIO(1));

    private LongDataPageIO(int ver) {
        super(35, ver);
    }

    @Override protected void writeRowData(LongDataRow row, ByteBuffer buf) {
        // The value writes its own length, type and bytes, which LongDataRowImpl reads back in
        // that order.
        row.value().putValue(buf);
    }
}
