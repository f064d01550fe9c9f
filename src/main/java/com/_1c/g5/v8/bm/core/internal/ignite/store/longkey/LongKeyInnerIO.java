/*
 * Inner page IO of the long key tree. It keeps no layout of its own: every item access goes to
 * LongKeyIO, with offset(idx) turning an item index into a byte offset.
 */
package com._1c.g5.v8.bm.core.internal.ignite.store.longkey;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.persistence.tree.BPlusTree;
import org.apache.ignite.internal.persistence.tree.io.BPlusIO;
import org.apache.ignite.internal.persistence.tree.io.BPlusInnerIO;
import org.apache.ignite.internal.persistence.tree.io.IOVersions;

/**
 * Inner page of the tree of a long key store.
 */
final class LongKeyInnerIO extends BPlusInnerIO<LongSearchRow> implements LongRowLinkIO {
    static final IOVersions<LongKeyInnerIO> VERSIONS = new IOVersions<>(new LongKeyInnerIO(1));

    private LongKeyInnerIO(int ver) {
        super(32, ver, true, LongKeyIO.ITEM_SIZE);
    }

    @Override public void storeByOffset(long pageAddr, int off, LongSearchRow row) {
        LongKeyIO.store(pageAddr, off, row);
    }

    @Override public void store(long dstPageAddr, int dstIdx, BPlusIO<LongSearchRow> srcIo, long srcPageAddr,
        int srcIdx) {
        // Copies the key and link from any long-key page IO into the item at dstIdx.
        LongKeyIO.copy(dstPageAddr, offset(dstIdx), srcIo, srcPageAddr, srcIdx);
    }

    @Override public LongSearchRow getLookupRow(BPlusTree<LongSearchRow, ?> tree, long pageAddr, int idx)
        throws IgniteCheckedException {
        // The lookup row carries only the key and link, not the value.
        return LongKeyIO.lookupRow(tree, pageAddr, offset(idx));
    }

    @Override public long getLink(long pageAddr, int idx) {
        // The link points to the row's value in the data pages.
        return LongKeyIO.link(pageAddr, offset(idx));
    }

    @Override public long getKey(long pageAddr, int idx) {
        return LongKeyIO.key(pageAddr, offset(idx));
    }
}
