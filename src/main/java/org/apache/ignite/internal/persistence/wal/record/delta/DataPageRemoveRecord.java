package org.apache.ignite.internal.persistence.wal.record.delta;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.persistence.tree.io.AbstractDataPageIO;
import org.apache.ignite.internal.persistence.tree.io.PageIO;
import org.apache.ignite.internal.persistence.wal.record.PhysicalOperationType;
import org.apache.ignite.internal.util.typedef.internal.S;

/**
 * Delta that removes the row at index itemId within a data page.
 */
public class DataPageRemoveRecord extends PageDeltaRecord {
    private int itemId;

    /**
     * @param grpId Cache group ID.
     * @param pageId PageId where row is to be removed.
     * @param itemId Row index in page.
     */
    public DataPageRemoveRecord(int grpId, long pageId, int itemId) {
        super(grpId, pageId);

        this.itemId = itemId;
    }

    /** {@inheritDoc} */
    @Override public PhysicalOperationType type() {
        return PhysicalOperationType.DATA_PAGE_REMOVE_RECORD;
    }

    /**
     * @return Item ID.
     */
    public int itemId() {
        return itemId;
    }

    /** {@inheritDoc} */
    @Override public void applyDelta(int pageSize, long pageAddr) throws IgniteCheckedException {
        // The IO is looked up from the page contents at replay time, so the page must already hold
        // a data page layout when this record is applied.
        AbstractDataPageIO io = PageIO.getPageIO(pageAddr);

        io.removeRow(pageAddr, itemId, pageSize);
    }

    /** {@inheritDoc} */
    @Override public String toString() {
        return S.toString(DataPageRemoveRecord.class, this,
            "super", super.toString());
    }
}
