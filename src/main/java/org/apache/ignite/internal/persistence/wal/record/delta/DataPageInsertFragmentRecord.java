/*
 * Page delta that replays writing one row fragment into a data page. It holds the fragment bytes
 * and a link, and applyDelta hands both to the data page IO chosen from the page itself.
 */
package org.apache.ignite.internal.persistence.wal.record.delta;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.persistence.tree.io.AbstractDataPageIO;
import org.apache.ignite.internal.persistence.tree.io.PageIO;
import org.apache.ignite.internal.persistence.wal.record.PhysicalOperationType;
import org.apache.ignite.internal.util.tostring.GridToStringExclude;
import org.apache.ignite.internal.util.typedef.internal.S;

public class DataPageInsertFragmentRecord extends PageDeltaRecord {
    /**
     * Passed to addRowFragment together with the payload; the constructor's javadoc describes it
     * as the link to the next fragment.
     */
    private final long lastLink;

    /**
     * Left out of toString, which reports payloadSize instead, so raw row bytes do not appear in
     * the output.
     */
    @GridToStringExclude
    private final byte[] payload;

    /**
     * @param grpId Cache group ID.
     * @param pageId Page ID.
     * @param payload Payload.
     * @param lastLink Link to the next fragment.
     */
    public DataPageInsertFragmentRecord(int grpId, long pageId, byte[] payload, long lastLink) {
        super(grpId, pageId);

        this.lastLink = lastLink;
        // The array is stored as given, not copied, and payload() returns it as is, so callers
        // must not change it after building the record.
        this.payload = payload;
    }

    /** {@inheritDoc} */
    @Override public PhysicalOperationType type() {
        return PhysicalOperationType.DATA_PAGE_INSERT_FRAGMENT_RECORD;
    }

    /** {@inheritDoc} **/
    @Override public void applyDelta(int pageSize, long pageAddr) throws IgniteCheckedException {
        final AbstractDataPageIO io = PageIO.getPageIO(pageAddr);

        // The page id passed here is read from the page at pageAddr, not taken from the record's
        // own pageId.
        io.addRowFragment(PageIO.getPageId(pageAddr), pageAddr, payload, lastLink, pageSize);
    }

    /**
     * @return Payload size.
     */
    public int payloadSize() {
        return payload.length;
    }

    /**
     * @return Payload.
     */
    public byte[] payload() {
        return payload;
    }

    /**
     * @return Last link.
     */
    public long lastLink() {
        return lastLink;
    }

    /** {@inheritDoc} */
    @Override public String toString() {
        return S.toString(DataPageInsertFragmentRecord.class, this,
            "payloadSize", payload.length,
            "super", super.toString());
    }
}
