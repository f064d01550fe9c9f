/*
 * Packs leaf items back to back after the header, with no links. With pageSize 4096 and itemSize
 * 12, getMaxCount is (4096 - 32) / 12 = 338.
 */
package org.apache.ignite.internal.persistence.tree.io;

/**
 * Leaf page of a tree: the items follow each other.
 */
public abstract class BPlusLeafIO<L> extends BPlusIO<L> {
    protected BPlusLeafIO(int type, int ver, int itemSize) {
        super(type, ver, true, itemSize);
    }

    @Override public final int getMaxCount(long pageAddr, int pageSize) {
        return (pageSize - ITEMS_OFF) / itemSize;
    }

    @Override public final int offset(int idx) {
        assert idx >= 0 : idx;

        return ITEMS_OFF + idx * itemSize;
    }
}
