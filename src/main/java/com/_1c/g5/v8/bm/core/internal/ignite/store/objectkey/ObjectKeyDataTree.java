/*
 * Maps object keys to stored rows through a B+ tree whose entries hold a key hash and a link to a
 * row kept in data pages. Lookups compare hashes first and only on a tie read the stored key bytes
 * behind the link. Those bytes are read directly when the payload is one fragment, and otherwise
 * by loading the row's key. A find with no bounds and no closure can instead walk the group's
 * pages in page order and build rows straight from data pages, when the calling thread has enabled
 * that. A static flag records which path the last find took.
 */
package com._1c.g5.v8.bm.core.internal.ignite.store.objectkey;

import java.util.concurrent.atomic.AtomicLong;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.FailureProcessor;
import org.apache.ignite.internal.PageAccessHelper;
import org.apache.ignite.internal.PageIdUtils;
import org.apache.ignite.internal.metric.IoStatisticsHolder;
import org.apache.ignite.internal.metric.IoStatisticsHolderNoOp;
import org.apache.ignite.internal.pagemem.PageMemory;
import org.apache.ignite.internal.pagemem.PageStoreManager;
import org.apache.ignite.internal.pagemem.PageUtils;
import org.apache.ignite.internal.persistence.store.StoreContext;
import org.apache.ignite.internal.persistence.tree.BPlusTree;
import org.apache.ignite.internal.persistence.tree.KeyStoreObject;
import org.apache.ignite.internal.persistence.tree.io.BPlusIO;
import org.apache.ignite.internal.persistence.tree.io.DataPagePayload;
import org.apache.ignite.internal.persistence.tree.io.PageIO;
import org.apache.ignite.internal.persistence.tree.io.RowLinkIO;
import org.apache.ignite.internal.persistence.tree.reuse.ReuseList;
import org.apache.ignite.internal.persistence.tree.util.PageLockListener;
import org.apache.ignite.internal.persistence.wal.WalManager;
import org.apache.ignite.internal.util.GridArrays;
import org.apache.ignite.internal.util.GridUnsafe;
import org.apache.ignite.internal.util.lang.GridCursor;

/**
 * {@link BPlusTree} implementation for object keys
 */
public final class ObjectKeyDataTree extends BPlusTree<ObjectSearchRow, ObjectDataRow> {

    /**
     * Zero-length starting buffer: the first next() on a scan cursor finds no row and reads a
     * page, and any page with rows replaces this array, so it is never written.
     */
    private static final ObjectDataRow[] EMPTY_ROWS = new ObjectDataRow[0];

    /**
     * Used only by the data page scan, for the group's first page id and its current page count.
     */
    private final PageStoreManager pageStoreManager;
    private final ObjectRowStore rowStore;
    /**
     * Passed to every row built here and used to serialize search keys for comparison.
     */
    private final StoreContext storeContext;

    public ObjectKeyDataTree(String name,
                             int cacheGrpId,
                             int pageSize,
                             boolean initNew,
                             PageMemory pageMemory,
                             WalManager wal,
                             PageAccessHelper pageAccessHelper,
                             ReuseList reuseList,
                             PageStoreManager pageStoreManager,
                             ObjectRowStore rowStore,
                             StoreContext storeContext,
                             long metaPageId,
                             FailureProcessor failureProcessor,
                             PageLockListener lockLsnr,
                             AtomicLong globalRmvId) throws IgniteCheckedException {
        super(name, cacheGrpId, pageSize, pageMemory, wal, pageAccessHelper,
                globalRmvId, metaPageId, reuseList,
                ObjectDataInnerIO.VERSIONS, ObjectDataLeafIO.VERSIONS,
                failureProcessor, lockLsnr);

        assert rowStore != null;

        this.pageStoreManager = pageStoreManager;
        this.rowStore = rowStore;
        this.storeContext = storeContext;

        // Runs after the fields are assigned, so anything the base tree's initialization calls
        // back into sees them set.
        initTree(initNew);
    }

