/*
 * Holds a byte array with the link of the data-page row that stores it, so the free list can store
 * it as a Storable. A link of 0 means not stored yet, and a null array means not loaded yet.
 */
package com._1c.g5.v8.bm.core.internal.ignite.store.index.binary;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.Storable;
import org.apache.ignite.internal.persistence.tree.io.AbstractDataPageIO;
import org.apache.ignite.internal.persistence.tree.io.IOVersions;

public class BinaryData implements Storable {

    private byte[] value;
    private long link;

    public BinaryData(byte[] value, long link) {
        this.value = value;
        this.link = link;
    }

    @Override
    public void link(long link) {
        this.link = link;
    }

    @Override
    public long link() {
        return link;
    }

    public byte[] data() {
        return value;
    }

    public void data(byte[] val) {
        value = val;
    }

    @Override
    public int size() throws IgniteCheckedException {
        // Four bytes for the int length prefix plus the bytes themselves. For example, a 10-byte
        // array takes 14, matching what readRow reads back.
        return 4 + value.length;
    }

    @Override
    public int headerSize() {
        return 0;
    }

    @Override
    public IOVersions<? extends AbstractDataPageIO<BinaryData>> ioVersions() {
        return BinaryDataIO.VERSIONS;
    }

}
