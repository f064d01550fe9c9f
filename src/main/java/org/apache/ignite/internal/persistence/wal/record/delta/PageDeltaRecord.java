/*
 * Base of all page-change records. It holds the group id and page id that the executor uses to
 * find the page and that the serializer writes into every header. Subclasses supply type() and
 * applyDelta. Both fields are final, so a record always targets the same page.
 */
package org.apache.ignite.internal.persistence.wal.record.delta;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.persistence.wal.record.PhysicalOperationDescriptor;
import org.apache.ignite.internal.util.typedef.internal.S;
import org.apache.ignite.internal.util.typedef.internal.U;

/**
 * A change of one page of a store that the log keeps, so that it can be made again on the page after a restart.
 */
public abstract class PageDeltaRecord implements PhysicalOperationDescriptor {
    private final int grpId;

    private final long pageId;

    protected PageDeltaRecord(int grpId, long pageId) {
        this.grpId = grpId;
        this.pageId = pageId;
    }

    /**
     * @return the id of the store
     */
    public int groupId() {
        return grpId;
    }

    public long pageId() {
        return pageId;
    }

    /**
     * Makes the change on the page at the address.
     */
    public abstract void applyDelta(int pageSize, long pageAddr) throws IgniteCheckedException;

    @Override public String toString() {
        // S prints both declared fields. The extra pair then adds the page id again as 16 hex
        // digits, for example 255 as 00000000000000ff.
        return S.toString(PageDeltaRecord.class, this, "pageId", U.hexLong(pageId));
    }
}
