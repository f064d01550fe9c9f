/*
 * Places serialized rows into data pages and keeps an in-memory index of how much space each data
 * page still has, so that inserts can choose a page. An insert serializes the row, gets a page
 * through takePage or newPage, and writes the bytes with writeItem, which logs a delta record when
 * one is needed and tracks the page again. A removal walks the chain of parts, then tracks each
 * page again or hands it to the reuse list; a handler update reads the free space again through
 * refresh. The maps freeByPage and pagesByFree always change together through track and untrack,
 * and every public method that touches them is synchronized on the instance. saveMetadata writes
 * them out through PagesList only when something changed since the last save.
 */
package org.apache.ignite.internal.persistence.freelist;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.IgniteLogger;
import org.apache.ignite.internal.PageAccessHelper;
import org.apache.ignite.internal.PageHandler;
import org.apache.ignite.internal.PageIdUtils;
import org.apache.ignite.internal.Storable;
import org.apache.ignite.internal.metric.IoStatisticsHolder;
import org.apache.ignite.internal.pagemem.DataRegionMetrics;
import org.apache.ignite.internal.pagemem.PageMemory;
import org.apache.ignite.internal.persistence.tree.io.AbstractDataPageIO;
import org.apache.ignite.internal.persistence.tree.io.DataPagePayload;
import org.apache.ignite.internal.persistence.tree.io.PageIO;
import org.apache.ignite.internal.persistence.tree.reuse.ReuseList;
import org.apache.ignite.internal.persistence.tree.util.PageLockListener;
import org.apache.ignite.internal.persistence.wal.WalManager;
import org.apache.ignite.internal.persistence.wal.record.delta.DataPageInsertFragmentRecord;
import org.apache.ignite.internal.persistence.wal.record.delta.DataPageInsertRecord;
import org.apache.ignite.internal.persistence.wal.record.delta.DataPageRemoveRecord;

/**
 * Free list of a store. Rows go into the data page with the least free space that holds them; a row too long for
 * one page is split into parts. The free space of the pages is kept in memory and saved, one long per page (the
 * page id with the free space in its bits 40 to 55), to the chain of pages that starts at the list's meta page.
 * A data page left empty goes to the reuse list.
 */
public class FreeListImpl extends PagesList implements FreeList {
    /** Flag of data pages. */
    private static final byte FLAG_DATA = 1;

    /** Pages with less free space are not tracked. */
    private static final int MIN_TRACKED_FREE = 16;

    /**
     * Bit position of the free-space field in a saved value; a page with 300 free bytes is saved
     * as its id ORed with 300 shifted left by 40.
     */
    private static final int FREE_SHIFT = 40;

    /**
     * Sixteen bits starting at bit 40; saveMetadata caps free space at 0xFFFF to fit them, and the
     * constructor clears them to get the page part back.
     */
    private static final long FREE_MASK = 0xFFFFL << FREE_SHIFT;

    /**
     * Receives data pages that a removal leaves empty, and supplies the recycled pages that
     * newPage takes first.
     */
    private final ReuseList reuseList;

    /**
     * Free bytes of each tracked page; untrack needs this to find the page's bucket in
     * pagesByFree.
     */
    private final Map<Long, Integer> freeByPage = new HashMap<>();

    /**
     * Tracked pages grouped by exact free space; the ordered keys let takePage find the smallest
     * amount that fits, and within one amount the insertion-ordered set hands out the page that
     * was tracked longest ago.
     */
    private final TreeMap<Integer, LinkedHashSet<Long>> pagesByFree = new TreeMap<>();

    /**
     * Set by every track or untrack that changes the maps, and cleared by saveMetadata; loading a
     * non-empty list in the constructor also sets it, so the first save after opening rewrites the
     * list.
     */
    private boolean changed;

    /**
     * @param metrics metrics of the region; the list keeps no counters
     * @param pageListCacheLimit limit shared by the lists of the region; the whole list is kept in memory, so it
     *     is not used
     */
    public FreeListImpl(int grpId, String name, int pageSize, DataRegionMetrics metrics, PageMemory pageMem,
        ReuseList reuseList, WalManager wal, PageAccessHelper pageHelper, long metaPageId, boolean initNew,
        PageLockListener lockLsnr, IgniteLogger log, AtomicLong pageListCacheLimit) throws IgniteCheckedException {
        super(grpId, name, pageMem, pageHelper, metaPageId, pageSize, lockLsnr);

        this.reuseList = reuseList;

        // A new list writes an empty list to its meta page right away; an existing one is loaded
        // by splitting each saved value into its page part and its free space and tracking the
        // page.
        if (initNew)
            writeList(new ArrayList<>());
        else {
            for (long val : readList())
                track(PageIdUtils.pageId(val & ~FREE_MASK), (int)((val & FREE_MASK) >>> FREE_SHIFT));
        }
    }

