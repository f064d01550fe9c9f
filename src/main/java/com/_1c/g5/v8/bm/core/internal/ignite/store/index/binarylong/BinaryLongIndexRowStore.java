/*
 * Maps index rows of key hash, binary key, long value and tombstone flag onto a B+ tree whose
 * entries hold the key only as a link into a BinaryDataStore. Every public operation runs between
 * orchestrator.beginOperation and endOperation, and returned cursors are wrapped in
 * SafeCursorDecorator with the same orchestrator. Rows with equal keys share one stored key blob:
 * put reuses an existing link, and remove deletes the blob once no row with that key remains. Keys
 * of rows read from the tree start link-only and are filled by loadStorableValue, which copies
 * bytes from a BinaryData with the same link before falling back to a store read.
 */
package com._1c.g5.v8.bm.core.internal.ignite.store.index.binarylong;

import com._1c.g5.v8.bm.core.internal.ignite.BinaryLongIndexRow;
import com._1c.g5.v8.bm.core.internal.ignite.IndexRowStore;
import com._1c.g5.v8.bm.core.internal.ignite.infrastructure.InternalKeyValueStore;
import com._1c.g5.v8.bm.core.internal.ignite.infrastructure.StoreOperationOrchestrator;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.IndexDataTree;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.IndexRowClosure;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.JumpingIndexCursor;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.SafeCursorDecorator;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.binary.BinaryData;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.binary.BinaryDataStore;

import java.util.function.Function;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.metric.IoStatisticsHolderNoOp;
import org.apache.ignite.internal.persistence.freelist.FreeList;
import org.apache.ignite.internal.persistence.tree.reuse.ReuseList;
import org.apache.ignite.internal.util.lang.GridCursor;

public class BinaryLongIndexRowStore implements IndexRowStore<BinaryLongIndexRow>, InternalKeyValueStore {

    private final IndexDataTree<BinaryLongTreeRow, BinaryLongTreeRowAccess> dataTree;
    private final BinaryDataStore dataStore;
    private final ReuseList reuseList;
    private final FreeList freeList;
    private final StoreOperationOrchestrator orchestrator;
    /**
     * When true, key bytes are copied from another BinaryData with an equal link instead of being
     * loaded from the store. disableStoreAccessOptimization turns this off here and in the tree's
     * comparator.
     */
    private boolean enableStoreAccessOptimization = true;

    public BinaryLongIndexRowStore(
            IndexDataTree<BinaryLongTreeRow, BinaryLongTreeRowAccess> dataTree,
            BinaryDataStore dataStore,
            ReuseList reuseList,
            FreeList freeList,
            StoreOperationOrchestrator orchestrator) {
        this.dataTree = dataTree;
        this.dataStore = dataStore;
        this.reuseList = reuseList;
        this.freeList = freeList;
        this.orchestrator = orchestrator;
    }

    @Override
    public GridCursor<BinaryLongIndexRow> getRows(BinaryLongIndexRow lower, BinaryLongIndexRow upper)
            throws IgniteCheckedException {
        orchestrator.beginOperation();
        try {
            BinaryLongTreeRow treeLower = getTreeRow(lower);
            BinaryLongTreeRow treeUpper = getTreeRow(upper);
            // The loader gets the bound keys, so rows whose key link equals a bound's link can
            // take its bytes without a store read. getTreeRow clears the bound links, but the
            // comparator sets a bound's link when it finds an equal stored key, which makes such a
            // match possible.
            return safeCursor(transformCursor(dataTree.find(treeLower, treeUpper,
                    new SequentialKeyLoader(treeLower.getKeyData(), treeUpper.getKeyData()))));
        } finally {
            orchestrator.endOperation();
        }
    }

    @Override
    public GridCursor<BinaryLongIndexRow> getAllRows() throws IgniteCheckedException {
        orchestrator.beginOperation();
        try {
            // With no bounds, the loader starts empty and only chains each row's key to the next
            // row.
            return safeCursor(transformCursor(dataTree.find(null, null, new SequentialKeyLoader(null, null))));
        } finally {
            orchestrator.endOperation();
        }
    }

