/*
 * Records a new global remove id for a meta page. The serializer writes it as a single 8-byte long
 * after the header.
 */
package org.apache.ignite.internal.persistence.wal.record.delta;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.persistence.tree.io.PageMetaIO;
import org.apache.ignite.internal.persistence.wal.record.PhysicalOperationType;
import org.apache.ignite.internal.util.typedef.internal.S;

/**
 * A new global remove id of a store, kept in its meta page.
 */
public class MetaPageUpdateRecord extends PageDeltaRecord {
    private final long globalRmvId;

    public MetaPageUpdateRecord(int grpId, long pageId, long globalRmvId) {
        super(grpId, pageId);

        this.globalRmvId = globalRmvId;
    }

    @Override public PhysicalOperationType type() {
        return PhysicalOperationType.META_PAGE_UPDATE_RECORD;
    }

    public long globalRemoveId() {
        return globalRmvId;
    }

    @Override public void applyDelta(int pageSize, long pageAddr) throws IgniteCheckedException {
        // The format is read from the page itself through forPage, so this record requires the
        // page to be set up already, for example by a MetaPageInitRecord replayed earlier.
        PageMetaIO.VERSIONS.forPage(pageAddr).setGlobalRemoveId(pageAddr, globalRmvId);
    }

    @Override public String toString() {
        return S.toString(MetaPageUpdateRecord.class, this, "super", super.toString());
    }
}