    @Override public synchronized void insertDataRow(Storable row, IoStatisticsHolder statHolder)
        throws IgniteCheckedException {
        @SuppressWarnings("unchecked")
        AbstractDataPageIO<Storable> io = (AbstractDataPageIO<Storable>)row.ioVersions().latest();

        byte[] bytes = io.toBytes(row);

        // A row within the whole-row payload limit goes as one item into the tracked page with the
        // least free space of at least its length, or into a fresh page when none has enough.
        if (bytes.length <= io.getMaxPayload(pageSize, false)) {
            row.link(writeItem(io, takePage(io, bytes.length), bytes, false, 0L));

            return;
        }

        // Limit for one fragment; a fragment of exactly this size is always given a page of its
        // own.
        int maxFragment = io.getMaxPayload(pageSize, true);

        long lastLink = 0L;

        // the parts are written from the end of the row, each naming the part written before it
        for (int end = bytes.length; end > 0; ) {
            // Example with a 2500-byte row and a 1000-byte limit: the loop writes bytes 1500 to
            // 2500, then 500 to 1500, then 0 to 500; only that last, shorter piece may share a
            // tracked page.
            int len = Math.min(end, maxFragment);

            // A full-size fragment always gets a new page; a shorter one looks for a tracked page
            // with 8 bytes more than its length free.
            long pageId = len == maxFragment ? newPage(io) : takePage(io, len + 8);

            // lastLink is 0 for the first piece written, which marks the tail of the row; after
            // that it is the link of the piece just written, which follows the current piece in
            // the row.
            lastLink = writeItem(io, pageId, Arrays.copyOfRange(bytes, end - len, end), true, lastLink);

            end -= len;
        }

        // The row's link points at its first bytes, which are the piece written last;
        // removeDataRowByLink follows the chain from there.
        row.link(lastLink);
    }

    /**
     * Not synchronized itself, so each row takes the lock on its own and inserts from other
     * threads may fall between the rows of the collection.
     */
    @Override public void insertDataRows(Collection<? extends Storable> rows, IoStatisticsHolder statHolder)
        throws IgniteCheckedException {
        for (Storable row : rows)
            insertDataRow(row, statHolder);
    }

    /**
     * The new bytes come from the latest io of the row's type, while the io recorded in the page
     * decides whether the stored item can be overwritten; the tracked free space is left as it
     * was.
     */
    @Override public synchronized boolean updateDataRow(long link, Storable row, IoStatisticsHolder statHolder)
        throws IgniteCheckedException {
        @SuppressWarnings("unchecked")
        AbstractDataPageIO<Storable> rowIo = (AbstractDataPageIO<Storable>)row.ioVersions().latest();

        byte[] bytes = rowIo.toBytes(row);

        long pageId = PageIdUtils.pageId(link);
        long page = pageHelper.acquirePage(pageMem, grpId, pageId);

        try {
            long pageAddr = pageHelper.writeLock(pageMem, grpId, pageId, page, lockLsnr);

            boolean updated = false;

            try {
                AbstractDataPageIO<?> io = PageIO.getPageIO(pageAddr);

                updated = io.updateRow(pageAddr, PageIdUtils.itemId(link), bytes, pageSize);
            }
            finally {
                // The page is marked dirty only when io.updateRow reported a write, so a refused
                // update leaves it unmarked.
                pageHelper.writeUnlock(pageMem, grpId, pageId, page, pageAddr, lockLsnr, updated, false);
            }

            return updated;
        }
        finally {
            pageHelper.releasePage(pageMem, grpId, pageId, page);
        }
    }

    @Override public synchronized <S, R> R updateDataRow(long link, PageHandler<S, R> pageHnd, S arg,
        IoStatisticsHolder statHolder) throws IgniteCheckedException {
        long pageId = PageIdUtils.pageId(link);
        long page = pageHelper.acquirePage(pageMem, grpId, pageId);

        try {
            long pageAddr = pageHelper.writeLock(pageMem, grpId, pageId, page, lockLsnr);

            try {
                PageIO io = PageIO.getPageIO(pageAddr);

                // The handler gets the write-locked page, its io and the item id taken from the
                // link, and the page is always unlocked as dirty.
                return pageHnd.run(grpId, pageId, page, pageAddr, io, arg, PageIdUtils.itemId(link), statHolder);
            }
            finally {
                pageHelper.writeUnlock(pageMem, grpId, pageId, page, pageAddr, lockLsnr, true, false);

                // refresh runs only after the write lock is released, since it read-locks the same
                // page. Because it sits in finally, the tracked free space follows whatever the
                // handler changed, even when the handler throws.
                refresh(pageId);
            }
        }
        finally {
            pageHelper.releasePage(pageMem, grpId, pageId, page);
        }
    }

