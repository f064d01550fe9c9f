/*
 * Wraps PageMemory page operations for one store. It turns page ids into the page index and tag
 * that PageMemory takes, notifies a PageLockListener around every lock, and logs page changes to
 * an optional WalManager. Callers acquire a page and lock it, change it while writing delta
 * records through logDelta where isWalDeltaRecordNeeded allows, and then call writeUnlock.
 * writeUnlock logs the whole page when no delta was written, after which the page is released.
 */
package org.apache.ignite.internal;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.pagemem.PageMemory;
import org.apache.ignite.internal.pagemem.PageUtils;
import org.apache.ignite.internal.persistence.tree.util.PageLockListener;
import org.apache.ignite.internal.persistence.wal.WalManager;
import org.apache.ignite.internal.persistence.wal.record.delta.PageDeltaRecord;
import org.apache.ignite.internal.persistence.wal.record.delta.PageSnapshot;

/**
 * Locks pages and logs their changes. The first change of a page after a checkpoint began is logged as the whole
 * page; later changes are logged as the delta record the caller writes or, when it writes none, again as the
 * whole page. A page changed without this helper gets its image logged by the next checkpoint. Replaying the
 * records in order thus rebuilds every page changed since that checkpoint.
 */
public class PageAccessHelper {
    /**
     * Number of bytes copied from the page address into each whole-page snapshot.
     */
    private final int pageSize;

    private final boolean alwaysWriteFullPages;

    private final WalManager wal;

    /**
     * @param alwaysWriteFullPages whether every change is logged as the whole page
     * @param wal the log, or null for stores whose changes are not logged
     */
    public PageAccessHelper(int pageSize, boolean alwaysWriteFullPages, WalManager wal) {
        this.pageSize = pageSize;
        this.alwaysWriteFullPages = alwaysWriteFullPages;
        this.wal = wal;
    }

    /**
     * @param walPlc {@code TRUE} to log the whole page whatever its state, null to decide by the page's state
     * @return whether a change of the page may be logged as a delta record
     */
    public boolean isWalDeltaRecordNeeded(PageMemory pageMem, int grpId, long pageId, long page, Boolean walPlc) {
        // Both null and FALSE for walPlc leave the choice to the page memory. Only TRUE, a missing
        // log or alwaysWriteFullPages forces the whole page.
        return wal != null && !alwaysWriteFullPages && walPlc != Boolean.TRUE &&
            pageMem.hasLoggedImage(grpId, PageIdUtils.pageIndex(pageId), page);
    }

    public long acquirePage(PageMemory pageMem, int grpId, long pageId) throws IgniteCheckedException {
        return pageMem.acquirePage(grpId, PageIdUtils.pageIndex(pageId), PageIdUtils.tag(pageId));
    }

    public void releasePage(PageMemory pageMem, int grpId, long pageId, long page) {
        pageMem.releasePage(grpId, PageIdUtils.pageIndex(pageId), page);
    }

    public long readLock(PageMemory pageMem, int grpId, long pageId, long page, PageLockListener lsnr) {
        // The listener is told after the lock is taken, and in readUnlock before the lock is
        // dropped, so it only ever sees the page while it is locked.
        long pageAddr = pageMem.readLock(grpId, PageIdUtils.pageIndex(pageId), page, PageIdUtils.tag(pageId), true);

        lsnr.onReadLock(grpId, pageId, page, pageAddr);

        return pageAddr;
    }

    public void readUnlock(PageMemory pageMem, int grpId, long pageId, long page, long pageAddr,
        PageLockListener lsnr) {
        lsnr.onReadUnlock(grpId, pageId, page, pageAddr);

        pageMem.readUnlock(grpId, PageIdUtils.pageIndex(pageId), page);
    }

    public long writeLock(PageMemory pageMem, int grpId, long pageId, long page, PageLockListener lsnr) {
        long pageAddr = pageMem.writeLock(grpId, PageIdUtils.pageIndex(pageId), page, PageIdUtils.tag(pageId));

        lsnr.onWriteLock(grpId, pageId, page, pageAddr);

        return pageAddr;
    }

    /**
     * Logs the change: as the whole page when the page changed and no delta record was logged for it.
     *
     * @param dirty whether the page was changed
     * @param deltaLogged whether a delta record of the change was logged
     */
    public void writeUnlock(PageMemory pageMem, int grpId, long pageId, long page, long pageAddr,
        PageLockListener lsnr, boolean dirty, boolean deltaLogged) throws IgniteCheckedException {
        boolean imageLogged = false;

        try {
            // The snapshot is copied while the write lock is still held, so it matches the page as
            // changed. With no log, nothing is written.
            if (dirty && !deltaLogged && wal != null) {
                wal.physicalOperation(new PageSnapshot(grpId, pageId, PageUtils.getBytes(pageAddr, 0, pageSize)));

                // Set only after physicalOperation returns, so a failed log call still unlocks the
                // page as if no image was logged, while its exception propagates.
                imageLogged = true;
            }
        }
        finally {
            lsnr.onWriteUnlock(grpId, pageId, page, pageAddr);

            int pageIdx = PageIdUtils.pageIndex(pageId);
            int tag = PageIdUtils.tag(pageId);

            // The longer writeUnlock is used whenever something was logged for the change. A dirty
            // page with no delta and a log gives imageLogged true, and a dirty page with a delta
            // gives false. A clean page, or a dirty one with neither log nor delta, takes the
            // shorter call.
            if (imageLogged || (dirty && deltaLogged))
                pageMem.writeUnlock(grpId, pageIdx, page, dirty, tag, imageLogged);
            else
                pageMem.writeUnlock(grpId, pageIdx, page, dirty, tag);
        }
    }

    /**
     * Logs a delta record of a change being made.
     */
    public void logDelta(PageDeltaRecord rec) throws IgniteCheckedException {
        // With no log, the record is discarded.
        if (wal != null)
            wal.physicalOperation(rec);
    }
}
