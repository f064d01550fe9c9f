/*
 * Page delta that replays storing, inside a data page, the id of a free-list page. applyDelta
 * writes the stored id through the data page IO chosen from the page at pageAddr.
 */
package org.apache.ignite.internal.persistence.wal.record.delta;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.persistence.tree.io.AbstractDataPageIO;
import org.apache.ignite.internal.persistence.tree.io.PageIO;
import org.apache.ignite.internal.persistence.wal.record.PhysicalOperationType;
import org.apache.ignite.internal.util.typedef.internal.S;

public class DataPageSetFreeListPageRecord extends PageDeltaRecord {
    /**
     * The value written into the data page; the constructor's other long, dataPageId, names the
     * page being changed.
     */
    private long freeListPage;

    /**
     * @param grpId Cache group ID.
     * @param dataPageId Page ID.
     * @param freeListPage Page list ID.
     */
    public DataPageSetFreeListPageRecord(int grpId, long dataPageId, long freeListPage) {
        super(grpId, dataPageId);

        this.freeListPage = freeListPage;
    }

    /** {@inheritDoc} */
    @Override public PhysicalOperationType type() {
        return PhysicalOperationType.DATA_PAGE_SET_FREE_LIST_PAGE;
    }

    /**
     * @return Free list page ID.
     */
    public long freeListPage() {
        return freeListPage;
    }

    /** {@inheritDoc} */
    @Override public void applyDelta(int pageSize, long pageAddr) throws IgniteCheckedException {
        AbstractDataPageIO io = PageIO.getPageIO(pageAddr);

        // The record's own page id is not used here; only pageAddr selects the page that is
        // written.
        io.setFreeListPageId(pageAddr, freeListPage);
    }

    /** {@inheritDoc} */
    @Override public String toString() {
        return S.toString(DataPageSetFreeListPageRecord.class, this,
            "super", super.toString());
    }
}
