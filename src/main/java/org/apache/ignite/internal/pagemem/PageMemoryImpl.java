/*
 * Keeps a bounded set of off-heap page buffers for each started store, loading pages from the page
 * store manager on acquire and dropping clean, unpinned pages with a two-pass clock when the count
 * goes over the limit. A single monitor, tableLock, guards the store map contents, the page count,
 * pin counts and checkpoint state. Each page's read-write lock guards its bytes and flags. Callers
 * must acquire a page before locking it and release it afterwards. A checkpoint runs in order:
 * beginCheckpoint snapshots dirty pages, forEachUnloggedPage and runCheckpoint consume the
 * snapshot, and finishCheckpoint syncs the stores and drops it. Until then, reloads read from the
 * snapshot.
 */
package org.apache.ignite.internal.pagemem;

import java.nio.ByteBuffer;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.IgniteException;
import org.apache.ignite.IgniteLogger;
import org.apache.ignite.internal.mem.unsafe.UnsafeMemoryProvider;
import org.apache.ignite.internal.util.GridUnsafe;
import org.apache.ignite.lang.IgniteClosure;
import org.apache.ignite.lang.IgnitePredicate;

/**
 * Page memory of one data region. Pages are read from the store files on demand and kept off the heap; when the
 * region holds more pages than its size allows, unchanged pages that nobody uses are evicted, oldest use first.
 */
public class PageMemoryImpl implements PageMemory {
    private final String name;

    private final int pageSize;

    /**
     * Page limit, with a floor of 16: 1 MiB of 4096-byte pages gives 256, but 32768 bytes would
     * give 8 and is raised to 16.
     */
    private final long maxPages;

    private final UnsafeMemoryProvider memoryProvider;

    private final PageStoreManager pageStoreManager;

    private final IgnitePredicate<Long> evictablePagePredicate;

    /**
     * Store id to its loaded pages; entries are added and removed only under tableLock.
     */
    private final Map<Integer, StoreState> stores = new ConcurrentHashMap<>();

    private final Object tableLock = new Object();

    /**
     * Pages loaded across all stores, compared with maxPages; changed only under tableLock.
     */
    private long loadedPages;

    /**
     * Copies taken by beginCheckpoint; null when no checkpoint is in progress, which the three
     * later checkpoint steps treat as nothing to do.
     */
    private List<PageCopy> checkpointPages;

    private boolean started;

    /**
     * The region checks no page tags and runs no background work, so the tag reader, the concurrency level, the
     * executor, the logger and the metrics are not used.
     */
    public PageMemoryImpl(String name, long maxSize, int pageSize, int concurrencyLevel,
        UnsafeMemoryProvider memoryProvider, PageStoreManager pageStoreManager,
        IgnitePredicate<Long> evictablePagePredicate, IgniteClosure<Long, Integer> tagReader,
        ExecutorService executorService, IgniteLogger logger, DataRegionMetrics metrics) {
        this.name = name;
        this.pageSize = pageSize;
        this.maxPages = Math.max(16, maxSize / pageSize);
        this.memoryProvider = memoryProvider;
        this.pageStoreManager = pageStoreManager;
        this.evictablePagePredicate = evictablePagePredicate;
    }

    @Override public void start() {
        synchronized (tableLock) {
            // Only startStore checks this flag; the other operations check that the store is
            // started.
            started = true;
        }
    }

    @Override public void stop() {
        synchronized (tableLock) {
            // Releases every page's memory before forgetting the stores, so the loaded-page count
            // drops with them.
            for (StoreState store : stores.values())
                freePages(store);

            stores.clear();
            started = false;
        }
    }

    @Override public void startStore(int storeId, int tag, Path path, boolean restorationMode)
        throws IgniteCheckedException {
        synchronized (tableLock) {
            checkStarted();

            // Restarting a store id drops its old pages first, so stale buffers from the previous
            // store are not served.
            StoreState prev = stores.remove(storeId);

            if (prev != null)
                freePages(prev);

            pageStoreManager.startStore(storeId, path, restorationMode);

            // The store starts with as many known pages as its file reports; higher indices are
            // treated as new.
            stores.put(storeId, new StoreState(pageStoreManager.pageCount(storeId)));
        }
    }