    @Override
    public GridCursor<BinaryLongIndexRow> getRowsSparse(
            Function<BinaryLongIndexRow, BinaryLongIndexRow> lowerBoundSupplier) {
        orchestrator.beginOperation();
        try {
            // The lambda turns the current tree row into an index row, asks the caller's supplier
            // for the next lower bound, and converts that bound back into a tree row for the tree.
            return safeCursor(
                    transformCursor(
                            new JumpingIndexCursor<>(dataTree,
                                    row -> getTreeRow(lowerBoundSupplier.apply(getIndexRow(row))),
                                    new SequentialKeyLoader(null, null))));
        } finally {
            orchestrator.endOperation();
        }
    }

    @Override
    public BinaryLongIndexRow getRow(BinaryLongIndexRow lookupRow) throws IgniteCheckedException {
        orchestrator.beginOperation();
        try {
            BinaryLongTreeRow lookupTreeRow = getTreeRow(lookupRow);
            BinaryLongTreeRow treeRow =
                    dataTree.findOne(lookupTreeRow, new SequentialKeyLoader(lookupTreeRow.getKeyData(), null));
            return getIndexRow(treeRow);
        } finally {
            orchestrator.endOperation();
        }
    }

    @Override
    public BinaryLongIndexRow put(BinaryLongIndexRow newRow) throws IgniteCheckedException {
        orchestrator.beginOperation();
        try {
            // doPut returns the replaced row, if any. Its key is filled from the new row's key
            // when the links match, so the caller receives a row with key bytes.
            BinaryLongTreeRow treeRow = getTreeRow(newRow);
            BinaryLongTreeRow oldRow = doPut(treeRow);
            loadKey(oldRow, treeRow);
            return getIndexRow(oldRow);
        } finally {
            orchestrator.endOperation();
        }
    }

    @Override
    public BinaryLongIndexRow remove(BinaryLongIndexRow indexRow) throws IgniteCheckedException {
        orchestrator.beginOperation();
        try {
            BinaryLongTreeRow treeRow = getTreeRow(indexRow);
            // The removed row's key bytes are already loaded by doRemove when the blob was
            // deleted; otherwise loadKey fills them from the search row or the store.
            BinaryLongTreeRow oldRow = doRemove(treeRow);
            loadKey(oldRow, treeRow);
            return getIndexRow(oldRow);
        } finally {
            orchestrator.endOperation();
        }
    }

    @Override
    public void beforeCheckpoint() throws IgniteCheckedException {
        // Writes the reuse list and free list metadata to their pages without collecting I/O
        // statistics.
        reuseList.saveMetadata(IoStatisticsHolderNoOp.INSTANCE);
        freeList.saveMetadata(IoStatisticsHolderNoOp.INSTANCE);
    }

    void disableStoreAccessOptimization() {
        enableStoreAccessOptimization = false;
        ((BinaryLongTreeRowComparator) dataTree.rowComparator()).disableStoreAccessOptimization();
    }

    /**
     * A key already in the tree is stored only once: the new row borrows the existing row's link,
     * and otherwise the key bytes are inserted and get a fresh link. The link must be set before
     * dataTree.put, because storeRow writes it into the page and asserts that it is nonzero.
     */
    private BinaryLongTreeRow doPut(BinaryLongTreeRow treeRow) throws IgniteCheckedException {
        BinaryLongTreeRow sameKeyRow = getSameKeyRow(treeRow);
        if (sameKeyRow == null) {
            dataStore.store(treeRow.getKeyData());
        } else {
            treeRow.getKeyData().link(sameKeyRow.getKeyData().link());
        }
        return dataTree.put(treeRow);
    }

    /**
     * After the entry is removed, it checks whether any other row still has this key; if none
     * does, the key blob is deleted. The old row's bytes are loaded first, from the search row
     * when the links match, so the returned row still carries its key after the blob is gone.
     */
    private BinaryLongTreeRow doRemove(BinaryLongTreeRow treeRow) throws IgniteCheckedException {
        BinaryLongTreeRow oldRow = dataTree.remove(treeRow);
        if (oldRow != null) {
            if (getSameKeyRow(treeRow) == null) {
                loadStorableValue(oldRow.getKeyData(), treeRow.getKeyData(), null);
                dataStore.remove(oldRow.getKeyData());
            }
        }
        return oldRow;
    }