    /**
     * The switch is thread-local: it affects only finds made on the calling thread and stays set
     * there until changed.
     */
    public static void setDataPageScanEnabled(boolean enabled) {
        dataPageScanEnabled.set(enabled);
    }

    public static boolean isDataPageScanEnabled() {
        return dataPageScanEnabled.get();
    }

    /**
     * Returns TRUE after a data page scan, FALSE after a tree search, and null if no find ran
     * since the last call; reading resets it, so two calls in a row give null the second time.
     */
    public static Boolean isLastFindWithDataPageScan() {
        Boolean res = lastFindWithDataPageScan;
        lastFindWithDataPageScan = null;
        return res;
    }

    private static Boolean lastFindWithDataPageScan = null;

    private static final ThreadLocal<Boolean> dataPageScanEnabled = ThreadLocal.withInitial(() -> false);

    @Override
    public GridCursor<ObjectDataRow> find(ObjectSearchRow lower,
                                          ObjectSearchRow upper,
                                          TreeRowClosure<ObjectSearchRow, ObjectDataRow> closure,
                                          Object x) throws IgniteCheckedException {
        // Only an unbounded find with no closure qualifies, e.g. find(null, null, null, x) with
        // scanning enabled scans pages; any bound or closure goes through the tree, where x is
        // passed on unchanged.
        if (lower == null && upper == null && dataPageScanEnabled.get() && closure == null) {
            return scanDataPages(asRowData(x));
        }

        // Set before delegating, so the flag reflects this call even if the tree search throws.
        lastFindWithDataPageScan = Boolean.FALSE;

        return super.find(lower, upper, closure, x);
    }

    /**
     * The returned cursor is lazy: no page is read until the first next(). Rows come in physical
     * page order, not key order, and rowData decides how much of each row is read.
     */
    private GridCursor<ObjectDataRow> scanDataPages(DataRowImpl.RowData rowData) throws IgniteCheckedException {
        lastFindWithDataPageScan = Boolean.TRUE;

        checkDestroyed();

        assert rowData != null;

        // Page ids are this start id plus a running index, so pages are visited consecutively from
        // here.
        int startPageId = pageStoreManager.metaPageId(grpId);

        class DataPageScanCursor implements GridCursor<ObjectDataRow> {
            /**
             * Snapshot of the page count, re-read only when the index passes it, so pages added
             * during the scan are still visited.
             */
            int pagesCnt = pageStoreManager.pageCount(grpId);
            int curPage = -1;

            ObjectDataRow[] rows = EMPTY_ROWS;
            int curRow = -1;

            @Override
            public boolean next() throws IgniteCheckedException {
                // rows becomes null once the scan ends, so every later next() returns false
                // without touching the page store.
                if (rows == null) {
                    return false;
                }

                // A null slot marks the end of the current page's rows when the reused array is
                // longer than that page's row count.
                if (++curRow >= rows.length || rows[curRow] == null) {
                    return readNextDataPage();
                }

                return true;
            }

            private boolean readNextDataPage() throws IgniteCheckedException {
                checkDestroyed();

                for (; ; ) {
                    // With 10 pages known, reaching index 10 re-reads the count: if it is now 12
                    // the scan goes on at index 10, if still 10 it ends.
                    if (++curPage >= pagesCnt) {
                        int newPagesCnt = pageStoreManager.pageCount(grpId);
                        if (newPagesCnt > pagesCnt) {
                            pagesCnt = newPagesCnt;
                        } else {
                            rows = null;
                            return false;
                        }
                    }

                    int pageId = startPageId + curPage;

                    // Each page is pinned and read-locked only while its rows are copied out, so
                    // the cursor holds no page between next() calls.
                    long page = pageMem.acquirePage(grpId, pageId, PageIdUtils.tag((byte) 1));

                    try {
                        long pageAddr = pageMem.readLock(grpId, pageId, page, PageIdUtils.tag((byte) 1),
                                false);

                        try {
                            // 34 is the object data page type
                            if (PageIO.getType(pageAddr) != 34) {
                                // continue still runs both finally blocks, so a skipped page is
                                // unlocked and released before the next one is taken.
                                continue;
                            }

                            ObjectDataPageIO io = (ObjectDataPageIO) PageIO.getPageIO(34,
                                    PageIO.getVersion(pageAddr));

                            int rowsCnt = io.getRowsCount(pageAddr);

                            if (rowsCnt == 0) {
                                continue;
                            }

                            // The array grows only when a page has more rows than it holds;
                            // otherwise slots from rowsCnt on are cleared, so leftovers from a
                            // larger earlier page stop at the null check in next().
                            if (rowsCnt > rows.length) {
                                rows = new ObjectDataRow[rowsCnt];
                            } else {
                                GridArrays.clearTail(rows, rowsCnt);
                            }

                            int loaded = 0;
                            for (int i = 0; i < rowsCnt; i++) {
                                DataRowImpl row = new DataRowImpl(storeContext);
                                row.initFromDataPage(io, pageAddr, i, rowData);
                                rows[loaded++] = row;
                            }

                            if (loaded == 0) {
                                continue;
                            }

                            // next() has just moved past the old rows, so the cursor must point at
                            // the first row of the new page.
                            curRow = 0;

                            return true;
                        } finally {
                            pageMem.readUnlock(grpId, pageId, page);
                        }
                    } finally {
                        pageMem.releasePage(grpId, pageId, page);
                    }
                }
            }

            @Override
            public ObjectDataRow get() {
                // Valid only after next() returned true; before that curRow is -1.
                return rows[curRow];
            }
        }

        return new DataPageScanCursor();
    }

