/*
 * Writes binary values into data pages as a 4-byte length followed by the bytes themselves.
 */
package com._1c.g5.v8.bm.core.internal.ignite.store.index.binary;

import java.nio.ByteBuffer;

import org.apache.ignite.internal.persistence.tree.io.AbstractDataPageIO;
import org.apache.ignite.internal.persistence.tree.io.IOVersions;

/**
 * Data page of binary values; a value is stored as its length (4 bytes) and its bytes.
 */
public final class BinaryDataIO extends AbstractDataPageIO<BinaryData> {
    public static final IOVersions<BinaryDataIO> VERSIONS = new IOVersions<>(new BinaryDataIO(1));

    private BinaryDataIO(int ver) {
        super(36, ver);
    }

    @Override protected void writeRowData(BinaryData row, ByteBuffer buf) {
        // For example, a 3-byte value takes 7 bytes: the length 3, then the three bytes. The
        // length tells a reader where the value ends.
        buf.putInt(row.data().length);
        buf.put(row.data());
    }
}