    @Override public void stopStore(int storeId, boolean delete) throws IgniteCheckedException {
        synchronized (tableLock) {
            StoreState store = stores.remove(storeId);

            if (store != null) {
                // a page still in use keeps its memory, unless the store is deleted
                if (!delete)
                    store.pages.values().removeIf(page -> page.pins > 0);

                freePages(store);
            }

            pageStoreManager.stopStore(storeId);
        }
    }

    @Override public int metaPageId(int storeId) {
        return pageStoreManager.metaPageId(storeId);
    }

    @Override public int allocatePage(int storeId, int tag) throws IgniteCheckedException {
        synchronized (tableLock) {
            StoreState store = requireStore(storeId);

            // Post-increment: with 10 known pages the new page gets index 10 and the store grows
            // to 11.
            int pageIdx = store.nextPageIdx++;

            pageStoreManager.ensurePageCount(storeId, store.nextPageIdx);

            Page page = new Page(pageIdx, memoryProvider.allocate(pageSize));

            // Marked as recently used, so the first clock pass skips it.
            page.used = true;

            store.pages.put(pageIdx, page);
            loadedPages++;

            evictIfNeeded();

            return pageIdx;
        }
    }

    @Override public long acquirePage(int storeId, int pageIdx, int tag) throws IgniteCheckedException {
        synchronized (tableLock) {
            StoreState store = requireStore(storeId);

            Page page = store.pages.get(pageIdx);

            if (page == null) {
                long addr = memoryProvider.allocate(pageSize);

                try {
                    // The checkpoint copy is checked before the file because, between
                    // beginCheckpoint and finishCheckpoint, a page can be evicted once its dirty
                    // flag is cleared while its newest bytes are not yet durable in the file.
                    PageCopy copy = checkpointCopy(storeId, pageIdx);

                    if (copy != null)
                        GridUnsafe.copyMemory(copy.bytes, GridUnsafe.BYTE_ARR_OFF, null, addr, pageSize);
                    else if (pageIdx < store.nextPageIdx)
                        pageStoreManager.read(storeId, pageIdx, GridUnsafe.wrapPointer(addr, pageSize));
                    else {
                        // a page that only the log knows of, met while the log is replayed
                        store.nextPageIdx = pageIdx + 1;
                        pageStoreManager.ensurePageCount(storeId, store.nextPageIdx);
                    }
                }
                catch (IgniteCheckedException | RuntimeException e) {
                    // A failed read frees the buffer and leaves the page unregistered, so the next
                    // acquire tries again.
                    memoryProvider.release(addr);

                    throw e;
                }

                page = new Page(pageIdx, addr);

                store.pages.put(pageIdx, page);
                loadedPages++;
            }

            // Pinning before evictIfNeeded keeps the page just returned from being evicted by this
            // same call.
            page.pins++;
            page.used = true;

            evictIfNeeded();

            return page.addr;
        }
    }

    @Override public void releasePage(int storeId, int pageIdx, long page) {
        synchronized (tableLock) {
            StoreState store = stores.get(storeId);

            Page p = store != null ? store.pages.get(pageIdx) : null;

            // Unknown stores or pages are ignored, and the count never goes below zero.
            if (p != null && p.pins > 0)
                p.pins--;
        }
    }

    @Override public long readLock(int storeId, int pageIdx, long page, int tag, boolean touch) {
        // No tableLock here: the page must already be acquired, since requirePage throws for a
        // page that is not loaded.
        Page p = requirePage(storeId, pageIdx);

        p.lock.readLock().lock();

        // Touching sets the second-chance mark, so the clock passes over the page once more.
        if (touch)
            p.used = true;

        return p.addr;
    }

    @Override public void readUnlock(int storeId, int pageIdx, long page) {
        requirePage(storeId, pageIdx).lock.readLock().unlock();
    }

    @Override public long writeLock(int storeId, int pageIdx, long page, int tag) {
        Page p = requirePage(storeId, pageIdx);

        p.lock.writeLock().lock();

        return p.addr;
    }