    @Override public synchronized void removeDataRowByLink(long link, IoStatisticsHolder statHolder)
        throws IgniteCheckedException {
        long nextLink = link;

        // Each part's payload carries the link of the next part; the tail part carries 0, which
        // ends the walk, so a single-item row takes one pass.
        while (nextLink != 0) {
            long pageId = PageIdUtils.pageId(nextLink);
            int itemId = PageIdUtils.itemId(nextLink);

            boolean empty;
            int free;

            long page = pageHelper.acquirePage(pageMem, grpId, pageId);

            try {
                long pageAddr = pageHelper.writeLock(pageMem, grpId, pageId, page, lockLsnr);

                boolean delta = false;

                try {
                    AbstractDataPageIO<?> io = PageIO.getPageIO(pageAddr);

                    DataPagePayload payload = io.readPayload(pageAddr, itemId, pageSize);

                    // The next link must be read before the item is removed, because removing it
                    // discards the payload.
                    nextLink = payload.nextLink();

                    // Whether a delta record is needed is decided before the page changes;
                    // writeUnlock is then told whether one was logged.
                    delta = pageHelper.isWalDeltaRecordNeeded(pageMem, grpId, pageId, page, null);

                    io.removeRow(pageAddr, itemId, pageSize);

                    if (delta)
                        pageHelper.logDelta(new DataPageRemoveRecord(grpId, pageId, itemId));

                    // Both values are read while the page is still write-locked, so they match the
                    // state just written.
                    empty = io.isEmpty(pageAddr);
                    free = io.getFreeSpace(pageAddr, pageSize);
                }
                finally {
                    pageHelper.writeUnlock(pageMem, grpId, pageId, page, pageAddr, lockLsnr, true, delta);
                }
            }
            finally {
                pageHelper.releasePage(pageMem, grpId, pageId, page);
            }

            // The page is untracked first, so that an emptied page handed to the reuse list can no
            // longer be chosen by takePage; a non-empty page is tracked with its new free space,
            // or dropped when under 16 bytes.
            untrack(pageId);

            if (empty)
                reuseList.addForRecycle(pageId);
            else
                track(pageId, free);
        }
    }

    @Override public synchronized void saveMetadata(IoStatisticsHolder statHolder) throws IgniteCheckedException {
        if (!changed)
            return;

        List<Long> vals = new ArrayList<>(freeByPage.size());

        // Each value is the page id ORed with its free space shifted left by 40, for example 4000
        // free bytes become 4000 << 40; anything above 65535 is saved as 65535. The order follows
        // HashMap iteration, and loading does not depend on it.
        for (Map.Entry<Long, Integer> e : freeByPage.entrySet())
            vals.add(e.getKey() | ((long)Math.min(e.getValue(), 0xFFFF) << FREE_SHIFT));

        writeList(vals);
        changed = false;
    }

    /**
     * @return a data page with at least {@code need} bytes free for a whole item
     */
    private long takePage(AbstractDataPageIO<?> io, int need) throws IgniteCheckedException {
        // ceilingEntry gives the smallest tracked amount that is at least need; with pages at 100,
        // 600 and 2000 free bytes and a need of 500, a page with 600 is chosen. untrack drops
        // empty buckets, so the bucket's iterator always has a first page. The page stays
        // untracked until writeItem tracks it again with its reduced free space.
        Map.Entry<Integer, LinkedHashSet<Long>> e = pagesByFree.ceilingEntry(need);

        if (e != null) {
            Iterator<Long> it = e.getValue().iterator();

            long pageId = it.next();

            untrack(pageId);

            return pageId;
        }

        return newPage(io);
    }

