/*
 * Implements ordered lookup, put, remove and range scans over tree pages whose root is found
 * through a meta page. Every operation holds treeLock, shared for readers and exclusive for
 * writers. descend builds a Path that keeps each page from the root down to the leaf locked until
 * close. doPut and doRemove change the locked leaf and repair the inner items above it: splits
 * climb through insertSeparator up to addRoot, while removals rewrite separators through
 * copyGreatest and remove emptied roots through cutEmptyRoots. ForwardCursor reads one leaf batch
 * per lock hold and descends again from its last row.
 */
package org.apache.ignite.internal.persistence.tree;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.FailureProcessor;
import org.apache.ignite.internal.FailureType;
import org.apache.ignite.internal.PageAccessHelper;
import org.apache.ignite.internal.PageIdUtils;
import org.apache.ignite.internal.metric.IoStatisticsHolder;
import org.apache.ignite.internal.metric.IoStatisticsHolderNoOp;
import org.apache.ignite.internal.pagemem.PageMemory;
import org.apache.ignite.internal.persistence.tree.io.BPlusIO;
import org.apache.ignite.internal.persistence.tree.io.BPlusInnerIO;
import org.apache.ignite.internal.persistence.tree.io.BPlusLeafIO;
import org.apache.ignite.internal.persistence.tree.io.BPlusMetaIO;
import org.apache.ignite.internal.persistence.tree.io.IOVersions;
import org.apache.ignite.internal.persistence.tree.io.PageIO;
import org.apache.ignite.internal.persistence.tree.reuse.ReuseList;
import org.apache.ignite.internal.persistence.tree.util.PageLockListener;
import org.apache.ignite.internal.persistence.wal.WalManager;
import org.apache.ignite.internal.persistence.wal.record.delta.MetaPageAddRootRecord;
import org.apache.ignite.internal.persistence.wal.record.delta.MetaPageCutRootRecord;
import org.apache.ignite.internal.util.GridUnsafe;
import org.apache.ignite.internal.util.IgniteTree;
import org.apache.ignite.internal.util.lang.GridCursor;

/**
 * B+ tree over the pages of a store, with unique rows ordered by {@link #compare}.
 * <p>
 * Rows live in leaves; an inner item is a copy of the greatest row of the subtree on its left. Readers share the
 * tree and writers have it alone. Leaves are not merged: a leaf may become empty and stays in the tree, but an
 * inner item always equals a row that the tree holds, since it is replaced when that row is removed or
 * replaced, and removed together with its subtree when the subtree holds no row. A cursor reads a leaf at a time
 * and finds its place again by the last row it read, so the tree may change while it is open.
 *
 * @param <L> type of the rows to search for
 * @param <T> type of the rows held
 */
public abstract class BPlusTree<L, T extends L> {
    /** Flag of the pages of trees. */
    private static final byte FLAG_IDX = 2;

    private final String name;

    protected final int grpId;

    protected final int pageSize;

    protected final PageMemory pageMem;

    private final PageAccessHelper pageHelper;

    /**
     * Counter shared with the caller; doRemove increments it once for each row removed.
     */
    private final AtomicLong globalRmvId;

    private final long metaPageId;

    /**
     * May be null; then new tree pages are always freshly allocated and cut roots are not
     * recycled.
     */
    private final ReuseList reuseList;

    /**
     * Only the latest version is used, to initialize new inner pages; existing pages are read with
     * the io their header names.
     */
    private final IOVersions<? extends BPlusInnerIO<L>> innerIos;

    private final IOVersions<? extends BPlusLeafIO<L>> leafIos;

    /**
     * Told of a critical error whenever a BPlusTreeRuntimeException escapes an operation.
     */
    private final FailureProcessor failureProcessor;

    private final PageLockListener lockLsnr;

    /**
     * Writers hold the write lock for a whole operation, including splits, so their descents never
     * meet a concurrent change. Cursors take the read lock once per fetch only.
     */
    private final ReentrantReadWriteLock treeLock = new ReentrantReadWriteLock();

    /**
     * Set only by initTree; it is volatile so that other threads see it.
     */
    private volatile boolean initialized;

    /**
     * @param wal the log; changes are logged through {@code pageHelper}
     */
    protected BPlusTree(String name, int grpId, int pageSize, PageMemory pageMem, WalManager wal,
        PageAccessHelper pageHelper, AtomicLong globalRmvId, long metaPageId, ReuseList reuseList,
        IOVersions<? extends BPlusInnerIO<L>> innerIos, IOVersions<? extends BPlusLeafIO<L>> leafIos,
        FailureProcessor failureProcessor, PageLockListener lockLsnr) {
        this.name = name;
        this.grpId = grpId;
        this.pageSize = pageSize;
        this.pageMem = pageMem;
        this.pageHelper = pageHelper;
        this.globalRmvId = globalRmvId;
        this.metaPageId = metaPageId;
        this.reuseList = reuseList;
        this.innerIos = innerIos;
        this.leafIos = leafIos;
        this.failureProcessor = failureProcessor;
        this.lockLsnr = lockLsnr;
    }