    /**
     * A null hint reads the full row.
     */
    private static DataRowImpl.RowData asRowData(Object x) {
        return x != null ? (DataRowImpl.RowData) x : DataRowImpl.RowData.FULL;
    }

    public ObjectRowStore rowStore() {
        return rowStore;
    }

    /** {@inheritDoc} */
    @Override
    protected int compare(BPlusIO<ObjectSearchRow> treeIo, long pageAddr, int idx, ObjectSearchRow row)
            throws IgniteCheckedException {

        // Perform optimistic comparison with hash
        RowLinkIO rowIo = (RowLinkIO) treeIo;

        // Hash order decides first: a stored hash of 5 against a search hash of 9 gives -1 without
        // reading the row. Equal hashes, including different keys that collide, fall through to a
        // key comparison.
        int cmp = Integer.compare(rowIo.getHash(pageAddr, idx), row.hash());

        if (cmp != 0) {
            return cmp;
        }

        final long link = rowIo.getLink(pageAddr, idx);

        // Compare keys
        assert row.key() != null : row;

        return compareKeys(row.key(), link);
    }

    /** {@inheritDoc} */
    @Override
    public ObjectDataRow getRow(BPlusIO<ObjectSearchRow> io, long pageAddr, int idx, Object x)
            throws IgniteCheckedException {
        // Only the link and hash come from the tree entry; the row itself is read by the row
        // store, with x choosing how much.
        RowLinkIO rowIo = (RowLinkIO) io;

        long link = rowIo.getLink(pageAddr, idx);

        int hash = rowIo.getHash(pageAddr, idx);

        DataRowImpl.RowData rowData = asRowData(x);

        return rowStore.dataRow(hash, link, rowData);
    }

    /** {@inheritDoc} */
    @Override
    protected IoStatisticsHolder statisticsHolder() {
        // I/O of this tree is not counted.
        return IoStatisticsHolderNoOp.INSTANCE;
    }

