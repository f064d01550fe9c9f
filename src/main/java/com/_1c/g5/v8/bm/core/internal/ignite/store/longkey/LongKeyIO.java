/*
 * Shared item layout for the inner and leaf pages of the long key tree. Both kinds store, copy and
 * read items the same way, so items can be copied from one kind to the other.
 */
package com._1c.g5.v8.bm.core.internal.ignite.store.longkey;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.pagemem.PageUtils;
import org.apache.ignite.internal.persistence.tree.BPlusTree;
import org.apache.ignite.internal.persistence.tree.io.BPlusIO;

/**
 * Item of the tree of a long key store: the key (8 bytes) and the link of the row (8 bytes).
 */
final class LongKeyIO {
    /**
     * 8 bytes of key plus 8 bytes of link. An item at offset 100 holds the key at bytes 100 to 107
     * and the link at 108 to 115.
     */
    static final int ITEM_SIZE = 16;

    private LongKeyIO() {
    }

    static void store(long pageAddr, int off, LongSearchRow row) {
        PageUtils.putLong(pageAddr, off, row.key());
        PageUtils.putLong(pageAddr, off + 8, row.link());
    }

    static void copy(long dstPageAddr, int dstOff, BPlusIO<LongSearchRow> srcIo, long srcPageAddr, int srcIdx) {
        // Reads through the source page's IO, so the source may be an inner page or a leaf page.
        LongRowLinkIO src = (LongRowLinkIO)srcIo;

        PageUtils.putLong(dstPageAddr, dstOff, src.getKey(srcPageAddr, srcIdx));
        PageUtils.putLong(dstPageAddr, dstOff + 8, src.getLink(srcPageAddr, srcIdx));
    }

    static long key(long pageAddr, int off) {
        return PageUtils.getLong(pageAddr, off);
    }

    static long link(long pageAddr, int off) {
        return PageUtils.getLong(pageAddr, off + 8);
    }

    static LongSearchRow lookupRow(BPlusTree<LongSearchRow, ?> tree, long pageAddr, int off)
        throws IgniteCheckedException {
        // The tree must be a LongKeyDataTree. Its row store builds a search row from the key and
        // link without reading the value.
        return ((LongKeyDataTree)tree).rowStore().keySearchRow(key(pageAddr, off), link(pageAddr, off));
    }
}
