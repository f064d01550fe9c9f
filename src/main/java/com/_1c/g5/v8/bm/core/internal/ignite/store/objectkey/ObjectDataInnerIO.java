/*
 * Inner pages of the object key tree, registered as page type 30, version 1. Every item method
 * turns an item index into a byte offset with offset and hands the work to ObjectDataIO. Inner and
 * leaf pages therefore store the same link-and-hash bytes, and store can copy an item from either
 * kind of page.
 */
package com._1c.g5.v8.bm.core.internal.ignite.store.objectkey;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.persistence.tree.BPlusTree;
import org.apache.ignite.internal.persistence.tree.io.BPlusIO;
import org.apache.ignite.internal.persistence.tree.io.BPlusInnerIO;
import org.apache.ignite.internal.persistence.tree.io.IOVersions;
import org.apache.ignite.internal.persistence.tree.io.RowLinkIO;

/**
 * Inner page of the tree of an object key store.
 */
final class ObjectDataInnerIO extends BPlusInnerIO<ObjectSearchRow> implements RowLinkIO {
    /**
     * This is the only version. IOVersions looks up a page's handler by version number when the
     * page is read.
     */
    static final IOVersions<ObjectDataInnerIO> VERSIONS = new IOVersions<>(new ObjectDataInnerIO(1));

    private ObjectDataInnerIO(int ver) {
        // Type 30 must stay distinct from the leaf type 31 and the data page type 34. In
        // BPlusInnerIO the true flag means rows can be read from inner pages, which getLookupRow
        // serves.
        super(30, ver, true, ObjectDataIO.ITEM_SIZE);
    }

    @Override public void storeByOffset(long pageAddr, int off, ObjectSearchRow row) {
        ObjectDataIO.store(pageAddr, off, row);
    }

    @Override public void store(long dstPageAddr, int dstIdx, BPlusIO<ObjectSearchRow> srcIo, long srcPageAddr,
        int srcIdx) {
        // Only the destination index is turned into an offset here; the source getters resolve
        // srcIdx themselves.
        ObjectDataIO.copy(dstPageAddr, offset(dstIdx), srcIo, srcPageAddr, srcIdx);
    }

    @Override public ObjectSearchRow getLookupRow(BPlusTree<ObjectSearchRow, ?> tree, long pageAddr, int idx)
        throws IgniteCheckedException {
        // The lookup row is rebuilt from the stored hash and link, so no extra bytes are kept per
        // item.
        return ObjectDataIO.lookupRow(tree, pageAddr, offset(idx));
    }

    @Override public long getLink(long pageAddr, int idx) {
        return ObjectDataIO.link(pageAddr, offset(idx));
    }

    @Override public int getHash(long pageAddr, int idx) {
        return ObjectDataIO.hash(pageAddr, offset(idx));
    }
}