    /**
     * Compares the item of the page with the row.
     *
     * @return negative, zero or positive as the item is less than, equal to or greater than the row
     */
    protected abstract int compare(BPlusIO<L> io, long pageAddr, int idx, L row) throws IgniteCheckedException;

    /**
     * @param x argument passed to the search, telling which parts of the row to read
     * @return the row of the leaf item
     */
    public abstract T getRow(BPlusIO<L> io, long pageAddr, int idx, Object x) throws IgniteCheckedException;

    /**
     * The default collects nothing; readLock reports every read-locked page to whatever holder a
     * subclass returns here.
     */
    protected IoStatisticsHolder statisticsHolder() {
        return IoStatisticsHolderNoOp.INSTANCE;
    }

    /**
     * Sets the tree up: a new tree gets an empty leaf as its root, an existing one is read from its meta page.
     */
    protected final void initTree(boolean initNew) throws IgniteCheckedException {
        // For a new tree, the root leaf is initialized before the meta page names it as root. For
        // an existing tree nothing is read here, because every descent reads the root from the
        // meta page.
        if (initNew) {
            long rootId = allocateTreePage();

            long page = acquirePage(rootId);

            try {
                long pageAddr = writeLock(rootId, page);

                try {
                    leafIos.latest().initNewPage(pageAddr, rootId, pageSize);
                }
                finally {
                    writeUnlock(rootId, page, pageAddr, true, false);
                }
            }
            finally {
                releasePage(rootId, page);
            }

            long metaPage = acquirePage(metaPageId);

            try {
                long pageAddr = writeLock(metaPageId, metaPage);

                try {
                    BPlusMetaIO io = BPlusMetaIO.VERSIONS.latest();

                    io.initNewPage(pageAddr, metaPageId, pageSize);
                    io.initRoot(pageAddr, rootId, pageSize);
                }
                finally {
                    writeUnlock(metaPageId, metaPage, pageAddr, true, false);
                }
            }
            finally {
                releasePage(metaPageId, metaPage);
            }
        }

        // Only from here on do the public operations get past checkDestroyed.
        initialized = true;
    }

    protected final void checkDestroyed() {
        // Every public operation and every cursor fetch calls this first; it throws until initTree
        // has finished.
        if (!initialized)
            throw new IllegalStateException("Tree is not initialized: " + name);
    }

    // page access

    protected final long acquirePage(long pageId) throws IgniteCheckedException {
        return pageHelper.acquirePage(pageMem, grpId, pageId);
    }

    protected final void releasePage(long pageId, long page) {
        pageHelper.releasePage(pageMem, grpId, pageId, page);
    }

    protected final long readLock(long pageId, long page) {
        long pageAddr = pageHelper.readLock(pageMem, grpId, pageId, page, lockLsnr);

        // Only read locks are reported as logical reads; write locks are not.
        statisticsHolder().trackLogicalRead(pageAddr);

        return pageAddr;
    }

    protected final void readUnlock(long pageId, long page, long pageAddr) {
        pageHelper.readUnlock(pageMem, grpId, pageId, page, pageAddr, lockLsnr);
    }

    private long writeLock(long pageId, long page) {
        return pageHelper.writeLock(pageMem, grpId, pageId, page, lockLsnr);
    }

    private void writeUnlock(long pageId, long page, long pageAddr, boolean dirty, boolean deltaLogged)
        throws IgniteCheckedException {
        pageHelper.writeUnlock(pageMem, grpId, pageId, page, pageAddr, lockLsnr, dirty, deltaLogged);
    }

    // reading

    public final GridCursor<T> find(L lower, L upper) throws IgniteCheckedException {
        return find(lower, upper, null, null);
    }

    public final GridCursor<T> find(L lower, L upper, Object x) throws IgniteCheckedException {
        return find(lower, upper, null, x);
    }

    /**
     * @param lower lowest row, included; null for no bound
     * @param upper highest row, included; null for no bound
     * @param c filter of the rows, or null
     * @param x argument passed to {@link #getRow}
     * @return cursor over the rows between the bounds, in order
     */
    public GridCursor<T> find(L lower, L upper, TreeRowClosure<L, T> c, Object x) throws IgniteCheckedException {
        checkDestroyed();

        // The cursor takes no lock and reads no page until its first next call.
        return new ForwardCursor(lower, upper, c, x);
    }

    public final T findOne(L row) throws IgniteCheckedException {
        return findOne(row, null);
    }

    /**
     * @return the row equal to the given one, or null
     */
    public final T findOne(L row, Object x) throws IgniteCheckedException {
        checkDestroyed();

        treeLock.readLock().lock();

        try {
            // Read locks along the path; the row is built while the leaf is still locked, and only
            // then is the path released.
            Path path = descend(row, false);

            try {
                Level leaf = path.leaf();

                return leaf.found ? getRow(leaf.io, leaf.pageAddr, leaf.idx, x) : null;
            }
            finally {
                path.close();
            }
        }
        catch (RuntimeException e) {
            // corrupted always throws: a tree error becomes a checked exception, and other runtime
            // exceptions pass through unchanged.
            throw corrupted(e);
        }
        finally {
            treeLock.readLock().unlock();
        }
    }