    @Override public void writeUnlock(int storeId, int pageIdx, long page, boolean dirty, int tag) {
        Page p = requirePage(storeId, pageIdx);

        // A change made without a logged image marks the page as unlogged, so the next checkpoint
        // reports it to forEachUnloggedPage.
        if (dirty) {
            p.dirty = true;
            p.unlogged = true;
        }

        // The flags are set before unlocking, so a checkpoint copying under the read lock sees
        // them along with the bytes.
        p.lock.writeLock().unlock();
    }

    @Override public void writeUnlock(int storeId, int pageIdx, long page, boolean dirty, int tag,
        boolean imageLogged) {
        Page p = requirePage(storeId, pageIdx);

        if (dirty) {
            p.dirty = true;

            // A logged image clears unlogged; a dirty unlock without an image leaves unlogged as
            // it was.
            if (imageLogged) {
                p.logged = true;
                p.unlogged = false;
            }
        }

        p.lock.writeLock().unlock();
    }

    @Override public boolean hasLoggedImage(int storeId, int pageIdx, long page) {
        Page p = requirePage(storeId, pageIdx);

        // True only if an image was logged and nothing changed afterwards without a log record: a
        // logged write followed by a plain dirty write gives false.
        return p.logged && !p.unlogged;
    }

    @Override public long totalPages() {
        // Returns the page limit, not the number of pages loaded now.
        return maxPages;
    }

    @Override public void beginCheckpoint() {
        List<PageCopy> copies = new ArrayList<>();
        List<Page> pinned = new ArrayList<>();

        // Phase one, under tableLock: pin each dirty page so it cannot be evicted, and reserve a
        // buffer for it. Index i of copies matches index i of pinned.
        synchronized (tableLock) {
            for (Map.Entry<Integer, StoreState> e : stores.entrySet()) {
                for (Page page : e.getValue().pages.values()) {
                    if (page.dirty) {
                        page.pins++;
                        pinned.add(page);
                        copies.add(new PageCopy(e.getKey(), page.idx, new byte[pageSize]));
                    }
                }
            }
        }

        try {
            for (int i = 0; i < pinned.size(); i++) {
                Page page = pinned.get(i);

                // Phase two copies each page under its own read lock, outside tableLock, so
                // writers to that page wait but other page-table operations do not.
                page.lock.readLock().lock();

                try {
                    GridUnsafe.copyMemory(null, page.addr, copies.get(i).bytes, GridUnsafe.BYTE_ARR_OFF, pageSize);
                    copies.get(i).unlogged = page.unlogged;
                    // Flags are reset along with the copy, so changes made after this point count
                    // toward the next checkpoint.
                    page.dirty = false;
                    page.logged = false;
                    page.unlogged = false;
                }
                finally {
                    page.lock.readLock().unlock();
                }
            }
        }
        finally {
            // Runs even if a copy fails, so pins are never left raised; the list is published,
            // replacing any earlier one.
            synchronized (tableLock) {
                for (Page page : pinned)
                    page.pins--;

                checkpointPages = copies;
            }
        }
    }

    @Override public void forEachUnloggedPage(UnloggedPageConsumer consumer) throws IgniteCheckedException {
        List<PageCopy> copies;

        synchronized (tableLock) {
            // Takes the reference under the lock and iterates outside it; the list is not changed
            // after publication.
            copies = checkpointPages;
        }

        if (copies == null)
            return;

        for (PageCopy copy : copies) {
            if (copy.unlogged)
                consumer.accept(copy.storeId, copy.pageIdx, copy.bytes);
        }
    }

    @Override public void runCheckpoint() throws IgniteCheckedException {
        List<PageCopy> copies;

        synchronized (tableLock) {
            copies = checkpointPages;
        }

        if (copies == null)
            return;

        for (PageCopy copy : copies) {
            // Copies of stores stopped since the checkpoint began are skipped.
            if (stores.containsKey(copy.storeId))
                pageStoreManager.write(copy.storeId, copy.pageIdx, ByteBuffer.wrap(copy.bytes));
        }
    }

    @Override public void finishCheckpoint() throws IgniteCheckedException {
        List<PageCopy> copies;

        synchronized (tableLock) {
            // The list is cleared before the sync, so reloads read from the files from now on.
            copies = checkpointPages;
            checkpointPages = null;
        }

        if (copies == null)
            return;

        // Syncs every store now started, not only those with copies; this is skipped when no
        // checkpoint was begun.
        for (Integer storeId : stores.keySet())
            pageStoreManager.sync(storeId);
    }

