/*
 * Page delta that replays cutRoot on a B+ tree meta page. It carries nothing beyond the group and
 * page ids kept by PageDeltaRecord, so applying it needs only the page address and the page size.
 */
package org.apache.ignite.internal.persistence.wal.record.delta;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.persistence.tree.io.BPlusMetaIO;
import org.apache.ignite.internal.persistence.wal.record.PhysicalOperationType;
import org.apache.ignite.internal.util.typedef.internal.S;

public class MetaPageCutRootRecord extends PageDeltaRecord {
    /**
     * @param grpId Cache group ID.
     * @param metaPageId Page ID.
     */
    public MetaPageCutRootRecord(int grpId, long metaPageId) {
        super(grpId, metaPageId);
    }

    /** {@inheritDoc} */
    @Override public PhysicalOperationType type() {
        return PhysicalOperationType.BTREE_META_PAGE_CUT_ROOT;
    }

    /** {@inheritDoc} */
    @Override public void applyDelta(int pageSize, long pageAddr) throws IgniteCheckedException {
        // As in MetaPageAddRootRecord, the meta IO version is read from the page at pageAddr.
        BPlusMetaIO io = BPlusMetaIO.VERSIONS.forPage(pageAddr);

        io.cutRoot(pageAddr, pageSize);
    }

    /** {@inheritDoc} */
    @Override public String toString() {
        return S.toString(MetaPageCutRootRecord.class, this,
            "super", super.toString());
    }
}