    // writing

    /**
     * Inserts the row, or replaces the equal row.
     *
     * @return the replaced row, or null
     */
    public final T put(T row) throws IgniteCheckedException {
        checkDestroyed();

        treeLock.writeLock().lock();

        try {
            return doPut(row);
        }
        catch (RuntimeException e) {
            throw corrupted(e);
        }
        finally {
            treeLock.writeLock().unlock();
        }
    }

    /**
     * @return the removed row, or null when there was no equal row
     */
    public final T remove(L row) throws IgniteCheckedException {
        checkDestroyed();

        treeLock.writeLock().lock();

        try {
            return doRemove(row);
        }
        catch (RuntimeException e) {
            throw corrupted(e);
        }
        finally {
            treeLock.writeLock().unlock();
        }
    }

    /**
     * Looks the row up and lets the closure decide, from the row found, whether it is removed, replaced or left.
     */
    public final void invoke(L row, Object x, IgniteTree.InvokeClosure<T> c) throws IgniteCheckedException {
        checkDestroyed();

        treeLock.writeLock().lock();

        try {
            T found;

            // The lookup and the change happen under one hold of the write lock, so the change
            // applies to the row the closure saw. The lookup path is closed before doPut or
            // doRemove descends again.
            Path path = descend(row, false);

            try {
                Level leaf = path.leaf();

                found = leaf.found ? getRow(leaf.io, leaf.pageAddr, leaf.idx, x) : null;
            }
            finally {
                path.close();
            }

            // The closure decides the operation type and, for PUT, supplies the new row.
            c.call(found);

            switch (c.operationType()) {
                case PUT:
                    // doPut descends by the new row, so a row equal in order to the searched one
                    // replaces it, and any other row is inserted at its own place.
                    doPut(c.newRow());

                    break;

                case REMOVE:
                    // Removes by the searched row, not by the row that was found.
                    doRemove(row);

                    break;

                case NOOP:
                // No tree change is made here for these operations.
                case IN_PLACE:
                    break;

                default:
                    throw new IllegalStateException("Unknown operation: " + c.operationType());
            }
        }
        catch (RuntimeException e) {
            throw corrupted(e);
        }
        finally {
            treeLock.writeLock().unlock();
        }
    }

    private T doPut(T row) throws IgniteCheckedException {
        Path path = descend(row, true);

        try {
            Level leaf = path.leaf();

            BPlusIO<L> io = leaf.io;

            // An equal row is overwritten in place. When it was the leaf's last item, the inner
            // items found equal on the way down hold copies of it and are overwritten as well.
            if (leaf.found) {
                T old = getRow(io, leaf.pageAddr, leaf.idx, null);

                io.store(leaf.pageAddr, leaf.idx, row);
                leaf.dirty = true;

                if (leaf.idx == io.getCount(leaf.pageAddr) - 1)
                    refreshSeparators(path, leaf.pageAddr, io, leaf.idx);

                return old;
            }

            int cnt = io.getCount(leaf.pageAddr);

            // With room, items from idx on move one slot right; with count 3 and idx 1, items 1
            // and 2 move to 2 and 3 and the row goes into slot 1. No inner item changes, because
            // the descent went left of the first inner item not below the row.
            if (cnt < io.getMaxCount(leaf.pageAddr, pageSize)) {
                io.moveItemsRight(leaf.pageAddr, leaf.idx, cnt);
                io.store(leaf.pageAddr, leaf.idx, row);
                io.setCount(leaf.pageAddr, cnt + 1);
                leaf.dirty = true;

                return null;
            }

            // A full leaf is split; the split can climb through full inner pages and add a new
            // root.
            splitLeafAndInsert(path, row);

            return null;
        }
        finally {
            path.close();
        }
    }

    private T doRemove(L row) throws IgniteCheckedException {
        Path path = descend(row, true);

        try {
            Level leaf = path.leaf();

            // Without an equal row nothing changes and null is returned, although the write locks
            // were taken.
            if (!leaf.found)
                return null;

            BPlusIO<L> io = leaf.io;

            T old = getRow(io, leaf.pageAddr, leaf.idx, null);

            int cnt = io.getCount(leaf.pageAddr);

            // Items after idx move one slot left over the removed one; with count 3 and idx 0,
            // items 1 and 2 move to slots 0 and 1.
            io.moveItemsLeft(leaf.pageAddr, leaf.idx, cnt);
            io.setCount(leaf.pageAddr, cnt - 1);
            leaf.dirty = true;

            // The counter is bumped only when a row was actually removed.
            globalRmvId.incrementAndGet();

            // the removed row was the greatest of its leaf; inner items equal to it must go
            for (int lvl = 1; lvl < path.levels.size(); lvl++) {
                // Level 0 is the leaf, so inner levels are visited from the lowest upward; an
                // inner item found equal to the row still holds a copy of it.
                Level inner = path.levels.get(lvl);

                if (inner.found)
                    replaceOrDropSeparator(inner);
            }

            // Dropped separators can leave an inner root with no items and a single child.
            cutEmptyRoots(path);

            return old;
        }
        finally {
            path.close();
        }
    }

