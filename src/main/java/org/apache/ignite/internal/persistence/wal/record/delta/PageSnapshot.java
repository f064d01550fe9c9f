/*
 * Records a full image of a page, so replay copies the bytes over the page instead of repeating a
 * smaller edit.
 */
package org.apache.ignite.internal.persistence.wal.record.delta;

import org.apache.ignite.internal.pagemem.PageUtils;
import org.apache.ignite.internal.persistence.wal.record.PhysicalOperationType;
import org.apache.ignite.internal.util.tostring.GridToStringExclude;
import org.apache.ignite.internal.util.typedef.internal.S;

/**
 * The whole contents of a page after a change.
 */
public class PageSnapshot extends PageDeltaRecord {
    /**
     * Left out of toString entirely. Without the marker, S would print only the array's length.
     */
    @GridToStringExclude
    private final byte[] pageData;

    public PageSnapshot(int grpId, long pageId, byte[] pageData) {
        super(grpId, pageId);

        this.pageData = pageData;
    }

    @Override public PhysicalOperationType type() {
        return PhysicalOperationType.PAGE_SNAPSHOT;
    }

    public byte[] pageData() {
        return pageData;
    }

    @Override public void applyDelta(int pageSize, long pageAddr) {
        // Copies at most pageSize bytes starting at offset 0. With a page size of 4096, a
        // 4096-byte array covers the whole page, a longer array is cut to 4096 bytes, and a
        // shorter one leaves the rest of the page unchanged.
        PageUtils.putBytes(pageAddr, 0, pageData, 0, Math.min(pageSize, pageData.length));
    }

    @Override public String toString() {
        return S.toString(PageSnapshot.class, this, "super", super.toString());
    }
}