    private void evictIfNeeded() {
        // Caller holds tableLock. Nothing is done while at or under the limit.
        if (loadedPages <= maxPages)
            return;

        // two passes of the clock: the first clears the recent-use marks it passes
        for (int pass = 0; pass < 2 && loadedPages > maxPages; pass++) {
            for (StoreState store : stores.values()) {
                Iterator<Page> it = store.pages.values().iterator();

                while (it.hasNext() && loadedPages > maxPages) {
                    Page page = it.next();

                    // Pinned pages, dirty pages and pages the predicate rejects are never evicted
                    // and are not given a second chance.
                    if (page.pins > 0 || page.dirty || !evictablePagePredicate.apply(page.addr))
                        continue;

                    // Example: limit 16, 17 loaded, all marked used: pass one clears the marks and
                    // pass two evicts the first clean, unpinned page it meets. If every page is
                    // pinned or dirty, the count stays over the limit.
                    if (page.used) {
                        page.used = false;

                        continue;
                    }

                    it.remove();
                    memoryProvider.release(page.addr);
                    loadedPages--;
                }
            }
        }
    }

    private PageCopy checkpointCopy(int storeId, int pageIdx) {
        // Linear scan, called under tableLock; it finds nothing once finishCheckpoint has cleared
        // the list.
        if (checkpointPages != null) {
            for (PageCopy copy : checkpointPages) {
                if (copy.storeId == storeId && copy.pageIdx == pageIdx)
                    return copy;
            }
        }

        return null;
    }

    /**
     * Caller holds tableLock; each freed page lowers loadedPages by one.
     */
    private void freePages(StoreState store) {
        for (Page page : store.pages.values()) {
            memoryProvider.release(page.addr);
            loadedPages--;
        }

        store.pages.clear();
    }

    private StoreState requireStore(int storeId) {
        StoreState store = stores.get(storeId);

        if (store == null)
            throw new IgniteException("Store " + storeId + " is not started in data region '" + name + "'");

        return store;
    }

    private Page requirePage(int storeId, int pageIdx) {
        Page page = requireStore(storeId).pages.get(pageIdx);

        if (page == null)
            throw new IgniteException("Page " + pageIdx + " of store " + storeId + " is not acquired");

        return page;
    }

    private void checkStarted() {
        if (!started)
            throw new IgniteException("Data region '" + name + "' is not started");
    }

    private static final class StoreState {
        final Map<Integer, Page> pages = new ConcurrentHashMap<>();

        /**
         * Number of pages the store knows of; indices below it are read from the file on acquire.
         */
        int nextPageIdx;

        StoreState(int pageCount) {
            nextPageIdx = pageCount;
        }
    }

    private static final class Page {
        final int idx;

        final long addr;

        /**
         * Read lock for readers and checkpoint copying, write lock for writers.
         */
        final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

        /**
         * Set by a dirty write unlock; cleared when beginCheckpoint copies the page.
         */
        volatile boolean dirty;

        /** Whether an image of the page was logged since the last checkpoint began. */
        volatile boolean logged;

        /** Whether the page has changes since the last checkpoint began that the log does not hold. */
        volatile boolean unlogged;

        /**
         * Second-chance mark for the clock; set on acquire, allocate and touching read locks.
         */
        volatile boolean used;

        /**
         * Count of outstanding acquires and checkpoint pins; read and written only under
         * tableLock.
         */
        int pins;

        Page(int idx, long addr) {
            this.idx = idx;
            this.addr = addr;
        }
    }

    private static final class PageCopy {
        final int storeId;

        final int pageIdx;

        final byte[] bytes;

        /**
         * The page's unlogged flag at copy time; forEachUnloggedPage passes on only copies where
         * it is set.
         */
        boolean unlogged;

        PageCopy(int storeId, int pageIdx, byte[] bytes) {
            this.storeId = storeId;
            this.pageIdx = pageIdx;
            this.bytes = bytes;
        }
    }
}