    /**
     * Copies the leaf item into the inner items on the path that were found equal to the searched row.
     */
    private void refreshSeparators(Path path, long leafAddr, BPlusIO<L> leafIo, int leafIdx)
        throws IgniteCheckedException {
        // Level 0 is the leaf, so the loop starts at 1. store copies the leaf item itself into
        // each inner item found equal to the row.
        for (int lvl = 1; lvl < path.levels.size(); lvl++) {
            Level inner = path.levels.get(lvl);

            if (inner.found) {
                inner.io.store(inner.pageAddr, inner.idx, leafIo, leafAddr, leafIdx);
                inner.dirty = true;
            }
        }
    }

    /**
     * Replaces the inner item, whose row is gone, by the greatest row of its left subtree, or drops the item and
     * the subtree when the subtree holds no row.
     */
    private void replaceOrDropSeparator(Level inner) throws IgniteCheckedException {
        BPlusInnerIO<L> io = (BPlusInnerIO<L>)inner.io;

        // The left link of an item leads to the subtree whose rows do not exceed it; the right
        // link leads to the subtree after it.
        long childId = io.getLeft(inner.pageAddr, inner.idx);

        // The item is kept when its left subtree still has a row, and takes that subtree's
        // greatest row as its new value.
        if (copyGreatest(childId, inner.lvl - 1, io, inner.pageAddr, inner.idx)) {
            inner.dirty = true;

            return;
        }

        int cnt = io.getCount(inner.pageAddr);

        // the right link of the item takes the place of its left link
        io.setLeft(inner.pageAddr, inner.idx, io.getRight(inner.pageAddr, inner.idx));
        // Otherwise the item is removed and the inner page's count drops by one.
        io.moveItemsLeft(inner.pageAddr, inner.idx, cnt);
        io.setCount(inner.pageAddr, cnt - 1);
        inner.dirty = true;
    }

    /**
     * Copies the greatest row of the subtree into the inner item.
     *
     * @return whether the subtree holds a row
     */
    private boolean copyGreatest(long pageId, int lvl, BPlusInnerIO<L> dstIo, long dstAddr, int dstIdx)
        throws IgniteCheckedException {
        long page = acquirePage(pageId);

        try {
            // Read locks down the subtree. At a leaf, the last item is the greatest row, and an
            // empty leaf yields false.
            long pageAddr = readLock(pageId, page);

            try {
                BPlusIO<L> io = io(pageAddr);
                int cnt = io.getCount(pageAddr);

                if (lvl == 0) {
                    if (cnt == 0)
                        return false;

                    dstIo.store(dstAddr, dstIdx, io, pageAddr, cnt - 1);

                    return true;
                }

                BPlusInnerIO<L> innerIo = (BPlusInnerIO<L>)io;

                // Children are tried from the rightmost (getLeft(cnt)) leftward, because leaves
                // can be empty; the first subtree holding any row holds the greatest. With count 2
                // the order is getLeft(2), getLeft(1), getLeft(0).
                for (int i = cnt; i >= 0; i--) {
                    if (copyGreatest(innerIo.getLeft(pageAddr, i), lvl - 1, dstIo, dstAddr, dstIdx))
                        return true;
                }

                return false;
            }
            finally {
                readUnlock(pageId, page, pageAddr);
            }
        }
        finally {
            releasePage(pageId, page);
        }
    }

    /**
     * Makes the only child of an inner root without items the root, as often as it applies.
     */
    private void cutEmptyRoots(Path path) throws IgniteCheckedException {
        // Works from the top of the path down and stops at the first level that still has items.
        for (int lvl = path.levels.size() - 1; lvl > 0; lvl--) {
            Level root = path.levels.get(lvl);

            if (root.io.getCount(root.pageAddr) != 0)
                return;

            long metaPage = acquirePage(metaPageId);

            try {
                long metaAddr = writeLock(metaPageId, metaPage);

                boolean delta = false;

                try {
                    BPlusMetaIO metaIo = BPlusMetaIO.VERSIONS.forPage(metaAddr);

                    // A level is cut only while the meta page still names it as the root level;
                    // otherwise nothing more is done.
                    if (metaIo.getRootLevel(metaAddr) != lvl)
                        return;

                    delta = pageHelper.isWalDeltaRecordNeeded(pageMem, grpId, metaPageId, metaPage, null);

                    // cutRoot makes the level below the root, so the next pass of the loop checks
                    // that level.
                    metaIo.cutRoot(metaAddr, pageSize);

                    if (delta)
                        pageHelper.logDelta(new MetaPageCutRootRecord(grpId, metaPageId));
                }
                finally {
                    writeUnlock(metaPageId, metaPage, metaAddr, true, delta);
                }
            }
            finally {
                releasePage(metaPageId, metaPage);
            }

            // The cut root page goes to the reuse list when there is one.
            if (reuseList != null)
                reuseList.addForRecycle(root.pageId);
        }
    }

