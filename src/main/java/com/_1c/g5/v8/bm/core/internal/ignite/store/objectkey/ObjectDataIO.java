/*
 * Reads and writes the 12-byte items that both the inner and the leaf pages of the object key tree
 * use, so the two page kinds share one byte layout. Each item holds a row link as a long at the
 * item offset and a key hash as an int 8 bytes after it. The lookupRow method turns an item back
 * into a search row through the tree's row store.
 */
package com._1c.g5.v8.bm.core.internal.ignite.store.objectkey;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.pagemem.PageUtils;
import org.apache.ignite.internal.persistence.tree.BPlusTree;
import org.apache.ignite.internal.persistence.tree.io.BPlusIO;
import org.apache.ignite.internal.persistence.tree.io.RowLinkIO;

/**
 * Item of the tree of an object key store: the link of the row (8 bytes) and the hash of its key (4 bytes).
 */
final class ObjectDataIO {
    /**
     * This is 8 bytes of link plus 4 of hash. Both page classes pass it to their superclass as the
     * item size, so a layout change must also change this value.
     */
    static final int ITEM_SIZE = 12;

    private ObjectDataIO() {
    }

    static void store(long pageAddr, int off, ObjectSearchRow row) {
        PageUtils.putLong(pageAddr, off, row.link());
        PageUtils.putInt(pageAddr, off + 8, row.hash());
    }

    /**
     * The source page must implement RowLinkIO or the cast throws ClassCastException. It takes a
     * source index, not an offset, because the source page resolves its own offsets.
     */
    static void copy(long dstPageAddr, int dstOff, BPlusIO<ObjectSearchRow> srcIo, long srcPageAddr, int srcIdx) {
        RowLinkIO src = (RowLinkIO)srcIo;

        PageUtils.putLong(dstPageAddr, dstOff, src.getLink(srcPageAddr, srcIdx));
        PageUtils.putInt(dstPageAddr, dstOff + 8, src.getHash(srcPageAddr, srcIdx));
    }

    static long link(long pageAddr, int off) {
        return PageUtils.getLong(pageAddr, off);
    }

    static int hash(long pageAddr, int off) {
        return PageUtils.getInt(pageAddr, off + 8);
    }

    static ObjectSearchRow lookupRow(BPlusTree<ObjectSearchRow, ?> tree, long pageAddr, int off)
        throws IgniteCheckedException {
        // The tree must be an ObjectKeyDataTree. The hash is passed before the link, in that
        // argument order.
        return ((ObjectKeyDataTree)tree).rowStore().keySearchRow(hash(pageAddr, off), link(pageAddr, off));
    }
}
