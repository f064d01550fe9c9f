/*
 * Page delta for a B+ tree inner page that replays setting the left child link of its first item
 * to a stored page id.
 */
package org.apache.ignite.internal.persistence.wal.record.delta;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.persistence.tree.io.BPlusInnerIO;
import org.apache.ignite.internal.persistence.tree.io.PageIO;
import org.apache.ignite.internal.persistence.wal.record.PhysicalOperationType;
import org.apache.ignite.internal.util.typedef.internal.S;

public class FixLeftmostChildRecord extends PageDeltaRecord {
    /**
     * Written as the left link of item 0 by applyDelta.
     */
    private long rightId;

    /**
     * @param grpId Cache group ID.
     * @param rootId Page ID.
     * @param rightId New right page ID.
     */
    public FixLeftmostChildRecord(int grpId, long rootId, long rightId) {
        super(grpId, rootId);

        this.rightId = rightId;
    }

    /** {@inheritDoc} */
    @Override public PhysicalOperationType type() {
        return PhysicalOperationType.BTREE_FIX_LEFTMOST_CHILD;
    }

    /** {@inheritDoc} */
    @Override public void applyDelta(int pageSize, long pageAddr) throws IgniteCheckedException {
        // The cast requires the page at pageAddr to use an inner IO; any other IO fails here with
        // ClassCastException.
        BPlusInnerIO<?> io = (BPlusInnerIO<?>)PageIO.getBPlusIO(pageAddr);

        // Index 0 selects the first item, so only the leftmost child link is changed.
        io.setLeft(pageAddr, 0, rightId);
    }

    /**
     * @return Right page ID.
     */
    public long rightId() {
        return rightId;
    }

    /** {@inheritDoc} */
    @Override public String toString() {
        return S.toString(FixLeftmostChildRecord.class, this,
            "super", super.toString());
    }
}