    private void splitLeafAndInsert(Path path, T row) throws IgniteCheckedException {
        Level leaf = path.leaf();

        BPlusIO<L> io = leaf.io;

        int cnt = io.getCount(leaf.pageAddr);
        // Example: with 8 items and mid 4, items 4 to 7 move to the new right leaf at 0 to 3 and
        // the leaf keeps 0 to 3. A row with insertion point 6 goes into the right leaf at 2; one
        // with point 4 goes at the end of the left leaf.
        int mid = cnt / 2;

        long rightId = allocateTreePage();

        // Off-heap scratch page that holds a copy of the leaf; the finally frees it on every path.
        long scratch = GridUnsafe.allocateMemory(pageSize);

        try {
            long rightPage = acquirePage(rightId);

            try {
                long rightAddr = writeLock(rightId, rightPage);

                try {
                    leafIos.latest().initNewPage(rightAddr, rightId, pageSize);

                    BPlusIO<L> rightIo = io(rightAddr);

                    for (int i = mid; i < cnt; i++)
                        rightIo.store(rightAddr, i - mid, io, leaf.pageAddr, i);

                    rightIo.setCount(rightAddr, cnt - mid);
                    // The new leaf joins the forward chain between the leaf and its old successor,
                    // which is the chain that cursors follow.
                    rightIo.setForward(rightAddr, io.getForward(leaf.pageAddr));

                    io.setCount(leaf.pageAddr, mid);
                    io.setForward(leaf.pageAddr, rightId);

                    if (leaf.idx <= mid)
                        insertAt(io, leaf.pageAddr, leaf.idx, row);
                    else
                        insertAt(rightIo, rightAddr, leaf.idx - mid, row);

                    leaf.dirty = true;

                    // the separator is the greatest row left in the leaf
                    GridUnsafe.copyMemory(leaf.pageAddr, scratch, pageSize);
                }
                finally {
                    writeUnlock(rightId, rightPage, rightAddr, true, false);
                }
            }
            finally {
                releasePage(rightId, rightPage);
            }

            // The separator is the last item of the copy; it goes into level 1 with the new leaf
            // as its right child.
            insertSeparator(path, 1, io, scratch, io.getCount(scratch) - 1, rightId);
        }
        finally {
            GridUnsafe.freeMemory(scratch);
        }
    }

    /**
     * Inserts the separator, with the new page on its right, into the inner page of the level, splitting that
     * page and going up when it is full.
     *
     * @param sepAddr copy of the page holding the separator
     */
    private void insertSeparator(Path path, int lvl, BPlusIO<L> sepIo, long sepAddr, int sepIdx, long rightId)
        throws IgniteCheckedException {
        // A level equal to the path size means the page just split was the root, so a new root is
        // added above it.
        if (lvl == path.levels.size()) {
            addRoot(path.levels.get(lvl - 1).pageId, sepIo, sepAddr, sepIdx, rightId, lvl);

            return;
        }

        Level inner = path.levels.get(lvl);

        BPlusInnerIO<L> io = (BPlusInnerIO<L>)inner.io;

        int cnt = io.getCount(inner.pageAddr);

        // With room, the separator goes in at the index the descent used, so the split child keeps
        // its place and the new page is linked as the separator's right child.
        if (cnt < io.getMaxCount(inner.pageAddr, pageSize)) {
            insertInner(io, inner.pageAddr, inner.idx, sepIo, sepAddr, sepIdx, rightId);
            inner.dirty = true;

            return;
        }

        // Example: with 5 items and mid 2, items 0 and 1 stay, item 2 goes up, and items 3 and 4
        // move to the new page at 0 and 1, whose leftmost child is item 2's right child.
        int mid = cnt / 2;

        long newId = allocateTreePage();

        // The copy is taken before any change, because inserting into this page afterwards can
        // overwrite slot mid, while the item that goes up is read from the copy.
        long scratch = GridUnsafe.allocateMemory(pageSize);

        try {
            // the middle item goes up; the items after it go to the new page
            GridUnsafe.copyMemory(inner.pageAddr, scratch, pageSize);

            long newPage = acquirePage(newId);

            try {
                long newAddr = writeLock(newId, newPage);

                try {
                    innerIos.latest().initNewPage(newAddr, newId, pageSize);

                    BPlusInnerIO<L> newIo = (BPlusInnerIO<L>)io(newAddr);

                    newIo.setLeft(newAddr, 0, io.getRight(inner.pageAddr, mid));

                    for (int i = mid + 1; i < cnt; i++) {
                        newIo.store(newAddr, i - mid - 1, io, inner.pageAddr, i);
                        newIo.setRight(newAddr, i - mid - 1, io.getRight(inner.pageAddr, i));
                    }

                    newIo.setCount(newAddr, cnt - mid - 1);
                    newIo.setForward(newAddr, io.getForward(inner.pageAddr));

                    io.setCount(inner.pageAddr, mid);
                    io.setForward(inner.pageAddr, newId);

                    // The separator goes into the half that holds its index: with mid 2, index 1
                    // stays at 1 in the old page and index 4 goes to 4 - 2 - 1 = 1 in the new
                    // page.
                    if (inner.idx <= mid)
                        insertInner(io, inner.pageAddr, inner.idx, sepIo, sepAddr, sepIdx, rightId);
                    else
                        insertInner(newIo, newAddr, inner.idx - mid - 1, sepIo, sepAddr, sepIdx, rightId);

                    inner.dirty = true;
                }
                finally {
                    writeUnlock(newId, newPage, newAddr, true, false);
                }
            }
            finally {
                releasePage(newId, newPage);
            }

            // The middle item, read from the copy, is inserted one level up with the new page as
            // its right child.
            insertSeparator(path, lvl + 1, io, scratch, mid, newId);
        }
        finally {
            GridUnsafe.freeMemory(scratch);
        }
    }