    /**
     * @param row1 Key.
     * @param link2 Link 2.
     * @return Comparison result.
     * @throws IgniteCheckedException If failed.
     */
    private int compareKeys(final KeyStoreObject row1, final long link2) throws IgniteCheckedException {
        // Orders the stored key against the search key: length first, so shorter keys sort lower,
        // then whole 8-byte words as signed longs, then the remaining bytes as signed bytes. An
        // 11-byte key is compared as one word and then 3 single bytes.
        final byte[] bytes1 = row1.valueBytes(storeContext);

        final long pageId = PageIdUtils.pageId(link2);

        final long page = acquirePage(pageId);

        try {
            final long pageAddr = readLock(pageId, page);

            assert pageAddr != 0 : link2;

            try {
                ObjectDataPageIO dataIo = ObjectDataPageIO.VERSIONS.forPage(pageAddr);

                DataPagePayload data = dataIo.readPayload(pageAddr, PageIdUtils.itemId(link2), pageSize);

                // A zero next link means the whole payload is in this page, so the key is compared
                // in place under the read lock; otherwise the lock is dropped and the key is
                // loaded below.
                if (data.nextLink() == 0) {
                    long bufOff = pageAddr + data.offset();
                    // The stored key length is the int at the payload start; the key bytes are
                    // read from bufOff once it is advanced past that header.
                    int length = PageUtils.getInt(bufOff, 0);
                    bufOff += 5;

                    int lenCmp = Integer.compare(length, bytes1.length);

                    if (lenCmp != 0) {
                        return lenCmp;
                    }

                    // fast comparison by longs
                    int wordsCount = length / 8;
                    for (int i = 0; i < wordsCount; i++) {
                        int pageOff = i * 8;

                        long leftWord = PageUtils.getLong(bufOff, pageOff);
                        long rightWord = GridUnsafe.getLong(bytes1, GridUnsafe.BYTE_ARR_OFF + pageOff);

                        int cmp = Long.compare(leftWord, rightWord);

                        if (cmp != 0) {
                            return cmp;
                        }
                    }
                    for (int i = wordsCount * 8; i < length; i++) {
                        byte leftByte = PageUtils.getByte(bufOff, i);
                        byte rightByte = bytes1[i];

                        if (leftByte != rightByte) {
                            return leftByte > rightByte ? 1 : -1;
                        }
                    }

                    return 0;
                }
            } finally {
                // The returns inside the try still pass through both finally blocks, so the page
                // is always unlocked and released.
                readUnlock(pageId, page, pageAddr);
            }
        } finally {
            releasePage(pageId, page);
        }

        // Reached only for a payload that continues on another page: the row's key is loaded
        // through its link, then compared with the same length, word and byte order as above.
        DataRowImpl other = new DataRowImpl(storeContext, link2);
        other.initFromLink(DataRowImpl.RowData.KEY_ONLY);

        byte[] bytes2 = other.key().valueBytes(storeContext);
        byte[] bytes3 = row1.valueBytes(storeContext);

        int lenCmp = Integer.compare(bytes2.length, bytes3.length);

        if (lenCmp != 0) {
            return lenCmp;
        }

        int len = bytes2.length;
        int longsCnt = len / 8;

        for (int i = 0; i < longsCnt; i++) {
            // Both arrays are read at the same offset from their base, so each step pairs bytes
            // i*8 to i*8+7 of both keys.
            int off = GridUnsafe.BYTE_ARR_INT_OFF + i * 8;

            long leftWord = GridUnsafe.getLong(bytes2, off);
            long rightWord = GridUnsafe.getLong(bytes3, off);

            int cmp = Long.compare(leftWord, rightWord);

            if (cmp != 0) {
                return cmp;
            }
        }

        for (int i = longsCnt * 8; i < len; i++) {
            byte leftByte = bytes2[i];
            byte rightByte = bytes3[i];

            if (leftByte != rightByte) {
                return leftByte > rightByte ? 1 : -1;
            }
        }

        return 0;
    }
}
