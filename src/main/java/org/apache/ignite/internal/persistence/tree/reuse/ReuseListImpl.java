/*
 * Keeps the whole reuse list in a deque and writes it to pages only in saveMetadata, through
 * writeList. All three operations synchronize on the instance. The changed flag lets saveMetadata
 * skip writing when nothing was added or taken since the last save.
 */
package org.apache.ignite.internal.persistence.tree.reuse;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.IgniteLogger;
import org.apache.ignite.internal.PageAccessHelper;
import org.apache.ignite.internal.metric.IoStatisticsHolder;
import org.apache.ignite.internal.pagemem.PageMemory;
import org.apache.ignite.internal.persistence.freelist.PagesList;
import org.apache.ignite.internal.persistence.tree.util.PageLockListener;
import org.apache.ignite.internal.persistence.wal.WalManager;

/**
 * Reuse list of a store, saved to the chain of pages that starts at its meta page.
 */
public class ReuseListImpl extends PagesList implements ReuseList {
    /**
     * Ids are taken in the order they were added. addForRecycle does not filter duplicates, so an
     * id added twice is handed out twice.
     */
    private final Deque<Long> pages = new ArrayDeque<>();

    private boolean changed;

    /**
     * @param pageListCacheLimit limit shared by the lists of the region; the whole list is kept in memory, so it
     *     is not used
     */
    public ReuseListImpl(int grpId, String name, PageMemory pageMem, WalManager wal, PageAccessHelper pageHelper,
        long metaPageId, boolean initNew, int pageSize, PageLockListener lockLsnr, IgniteLogger log,
        AtomicLong pageListCacheLimit) throws IgniteCheckedException {
        super(grpId, name, pageMem, pageHelper, metaPageId, pageSize, lockLsnr);

        // A new store writes an empty list so that later loads find a valid one; an existing store
        // loads its saved ids.
        if (initNew)
            writeList(new ArrayList<>());
        else
            pages.addAll(readList());
    }

    @Override public synchronized void addForRecycle(long pageId) {
        pages.addLast(pageId);
        changed = true;
    }

    @Override public synchronized long takeRecycledPage() {
        Long pageId = pages.pollFirst();

        // An empty list is reported as 0, which callers must treat as no page.
        if (pageId == null)
            return 0L;

        changed = true;

        return pageId;
    }

    @Override public synchronized void saveMetadata(IoStatisticsHolder statHolder) throws IgniteCheckedException {
        if (!changed)
            return;

        // Copies the deque so that writeList gets a snapshot taken under the lock.
        writeList(new ArrayList<>(pages));
        changed = false;
    }
}
