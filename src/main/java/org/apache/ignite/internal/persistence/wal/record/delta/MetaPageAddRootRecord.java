/*
 * Page delta for a B+ tree meta page that replays adding a root. applyDelta picks the meta IO
 * version from the page and calls addRoot with the stored id and the page size.
 */
package org.apache.ignite.internal.persistence.wal.record.delta;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.persistence.tree.io.BPlusMetaIO;
import org.apache.ignite.internal.persistence.wal.record.PhysicalOperationType;
import org.apache.ignite.internal.util.typedef.internal.S;

public class MetaPageAddRootRecord extends PageDeltaRecord {
    /**
     * Root page id passed to addRoot; the page id given to the constructor names the meta page
     * itself.
     */
    private long rootId;

    /**
     * @param grpId Cache group ID.
     * @param metaPageId Page ID.
     * @param rootId Root page ID.
     */
    public MetaPageAddRootRecord(int grpId, long metaPageId, long rootId) {
        super(grpId, metaPageId);

        this.rootId = rootId;
    }

    /** {@inheritDoc} */
    @Override public PhysicalOperationType type() {
        return PhysicalOperationType.BTREE_META_PAGE_ADD_ROOT;
    }

    /** {@inheritDoc} */
    @Override public void applyDelta(int pageSize, long pageAddr) throws IgniteCheckedException {
        // The IO is chosen by the version stored in the page at pageAddr, not fixed by the record.
        BPlusMetaIO io = BPlusMetaIO.VERSIONS.forPage(pageAddr);

        io.addRoot(pageAddr, rootId, pageSize);
    }

    /**
     * @return Root page ID.
     */
    public long rootId() {
        return rootId;
    }

    /** {@inheritDoc} */
    @Override public String toString() {
        return S.toString(MetaPageAddRootRecord.class, this,
            "super", super.toString());
    }
}
