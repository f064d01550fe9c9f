/*
 * Places the items of an inner page between child links, so each link is shared: the right link of
 * item i is the left link of item i + 1. The moves shift items together with their right links and
 * leave every left link in place.
 */
package org.apache.ignite.internal.persistence.tree.io;

import org.apache.ignite.internal.pagemem.PageUtils;
import org.apache.ignite.internal.util.GridUnsafe;

/**
 * Inner page of a tree: child links and items alternate, {@code link 0, item 0, link 1, ..., item n-1, link n}.
 * Link {@code i} (the left child of item {@code i}) leads to rows up to item {@code i}; link {@code i + 1} (its
 * right child) to rows after it.
 */
public abstract class BPlusInnerIO<L> extends BPlusIO<L> {
    private static final int LINK_SIZE = 8;

    /**
     * @param canGetRow whether a full row can be built from an inner item alone; items are always copied whole
     *     here, so it makes no difference
     */
    protected BPlusInnerIO(int type, int ver, boolean canGetRow, int itemSize) {
        super(type, ver, false, itemSize);
    }

    @Override public final int getMaxCount(long pageAddr, int pageSize) {
        // One more link than items must fit. Example: pageSize 4096 and itemSize 12 give (4096 -
        // 32 - 8) / 20 = 202.
        return (pageSize - ITEMS_OFF - LINK_SIZE) / (itemSize + LINK_SIZE);
    }

    @Override public final int offset(int idx) {
        assert idx >= 0 : idx;

        // Skips the leading link 0, then steps over one item and one link per index: with itemSize
        // 12, offset(0) is 40 and offset(1) is 60.
        return ITEMS_OFF + LINK_SIZE + idx * (itemSize + LINK_SIZE);
    }

    public final long getLeft(long pageAddr, int idx) {
        // Reads the 8 bytes just before the item. getLeft(idx + 1) reads the same bytes as
        // getRight(idx), for example offset 52 for idx 0 with itemSize 12.
        return PageUtils.getLong(pageAddr, offset(idx) - LINK_SIZE);
    }

    public final void setLeft(long pageAddr, int idx, long pageId) {
        PageUtils.putLong(pageAddr, offset(idx) - LINK_SIZE, pageId);
    }

    public final long getRight(long pageAddr, int idx) {
        return PageUtils.getLong(pageAddr, offset(idx) + itemSize);
    }

    public final void setRight(long pageAddr, int idx, long pageId) {
        PageUtils.putLong(pageAddr, offset(idx) + itemSize, pageId);
    }

    /**
     * Moves the items from {@code idx} on, each with its right link, one place to the right; the count is not
     * changed.
     */
    @Override public final void moveItemsRight(long pageAddr, int idx, int cnt) {
        // The link before item idx stays in place, and the bytes of item idx and the link after it
        // are left as they were. That link, the old right link of item idx, serves as the left
        // link of the moved item until the caller overwrites it with setRight.
        if (idx < cnt)
            GridUnsafe.copyMemory(pageAddr + offset(idx), pageAddr + offset(idx + 1),
                (long)(cnt - idx) * (itemSize + LINK_SIZE));
    }

    /**
     * Moves the items after {@code idx}, each with its right link, one place to the left, dropping item
     * {@code idx} and its right link; the count is not changed.
     */
    @Override public final void moveItemsLeft(long pageAddr, int idx, int cnt) {
        if (idx + 1 < cnt)
            GridUnsafe.copyMemory(pageAddr + offset(idx + 1), pageAddr + offset(idx),
                (long)(cnt - idx - 1) * (itemSize + LINK_SIZE));
    }
}
