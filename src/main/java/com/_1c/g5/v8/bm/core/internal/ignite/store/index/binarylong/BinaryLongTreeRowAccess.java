/*
 * Reads and writes fixed 24-byte B+ tree entries for binary-key rows and registers the inner and
 * leaf page IO versions that use this layout. storeRow writes the hash, tombstone flag, key link
 * and value at fixed offsets. getRow reads them back into a row whose key has its link but no
 * bytes, leaving the bytes to be loaded on demand. The single-field getters let the comparator
 * inspect an entry in place without building a row.
 */
package com._1c.g5.v8.bm.core.internal.ignite.store.index.binarylong;

import com._1c.g5.v8.bm.core.internal.ignite.store.index.IndexRowAccess;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.IndexRowInnerIO;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.IndexRowLeafIO;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.binary.BinaryData;

import org.apache.ignite.internal.pagemem.PageUtils;
import org.apache.ignite.internal.persistence.tree.io.BPlusInnerIO;
import org.apache.ignite.internal.persistence.tree.io.BPlusLeafIO;
import org.apache.ignite.internal.persistence.tree.io.IOVersions;

public class BinaryLongTreeRowAccess implements IndexRowAccess<BinaryLongTreeRow> {

    public static final IOVersions<BPlusInnerIO<BinaryLongTreeRow>> INNER_IO_VERSIONS;

    public static final IOVersions<BPlusLeafIO<BinaryLongTreeRow>> LEAF_IO_VERSIONS;

    // Row layout:
    //    int keyHash;
    //    byte tombstone;
    //    long keyLink;
    //    long value;

    private static final int OFF_KEY_HASH = 0;
    /**
     * The hash is at 0 to 3 and the tombstone at 4; bytes 5 to 7 are unused. The link is at 8 to
     * 15 and the value at 16 to 23, which gives the 24 that rowSize reports.
     */
    private static final int OFF_KEY_LINK = 8;
    private static final int OFF_VALUE = 16;
    private static final int OFF_TOMBSTONE = 4;

    static {
        // One shared access instance serves both the inner and the leaf IO.
        BinaryLongTreeRowAccess access = new BinaryLongTreeRowAccess();

        INNER_IO_VERSIONS =
                new IOVersions<>(new IndexRowInnerIO<>(44, 1,
                        access));
        LEAF_IO_VERSIONS =
                new IOVersions<>(new IndexRowLeafIO<>(45, 1,
                        access));
    }

    @Override
    public int rowSize() {
        return 24;
    }

    @Override
    public void storeRow(long pageAddr, int off, BinaryLongTreeRow row) {
        // The key must already be stored, because a zero link would point at no key blob.
        assert row.getKeyData().link() != 0;
        PageUtils.putInt(pageAddr,off + OFF_KEY_HASH, row.getKeyHash());
        PageUtils.putLong(pageAddr,off + OFF_KEY_LINK, row.getKeyData().link());
        PageUtils.putLong(pageAddr,off + OFF_VALUE, row.getValue());
        // The tombstone is written as a single byte, 1 or 0, and isTombstone treats any nonzero
        // byte as true.
        PageUtils.putByte(pageAddr, off + OFF_TOMBSTONE, (byte) (row.isTombstone() ? 1 : 0));
    }

    @Override
    public BinaryLongTreeRow getRow(long pageAddr, int off) {
        return new BinaryLongTreeRowImpl(getKeyHash(pageAddr, off),
                new BinaryData(null, getKeyLink(pageAddr, off)),
                getValue(pageAddr, off),
                isTombstone(pageAddr, off));
    }

    public int getKeyHash(long pageAddr, int off) {
        return PageUtils.getInt(pageAddr,off + OFF_KEY_HASH);
    }

    public long getKeyLink(long pageAddr, int off) {
        return PageUtils.getLong(pageAddr,off + OFF_KEY_LINK);
    }

    public long getValue(long pageAddr, int off) {
        return PageUtils.getLong(pageAddr, off + OFF_VALUE);
    }

    public boolean isTombstone(long pageAddr, int off) {
        return PageUtils.getByte(pageAddr,off + OFF_TOMBSTONE) != 0;
    }
}