    private void insertInner(BPlusInnerIO<L> io, long pageAddr, int idx, BPlusIO<L> sepIo, long sepAddr, int sepIdx,
        long rightId) throws IgniteCheckedException {
        // The caller makes sure there is room; after a split, each half has free slots.
        int cnt = io.getCount(pageAddr);

        io.moveItemsRight(pageAddr, idx, cnt);
        io.store(pageAddr, idx, sepIo, sepAddr, sepIdx);
        io.setRight(pageAddr, idx, rightId);
        io.setCount(pageAddr, cnt + 1);
    }

    private void insertAt(BPlusIO<L> io, long pageAddr, int idx, T row) throws IgniteCheckedException {
        int cnt = io.getCount(pageAddr);

        // Same shift as in doPut, used after a split, when the target half has free slots.
        io.moveItemsRight(pageAddr, idx, cnt);
        io.store(pageAddr, idx, row);
        io.setCount(pageAddr, cnt + 1);
    }

    /**
     * Puts a new root on top, with the old root on the left of the separator and the new page on its right.
     */
    private void addRoot(long oldRootId, BPlusIO<L> sepIo, long sepAddr, int sepIdx, long rightId, int lvl)
        throws IgniteCheckedException {
        // The new root page is fully built before the meta page points to it.
        long rootId = allocateTreePage();

        long page = acquirePage(rootId);

        try {
            long pageAddr = writeLock(rootId, page);

            try {
                innerIos.latest().initNewPage(pageAddr, rootId, pageSize);

                BPlusInnerIO<L> io = (BPlusInnerIO<L>)io(pageAddr);

                io.setLeft(pageAddr, 0, oldRootId);
                insertInner(io, pageAddr, 0, sepIo, sepAddr, sepIdx, rightId);
            }
            finally {
                writeUnlock(rootId, page, pageAddr, true, false);
            }
        }
        finally {
            releasePage(rootId, page);
        }

        long metaPage = acquirePage(metaPageId);

        try {
            long metaAddr = writeLock(metaPageId, metaPage);

            boolean delta = false;

            try {
                BPlusMetaIO metaIo = BPlusMetaIO.VERSIONS.forPage(metaAddr);

                delta = pageHelper.isWalDeltaRecordNeeded(pageMem, grpId, metaPageId, metaPage, null);

                metaIo.addRoot(metaAddr, rootId, pageSize);

                // The root level recorded in the meta page after addRoot must equal the level the
                // split reached; otherwise the operation fails.
                if (metaIo.getRootLevel(metaAddr) != lvl)
                    throw new IllegalStateException("Root level " + metaIo.getRootLevel(metaAddr) + " instead of " + lvl);

                // The delta record is logged only when needed, and writeUnlock is told whether it
                // was.
                if (delta)
                    pageHelper.logDelta(new MetaPageAddRootRecord(grpId, metaPageId, rootId));
            }
            finally {
                writeUnlock(metaPageId, metaPage, metaAddr, true, delta);
            }
        }
        finally {
            releasePage(metaPageId, metaPage);
        }
    }

    private long allocateTreePage() throws IgniteCheckedException {
        // A recycled id gives only its page index, and the id is rebuilt with FLAG_IDX, so a
        // former data page comes back as a tree page.
        long recycled = reuseList != null ? reuseList.takeRecycledPage() : 0L;

        int pageIdx = recycled != 0 ? PageIdUtils.pageIndex(recycled) :
            pageMem.allocatePage(grpId, PageIdUtils.tag(FLAG_IDX));

        return PageIdUtils.pageId(FLAG_IDX, pageIdx);
    }

    @SuppressWarnings("unchecked")
    private BPlusIO<L> io(long pageAddr) throws IgniteCheckedException {
        return (BPlusIO<L>)PageIO.getBPlusIO(pageAddr);
    }

    /**
     * @return the index of the item equal to the row, or {@code -(insertion point) - 1}
     */
    private int search(BPlusIO<L> io, long pageAddr, L row) throws IgniteCheckedException {
        int lo = 0;
        int hi = io.getCount(pageAddr) - 1;

        while (lo <= hi) {
            // The unsigned shift keeps the midpoint right even when lo + hi overflows int.
            int mid = (lo + hi) >>> 1;

            int cmp = compare(io, pageAddr, mid, row);

            if (cmp < 0)
                lo = mid + 1;
            else if (cmp > 0)
                hi = mid - 1;
            else
                return mid;
        }

        // Example: with items 10, 20 and 30, the row 25 ends with lo at 2 and returns -3, while
        // the row 20 returns 1.
        return -(lo + 1);
    }

