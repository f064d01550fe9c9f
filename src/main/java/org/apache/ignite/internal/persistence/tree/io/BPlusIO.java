/*
 * Describes the page layout shared by all tree pages and the operations that depend only on item
 * positions. Subclasses supply offset and getMaxCount, and the final store and the move methods
 * build on offset, so leaf and inner pages reuse them. An insert calls moveItemsRight to open a
 * slot, store to fill it and setCount to include it. A removal calls moveItemsLeft and then lowers
 * the count, because neither move touches the count.
 */
package org.apache.ignite.internal.persistence.tree.io;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.pagemem.PageUtils;
import org.apache.ignite.internal.persistence.tree.BPlusTree;
import org.apache.ignite.internal.util.GridUnsafe;

/**
 * Layout of a tree page: after the common header, the id of the next page of the same level (8 bytes), the
 * number of items (4 bytes), 4 reserved bytes, then the items of {@link #itemSize} bytes in order. The
 * subclasses decide where items lie.
 */
public abstract class BPlusIO<L> extends PageIO {
    private static final int FORWARD_OFF = COMMON_HEADER_END;

    /**
     * The count is followed by 4 reserved bytes, so items start 8 bytes after CNT_OFF: with the
     * 16-byte header, FORWARD_OFF is 16, CNT_OFF 24 and ITEMS_OFF 32.
     */
    private static final int CNT_OFF = FORWARD_OFF + 8;

    /** Offset of the first item or link. */
    protected static final int ITEMS_OFF = CNT_OFF + 8;

    private final boolean leaf;

    /** Size of an item in bytes. */
    protected final int itemSize;

    protected BPlusIO(int type, int ver, boolean leaf, int itemSize) {
        super(type, ver);

        assert itemSize > 0 : itemSize;

        this.leaf = leaf;
        this.itemSize = itemSize;
    }

    public final boolean isLeaf() {
        return leaf;
    }

    @Override public void initNewPage(long pageAddr, long pageId, int pageSize) {
        super.initNewPage(pageAddr, pageId, pageSize);

        // The forward id and the count start at 0, so a new page holds no items.
        setForward(pageAddr, 0L);
        setCount(pageAddr, 0);
        // Zeroes the 4 reserved bytes after the count so they do not keep old bytes.
        PageUtils.putInt(pageAddr, CNT_OFF + 4, 0);
    }

    public final long getForward(long pageAddr) {
        return PageUtils.getLong(pageAddr, FORWARD_OFF);
    }

    public final void setForward(long pageAddr, long pageId) {
        PageUtils.putLong(pageAddr, FORWARD_OFF, pageId);
    }

    public final int getCount(long pageAddr) {
        return PageUtils.getInt(pageAddr, CNT_OFF);
    }

    public final void setCount(long pageAddr, int cnt) {
        assert cnt >= 0 : cnt;

        PageUtils.putInt(pageAddr, CNT_OFF, cnt);
    }

    /**
     * @return how many items fit in a page
     */
    public abstract int getMaxCount(long pageAddr, int pageSize);

    /**
     * @return the offset of the item at {@code idx}
     */
    public abstract int offset(int idx);

    /**
     * Writes the row as the item at the offset.
     */
    public abstract void storeByOffset(long pageAddr, int off, L row) throws IgniteCheckedException;

    /**
     * Copies the item {@code srcIdx} of another page of the same tree into item {@code dstIdx}.
     */
    public abstract void store(long dstPageAddr, int dstIdx, BPlusIO<L> srcIo, long srcPageAddr, int srcIdx)
        throws IgniteCheckedException;

    /**
     * @return the row of the item, enough to compare with and to search for
     */
    public abstract L getLookupRow(BPlusTree<L, ?> tree, long pageAddr, int idx) throws IgniteCheckedException;

    /**
     * Positions the item by index through the subclass's offset, so the same call works for both
     * leaf and inner layouts.
     */
    public final void store(long pageAddr, int idx, L row) throws IgniteCheckedException {
        storeByOffset(pageAddr, offset(idx), row);
    }

    /**
     * Opens a gap at {@code idx} by moving the items from {@code idx} on one place to the right; the count is not
     * changed.
     */
    public void moveItemsRight(long pageAddr, int idx, int cnt) {
        // When idx equals cnt the gap is already at the end and nothing is copied. The caller must
        // keep cnt below getMaxCount, since item cnt - 1 moves to slot cnt. Example: cnt 3 and idx
        // 1 copy items 1 and 2 into slots 2 and 3, leaving slot 1 to be overwritten.
        if (idx < cnt)
            GridUnsafe.copyMemory(pageAddr + offset(idx), pageAddr + offset(idx + 1), (long)(cnt - idx) * itemSize);
    }

    /**
     * Closes the gap at {@code idx} by moving the items after it one place to the left; the count is not
     * changed.
     */
    public void moveItemsLeft(long pageAddr, int idx, int cnt) {
        // Removing the last item (idx + 1 == cnt) copies nothing, and the caller's lower count
        // drops it. Example: cnt 4 and idx 1 copy items 2 and 3 into slots 1 and 2, and slot 3
        // keeps a stale copy beyond the new count.
        if (idx + 1 < cnt)
            GridUnsafe.copyMemory(pageAddr + offset(idx + 1), pageAddr + offset(idx), (long)(cnt - idx - 1) * itemSize);
    }
}