    /**
     * @return an empty data page, taken from the reuse list or allocated
     */
    private long newPage(AbstractDataPageIO<?> io) throws IgniteCheckedException {
        // A result of 0 means the reuse list has no page. A recycled id gives only its page index,
        // and the id is rebuilt with FLAG_DATA, so a former tree page comes back as a data page.
        long recycled = reuseList.takeRecycledPage();

        int pageIdx = recycled != 0 ? PageIdUtils.pageIndex(recycled) :
            pageMem.allocatePage(grpId, PageIdUtils.tag(FLAG_DATA));

        long pageId = PageIdUtils.pageId(FLAG_DATA, pageIdx);

        long page = pageHelper.acquirePage(pageMem, grpId, pageId);

        try {
            long pageAddr = pageHelper.writeLock(pageMem, grpId, pageId, page, lockLsnr);

            try {
                // The page is initialized empty under its write lock before its id is returned; it
                // is not tracked until writeItem writes into it.
                io.initNewPage(pageAddr, pageId, pageSize);
            }
            finally {
                pageHelper.writeUnlock(pageMem, grpId, pageId, page, pageAddr, lockLsnr, true, false);
            }
        }
        finally {
            pageHelper.releasePage(pageMem, grpId, pageId, page);
        }

        return pageId;
    }

    /**
     * Writes an item into the data page and tracks the page's remaining free space.
     *
     * @return the link of the item
     */
    private long writeItem(AbstractDataPageIO<?> io, long pageId, byte[] payload, boolean fragment, long nextLink)
        throws IgniteCheckedException {
        int itemId;
        int free;

        long page = pageHelper.acquirePage(pageMem, grpId, pageId);

        try {
            long pageAddr = pageHelper.writeLock(pageMem, grpId, pageId, page, lockLsnr);

            boolean delta = false;

            try {
                // Whether a delta record is needed is decided before the item is added, and each
                // form logs its own record type; the fragment form also records the link of the
                // next part.
                delta = pageHelper.isWalDeltaRecordNeeded(pageMem, grpId, pageId, page, null);

                if (fragment) {
                    itemId = io.addRowFragment(pageId, pageAddr, payload, nextLink, pageSize);

                    if (delta)
                        pageHelper.logDelta(new DataPageInsertFragmentRecord(grpId, pageId, payload, nextLink));
                }
                else {
                    itemId = io.addRow(pageAddr, payload, pageSize);

                    if (delta)
                        pageHelper.logDelta(new DataPageInsertRecord(grpId, pageId, payload));
                }

                free = io.getFreeSpace(pageAddr, pageSize);
            }
            finally {
                pageHelper.writeUnlock(pageMem, grpId, pageId, page, pageAddr, lockLsnr, true, delta);
            }
        }
        finally {
            pageHelper.releasePage(pageMem, grpId, pageId, page);
        }

        // The free space was read under the lock, but the page is tracked only after the lock is
        // released.
        track(pageId, free);

        // The link combines the page id with the item id that the io assigned.
        return PageIdUtils.link(pageId, itemId);
    }

    /**
     * Reads the free space of a data page again after a change made by a page handler.
     */
    private void refresh(long pageId) throws IgniteCheckedException {
        int free;

        long page = pageHelper.acquirePage(pageMem, grpId, pageId);

        try {
            // A read lock is enough, since only the free space is read.
            long pageAddr = pageHelper.readLock(pageMem, grpId, pageId, page, lockLsnr);

            try {
                AbstractDataPageIO<?> io = PageIO.getPageIO(pageAddr);

                free = io.getFreeSpace(pageAddr, pageSize);
            }
            finally {
                pageHelper.readUnlock(pageMem, grpId, pageId, page, pageAddr, lockLsnr);
            }
        }
        finally {
            pageHelper.releasePage(pageMem, grpId, pageId, page);
        }

        untrack(pageId);
        track(pageId, free);
    }

    private void track(long pageId, int free) {
        // Any earlier entry for the page is removed first, so a page is never in two buckets at
        // once. A page with less than MIN_TRACKED_FREE bytes free ends up untracked, so takePage
        // never offers it and saveMetadata never saves it.
        untrack(pageId);

        if (free < MIN_TRACKED_FREE)
            return;

        freeByPage.put(pageId, free);
        pagesByFree.computeIfAbsent(free, k -> new LinkedHashSet<>()).add(pageId);
        changed = true;
    }

    private void untrack(long pageId) {
        Integer free = freeByPage.remove(pageId);

        if (free == null)
            return;

        LinkedHashSet<Long> pages = pagesByFree.get(free);

        pages.remove(pageId);

        // An empty bucket is dropped so that ceilingEntry never returns an amount with no pages
        // behind it.
        if (pages.isEmpty())
            pagesByFree.remove(free);

        changed = true;
    }
}
