/*
 * Page delta that replays adding a whole row to a data page: applyDelta takes the data page IO
 * from the page at pageAddr and calls addRow with the stored bytes and the page size.
 */
package org.apache.ignite.internal.persistence.wal.record.delta;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.persistence.tree.io.AbstractDataPageIO;
import org.apache.ignite.internal.persistence.tree.io.PageIO;
import org.apache.ignite.internal.persistence.wal.record.PhysicalOperationType;
import org.apache.ignite.internal.util.typedef.internal.S;

public class DataPageInsertRecord extends PageDeltaRecord {
    /**
     * Row bytes are held by reference, not copied, and payload() returns the same array.
     */
    private byte[] payload;

    /**
     * @param grpId Cache group ID.
     * @param pageId Page ID.
     * @param payload Row data.
     */
    public DataPageInsertRecord(int grpId, long pageId, byte[] payload) {
        super(grpId, pageId);

        this.payload = payload;
    }

    /** {@inheritDoc} */
    @Override public PhysicalOperationType type() {
        return PhysicalOperationType.DATA_PAGE_INSERT_RECORD;
    }

    /**
     * @return Row data.
     */
    public byte[] payload() {
        return payload;
    }

    @Override public void applyDelta(int pageSize, long pageAddr) throws IgniteCheckedException {
        // Checked only when assertions are enabled; otherwise a null payload goes straight to
        // addRow.
        assert payload != null;

        final AbstractDataPageIO io = PageIO.getPageIO(pageAddr);

        io.addRow(pageAddr, payload, pageSize);
    }

    /** {@inheritDoc} */
    @Override public String toString() {
        return S.toString(DataPageInsertRecord.class, this,
            "super", super.toString());
    }
}