    /**
     * Goes from the root to the leaf where the row is or belongs, locking every page on the way.
     *
     * @param write whether the pages are locked for writing
     */
    private Path descend(L row, boolean write) throws IgniteCheckedException {
        Path path = new Path(write);

        try {
            long rootId;
            int rootLvl;

            // The meta page is read under its own short lock, which is released before the root is
            // locked.
            long metaPage = acquirePage(metaPageId);

            try {
                long metaAddr = readLock(metaPageId, metaPage);

                try {
                    BPlusMetaIO metaIo = BPlusMetaIO.VERSIONS.forPage(metaAddr);

                    rootLvl = metaIo.getRootLevel(metaAddr);
                    rootId = metaIo.getFirstPageId(metaAddr, rootLvl);
                }
                finally {
                    readUnlock(metaPageId, metaPage, metaAddr);
                }
            }
            finally {
                releasePage(metaPageId, metaPage);
            }

            List<Level> top = new ArrayList<>();

            long pageId = rootId;

            for (int lvl = rootLvl; ; lvl--) {
                // Pages are locked from the top down, and each stays locked in the Path until
                // close.
                Level level = path.open(pageId, lvl);

                // Adding at the front builds the list leaf-first, so index 0 is the leaf and index
                // lvl is that level's page.
                top.add(0, level);

                int idx = search(level.io, level.pageAddr, row);

                level.found = idx >= 0;
                // When no equal item exists, the result becomes the insertion point, so -3 turns
                // into 2.
                level.idx = idx >= 0 ? idx : -idx - 1;

                if (lvl == 0)
                    break;

                // Goes into the left child of the first item not below the row, or into the
                // rightmost child when idx equals the count.
                pageId = ((BPlusInnerIO<L>)level.io).getLeft(level.pageAddr, level.idx);
            }

            // levels is filled only after a full descent; if the descent fails, close releases
            // everything recorded in opened.
            path.levels.addAll(top);

            return path;
        }
        catch (IgniteCheckedException | RuntimeException e) {
            path.close();

            throw e;
        }
    }

    /**
     * Only BPlusTreeRuntimeException counts as tree damage and reaches the failure processor; the
     * return type lets callers write throw corrupted(e).
     */
    private IgniteCheckedException corrupted(RuntimeException e) throws IgniteCheckedException {
        if (e instanceof BPlusTreeRuntimeException) {
            failureProcessor.process(FailureType.CRITICAL_ERROR, e);

            throw new IgniteCheckedException("Tree '" + name + "' is damaged", e);
        }

        throw e;
    }

    /**
     * The pages from the root to a leaf, locked; levels are indexed from the leaf.
     */
    private final class Path {
        final boolean write;

        final List<Level> levels = new ArrayList<>();

        /**
         * Every acquired page is recorded before it is locked, so close also releases the pages of
         * a descent that failed part way.
         */
        private final List<Level> opened = new ArrayList<>();

        Path(boolean write) {
            this.write = write;
        }

        Level leaf() {
            return levels.get(0);
        }

        Level open(long pageId, int lvl) throws IgniteCheckedException {
            long page = acquirePage(pageId);

            Level level = new Level(pageId, page, lvl);

            opened.add(level);

            level.pageAddr = write ? writeLock(pageId, page) : readLock(pageId, page);
            level.locked = true;
            level.io = io(level.pageAddr);

            // A leaf must appear exactly at level 0; any other page kind is treated as tree
            // damage.
            if (level.io.isLeaf() != (lvl == 0))
                throw new BPlusTreeRuntimeException(new IllegalStateException("Unexpected page kind"), grpId, pageId);

            return level;
        }

        void close() throws IgniteCheckedException {
            IgniteCheckedException err = null;

            // Pages are unlocked leaf-first, the reverse of locking. Each page is released even
            // when its unlock throws, and the last unlock error is rethrown once all are done.
            for (int i = opened.size() - 1; i >= 0; i--) {
                Level level = opened.get(i);

                try {
                    if (level.locked) {
                        // Each page is unlocked with its level's dirty flag, so unchanged pages
                        // are not marked; no delta record is reported through the path.
                        if (write)
                            writeUnlock(level.pageId, level.page, level.pageAddr, level.dirty, false);
                        else
                            readUnlock(level.pageId, level.page, level.pageAddr);
                    }
                }
                catch (IgniteCheckedException e) {
                    err = e;
                }
                finally {
                    releasePage(level.pageId, level.page);
                }
            }

            opened.clear();

            if (err != null)
                throw err;
        }
    }

    /**
     * One locked page of a Path. idx is the index of the equal item, or the insertion point, and
     * writers set dirty on every page they change.
     */
    private final class Level {
        final long pageId;

        final long page;

        final int lvl;

        long pageAddr;

        boolean locked;

        BPlusIO<L> io;

        int idx;

        boolean found;

        boolean dirty;