    /**
     * Searches between the bound rows that BinaryLongIndexRow builds from this row's hash and key
     * bytes, and returns the first row found or null. The null closure means the found row's key
     * bytes are not loaded here.
     */
    private BinaryLongTreeRow getSameKeyRow(BinaryLongTreeRow treeRow) throws IgniteCheckedException {
        BinaryLongTreeRow keyLower = getTreeRow(
                BinaryLongIndexRow.lowerBound(treeRow.getKeyHash(), treeRow.getKeyData().data()));
        BinaryLongTreeRow keyUpper = getTreeRow(
                BinaryLongIndexRow.upperBound(treeRow.getKeyHash(), treeRow.getKeyData().data()));
        GridCursor<BinaryLongTreeRow> cursor = dataTree.find(keyLower, keyUpper, null);
        if (cursor.next()) {
            return cursor.get();
        } else {
            return null;
        }
    }

    /**
     * Tree rows are handed out directly as index rows, and by then their key bytes must be loaded.
     */
    private BinaryLongIndexRow getIndexRow(BinaryLongTreeRow treeRow) {
        if (treeRow == null) {
            return null;
        }
        assert treeRow.getKeyData().data() != null;
        return treeRow;
    }

    /**
     * A row that is already a tree row is reused, but its link is cleared. This lets
     * dataStore.store accept it in doPut and keeps the comparator from short-circuiting on a link
     * left over from an earlier read. Other rows are wrapped with a link-0 BinaryData around their
     * key bytes.
     */
    private BinaryLongTreeRow getTreeRow(BinaryLongIndexRow indexRow) {
        if (indexRow == null) {
            return null;
        }
        if (indexRow instanceof BinaryLongTreeRow) {
            BinaryLongTreeRow treeRow = (BinaryLongTreeRow) indexRow;
            treeRow.getKeyData().link(0);
            return treeRow;
        }
        return new BinaryLongTreeRowImpl(indexRow.getKeyHash(),
                new BinaryData(indexRow.getKey(), 0),
                indexRow.getValue(),
                indexRow.isTombstone());
    }

    private void loadKey(BinaryLongTreeRow treeRow, BinaryLongTreeRow searchRow) throws IgniteCheckedException {
        if (treeRow != null) {
            loadStorableValue(treeRow.getKeyData(), searchRow.getKeyData(), null);
        }
    }

    /**
     * Fills the bytes only if they are missing. It tries origin1, then origin2, using each only
     * when its link equals the data's link and it holds bytes; otherwise it reads the store.
     */
    private void loadStorableValue(BinaryData data, BinaryData origin1, BinaryData origin2)
            throws IgniteCheckedException {
        if (data.data() == null) {
            if (!tryInitDataFromOrigin(data, origin1)) {
                if (!tryInitDataFromOrigin(data, origin2)) {
                    dataStore.load(data);
                }
            }
        }
    }

    private boolean tryInitDataFromOrigin(BinaryData data, BinaryData origin) {
        assert data.link() != 0;
        if (enableStoreAccessOptimization && origin != null && data.link() == origin.link()) {
            if (origin.data() != null) {
                data.data(origin.data());
                return true;
            }
        }
        return false;
    }

    private <R> GridCursor<R> safeCursor(GridCursor<R> cursor) {
        return new SafeCursorDecorator<>(cursor, orchestrator);
    }

    private GridCursor<BinaryLongIndexRow> transformCursor(GridCursor<BinaryLongTreeRow> cursor) {
        return new GridCursor<BinaryLongIndexRow>() {
            @Override
            public boolean next() throws IgniteCheckedException {
                return cursor.next();
            }

            @Override
            public BinaryLongIndexRow get() throws IgniteCheckedException {
                return getIndexRow(cursor.get());
            }
        };
    }

    /**
     * A closure run on each row found. key1 starts as the lower bound's key and then becomes the
     * last processed row's key, while key2 stays the upper bound's key. Adjacent rows with the
     * same key share a link, so a run of them needs at most one store read.
     */
    private class SequentialKeyLoader implements IndexRowClosure<BinaryLongTreeRow> {
        private BinaryData key1;
        private final BinaryData key2;

        public SequentialKeyLoader(BinaryData key1, BinaryData key2) {
            this.key1 = key1;
            this.key2 = key2;
        }

        @Override
        public void process(BinaryLongTreeRow row) throws IgniteCheckedException {
            // sequential loading: the previous row's key may serve as the source of this row's key
            loadStorableValue(row.getKeyData(), key1, key2);
            key1 = row.getKeyData();
        }
    }
}