        Level(long pageId, long page, int lvl) {
            this.pageId = pageId;
            this.page = page;
            this.lvl = lvl;
        }
    }

    /**
     * Reads the rows a leaf at a time.
     */
    private final class ForwardCursor implements GridCursor<T> {
        private final L upper;

        private final TreeRowClosure<L, T> c;

        private final Object x;

        /** Row to continue after, or the lower bound before the first read. */
        private L from;

        private boolean fromIncluded;

        /**
         * Batch of the last fetch; next walks it with pos before fetching again.
         */
        private List<T> rows = new ArrayList<>();

        /**
         * Starts at -1, so get throws until next has returned true.
         */
        private int pos = -1;

        /**
         * Set once the upper bound is passed or the leaf chain ends; after that, next only drains
         * the current batch.
         */
        private boolean end;

        ForwardCursor(L lower, L upper, TreeRowClosure<L, T> c, Object x) {
            this.from = lower;
            this.fromIncluded = true;
            this.upper = upper;
            this.c = c;
            this.x = x;
        }

        @Override public boolean next() throws IgniteCheckedException {
            // A fetch that returns no rows has always set end, so an empty batch means the scan is
            // over.
            if (++pos < rows.size())
                return true;

            if (end)
                return false;

            fetch();

            pos = 0;

            return !rows.isEmpty();
        }

        @Override public T get() {
            if (pos < 0 || pos >= rows.size())
                throw new IllegalStateException("No current row");

            return rows.get(pos);
        }

        private void fetch() throws IgniteCheckedException {
            // Each fetch holds the read lock only for itself, so writers may run between batches;
            // the position is found again by descending to from, not kept as a page id.
            rows = new ArrayList<>();

            checkDestroyed();

            treeLock.readLock().lock();

            try {
                long pageId;
                int idx;

                if (from == null) {
                    // With no lower bound and nothing read yet, the scan starts at the leftmost
                    // leaf.
                    pageId = firstLeaf();
                    idx = 0;
                }
                else {
                    Path path = descend(from, false);

                    try {
                        Level leaf = path.leaf();

                        pageId = leaf.pageId;
                        // If the last row read still exists, reading starts just after it. If it
                        // was removed, the insertion point already is the next greater row, and
                        // past the leaf's end the loop moves forward.
                        idx = leaf.found && !fromIncluded ? leaf.idx + 1 : leaf.idx;
                    }
                    finally {
                        path.close();
                    }
                }

                // leaves are read until one yields a row or the rows pass the upper bound
                while (pageId != 0 && rows.isEmpty() && !end) {
                    long cur = pageId;

                    long page = acquirePage(cur);

                    try {
                        long pageAddr = readLock(cur, page);

                        try {
                            BPlusIO<L> io = io(pageAddr);

                            int cnt = io.getCount(pageAddr);
                            int last = -1;

                            for (int i = idx; i < cnt; i++) {
                                // The first item above upper ends the scan for good.
                                if (upper != null && compare(io, pageAddr, i, upper) > 0) {
                                    end = true;

                                    break;
                                }

                                // The filter sees the item in the page before getRow builds
                                // anything.
                                if (c == null || c.apply(BPlusTree.this, io, pageAddr, i))
                                    rows.add(getRow(io, pageAddr, i, x));

                                // last counts every examined item, even rejected ones, so rejected
                                // rows are not read again by the next fetch.
                                last = i;
                            }

                            if (last >= 0) {
                                // The resume row is taken while the leaf is still locked, and
                                // fromIncluded becomes false so the next descent steps past it.
                                from = io.getLookupRow(BPlusTree.this, pageAddr, last);
                                fromIncluded = false;
                            }

                            // Empty leaves, and leaves whose rows were all rejected, add no rows,
                            // so the loop continues along the forward link.
                            pageId = io.getForward(pageAddr);
                            idx = 0;
                        }
                        finally {
                            readUnlock(cur, page, pageAddr);
                        }
                    }
                    finally {
                        releasePage(cur, page);
                    }
                }

                // The leaf chain has ended, so no further fetch will run.
                if (pageId == 0)
                    end = true;
            }
            catch (RuntimeException e) {
                throw corrupted(e);
            }
            finally {
                treeLock.readLock().unlock();
            }
        }

        private long firstLeaf() throws IgniteCheckedException {
            long metaPage = acquirePage(metaPageId);

            try {
                long metaAddr = readLock(metaPageId, metaPage);

                try {
                    // The meta page names the first page of level 0, which is the leftmost leaf.
                    return BPlusMetaIO.VERSIONS.forPage(metaAddr).getFirstPageId(metaAddr, 0);
                }
                finally {
                    readUnlock(metaPageId, metaPage, metaAddr);
                }
            }
            finally {
                releasePage(metaPageId, metaPage);
            }
        }
    }

    /**
     * Filter of the rows that a cursor returns.
     */
    public interface TreeRowClosure<L, T extends L> {
        /**
         * @return whether the row of the item is returned
         */
        boolean apply(BPlusTree<L, T> tree, BPlusIO<L> io, long pageAddr, int idx) throws IgniteCheckedException;
    }
}
