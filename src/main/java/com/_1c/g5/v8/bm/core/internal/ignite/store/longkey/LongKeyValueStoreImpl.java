/*
 * Maps long keys to stored objects, keeping each row's payload in a row store addressed by a link
 * and the rows themselves in a B+Tree. Each public operation runs its work between
 * orchestrator.beginOperation and endOperation. A put hands the tree an UpdateClosure, which gets
 * the existing row, either rewrites the old payload at its link when sizes match or adds a new
 * payload, and picks the tree operation; invoke0 then frees the payload the tree no longer points
 * to. Removes take the row out of the tree first and free its payload by link afterwards.
 * beforeCheckpoint persists the reuse list and free list metadata.
 */
package com._1c.g5.v8.bm.core.internal.ignite.store.longkey;

import com._1c.g5.v8.bm.core.internal.ignite.LongKeyValueStore;
import com._1c.g5.v8.bm.core.internal.ignite.infrastructure.InternalKeyValueStore;
import com._1c.g5.v8.bm.core.internal.ignite.infrastructure.StoreOperationOrchestrator;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.metric.IoStatisticsHolderNoOp;
import org.apache.ignite.internal.persistence.freelist.FreeList;
import org.apache.ignite.internal.persistence.store.StoreContext;
import org.apache.ignite.internal.persistence.store.StoreObject;
import org.apache.ignite.internal.persistence.store.StoreObjectImpl;
import org.apache.ignite.internal.persistence.tree.reuse.ReuseList;
import org.apache.ignite.internal.util.IgniteTree;
import org.apache.ignite.internal.util.lang.GridCursor;
import org.apache.ignite.lang.IgnitePredicate;

/**
 * A {@link LongKeyValueStore long key} store that supports Objects as values.
 * Rows are stored directly in a single B+Tree.
 */
public final class LongKeyValueStoreImpl implements LongKeyValueStore, InternalKeyValueStore {
    /**
     * Read only by canUpdateOldRow: rows larger than half a page are never rewritten in place.
     */
    private final int pageSize;

    private final LongKeyDataTree dataTree;
    private final LongRowStore rowStore;
    private final ReuseList reuseList;

    private final FreeList freeList;

    private final StoreOperationOrchestrator orchestrator;
    private final StoreContext storeContext;

    public LongKeyValueStoreImpl(
            int pageSize,
            LongKeyDataTree dataTree,
            LongRowStore rowStore,
            ReuseList reuseList,
            FreeList freeList,
            StoreOperationOrchestrator orchestrator,
            StoreContext storeContext
    ) {
        this.pageSize = pageSize;
        this.dataTree = dataTree;
        this.rowStore = rowStore;
        this.reuseList = reuseList;
        this.freeList = freeList;
        this.orchestrator = orchestrator;
        this.storeContext = storeContext;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void put(long key, Object value) throws IgniteCheckedException {
        // endOperation is in finally so begin and end stay paired even when doPut throws.
        orchestrator.beginOperation();
        try {
            doPut(key, value);
        } finally {
            orchestrator.endOperation();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object get(long key) throws IgniteCheckedException {
        orchestrator.beginOperation();
        try {
            return doGet(key);
        } finally {
            orchestrator.endOperation();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void remove(long key) throws IgniteCheckedException {
        orchestrator.beginOperation();
        try {
            doRemove(key);
        } finally {
            orchestrator.endOperation();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getAndRemove(long key) throws IgniteCheckedException {
        orchestrator.beginOperation();
        try {
            return doGetAndRemove(key);
        } finally {
            orchestrator.endOperation();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public GridCursor<LongKeyValueStore.Entry> cursor() throws IgniteCheckedException {
        // Only creating the cursor is bracketed; next and get calls on the returned cursor run
        // outside begin and end.
        orchestrator.beginOperation();
        try {
            return doGetCursor();
        } finally {
            orchestrator.endOperation();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void beforeCheckpoint() throws IgniteCheckedException {
        // Both lists save their metadata with a no-op I/O statistics holder.
        reuseList.saveMetadata(IoStatisticsHolderNoOp.INSTANCE);
        freeList.saveMetadata(IoStatisticsHolderNoOp.INSTANCE);
    }

    private void doPut(long key, Object value) throws IgniteCheckedException {
        // A null predicate means the closure never turns the put into a no-op, and a null newRow
        // makes call() build the row itself from the old one.
        UpdateClosure closure = new UpdateClosure(key, new StoreObjectImpl(value, null), null, null);

        invoke0(new LongSearchRowImpl(key), closure);
    }

    private Object doGet(long key) throws IgniteCheckedException {
        LongDataRow row = find(key);

        if (row == null) {
            return null;
        } else {
            StoreObject value = row.value();

            // The stored object is turned back into a plain value through storeContext.
            return value.value(storeContext);
        }
    }

    private void doRemove(long key) throws IgniteCheckedException {
        // The tree removal returns the removed row, or null when the key is absent, and
        // finishRemove then frees its payload.
        LongDataRow oldRow = dataTree.remove(new LongSearchRowImpl(key));

        finishRemove(key, oldRow);
    }

    private Object doGetAndRemove(long key) throws IgniteCheckedException {
        LongDataRow oldRow = dataTree.remove(new LongSearchRowImpl(key));

        // The value is read before finishRemove frees the payload at the old row's link.
        Object result = oldRow != null ? oldRow.value().value(storeContext) : null;

        finishRemove(key, oldRow);

        return result;
    }

    private GridCursor<LongKeyValueStore.Entry> doGetCursor() throws IgniteCheckedException {
        // Null lower and upper bounds give a scan over every row in the tree.
        return new EntryCursor(dataTree.find(null, null));
    }

    private void invoke0(LongSearchRow row, UpdateClosure c) throws IgniteCheckedException {
        // The tree calls c.call with the row found for the key, or null, and then applies the
        // operation type the closure chose.
        dataTree.invoke(
                row,
                LongDataRowImpl.RowData.NO_KEY,
                c
        );

        // Acts on the outcome recorded by the closure during the tree call, so this must run after
        // invoke returns.
        switch (c.operationType()) {
            case PUT: {
                assert c.newRow() != null : c;

                LongDataRow oldRow = c.oldRow();

                finishUpdate(c.newRow(), oldRow);

                break;
            }

            case REMOVE: {
                LongDataRow oldRow = c.oldRow();

                finishRemove(row.key(), oldRow);

                break;
            }

            // IN_PLACE means the payload was rewritten at the old link, so there is nothing left
            // to free.
            case NOOP:
            case IN_PLACE:
                // Do nothing.
                break;

            default:
                assert false : c.operationType();
        }
    }

    /**
     * @param newRow New row.
     * @param oldRow Old row if available.
     */
    private void finishUpdate(LongDataRow newRow, LongDataRow oldRow) throws IgniteCheckedException {
        if (oldRow != null) {
            assert oldRow.link() != 0 : oldRow;

            // For example, an old row at link L1 replaced by a newly added row at L2 frees L1;
            // when both links are equal the payload was reused and nothing is freed.
            if (newRow.link() != oldRow.link()) {
                rowStore.removeRow(oldRow.link(), IoStatisticsHolderNoOp.INSTANCE);
            }
        }
    }

    /**
     * @param key Key.
     * @param oldRow Old row if available.
     */
    private void finishRemove(long key, LongDataRow oldRow) throws IgniteCheckedException {
        if (oldRow != null) {
            rowStore.removeRow(oldRow.link(), IoStatisticsHolderNoOp.INSTANCE);
        }
    }

    /**
     * @param key Key.
     * @param val Value.
     * @param oldRow Old row if available. When the row is not {@code null} we expect it to be updated with new data.
     */
    private LongDataRow createRow(long key, StoreObject val, LongDataRow oldRow) throws IgniteCheckedException {
        // The new row starts without a link; it gets one either copied from the old row after a
        // successful in-place update or from addRow.
        LongDataRow dataRow = new LongDataRowImpl(storeContext, key, val);

        // The short circuit calls updateRow only when canUpdateOldRow holds; if updateRow returns
        // false, the value is added as a new row instead.
        if (canUpdateOldRow(oldRow, dataRow)
                && rowStore.updateRow(oldRow.link(), dataRow, IoStatisticsHolderNoOp.INSTANCE)) {
            dataRow.link(oldRow.link());
        } else {
            rowStore.addRow(dataRow, IoStatisticsHolderNoOp.INSTANCE);
        }

        assert dataRow.link() != 0 : dataRow;

        return dataRow;
    }

    /**
     * @param oldRow Old row.
     * @param dataRow Data row.
     */
    private boolean canUpdateOldRow(LongDataRow oldRow, LongDataRow dataRow) throws IgniteCheckedException {
        if (oldRow == null) {
            return false;
        }

        // Old row has the same key, so we can check only size of the new and old values.
        int oldLen = oldRow.size();

        // Do not update rows having more than half page size.
        if (oldLen > pageSize / 2) {
            return false;
        }

        // For example, with pageSize 4096 an old row of 2049 bytes is never reused, while a
        // 100-byte old row is reused for a 100-byte new row but not for a 101-byte one.
        int newLen = dataRow.size();

        return oldLen == newLen;
    }

    /**
     * @param key Key.
     */
    private LongDataRow find(long key) throws IgniteCheckedException {
        // The row is fetched with NO_KEY row data, and afterRowFound then sets the lookup key on
        // it.
        LongDataRow row = dataTree.findOne(new LongSearchRowImpl(key), LongDataRowImpl.RowData.NO_KEY);

        afterRowFound(row, key);

        return row;
    }

    /**
     * @param row Found row;
     * @param key Lookup key.
     */
    private void afterRowFound(LongDataRow row, long key) throws IgniteCheckedException {
        if (row != null) {
            row.key(key);
        }
    }

    /**
     * Key and value pair handed out by the entry cursor; both fields are fixed at construction.
     */
    private static class EntryImpl implements LongKeyValueStore.Entry {
        private final long key;
        private final Object value;

        EntryImpl(long key, Object value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public long getKey() {
            return key;
        }

        @Override
        public Object getValue() {
            return value;
        }
    }

    /**
     * Wraps the tree cursor; each get builds a fresh entry and converts the stored value again
     * through storeContext.
     */
    private class EntryCursor implements GridCursor<LongKeyValueStore.Entry> {
        private final GridCursor<LongDataRow> cursor;

        EntryCursor(GridCursor<LongDataRow> cursor) {
            this.cursor = cursor;
        }

        @Override
        public boolean next() throws IgniteCheckedException {
            return cursor.next();
        }

        @Override
        public LongKeyValueStore.Entry get() throws IgniteCheckedException {
            LongDataRow dataRow = cursor.get();
            return new EntryImpl(dataRow.key(), dataRow.value().value(storeContext));
        }
    }

    /**
     * Fields are written by call() during the tree invoke and read by invoke0 once invoke returns.
     */
    private class UpdateClosure implements IgniteTree.InvokeClosure<LongDataRow> {
        private final long key;
        private final StoreObject val;

        private final IgnitePredicate<LongDataRow> predicate;

        private LongDataRow newRow;
        private LongDataRow oldRow;

        /**
         * Stays PUT until call() runs and chooses the real operation.
         */
        private IgniteTree.OperationType treeOp = IgniteTree.OperationType.PUT;

        UpdateClosure(long key, StoreObject val, IgnitePredicate<LongDataRow> predicate, LongDataRow newRow) {
            this.key = key;
            this.val = val;
            this.predicate = predicate;
            this.newRow = newRow;
        }

        /** {@inheritDoc} */
        @Override
        public void call(LongDataRow oldRow) throws IgniteCheckedException {
            if (oldRow != null) {
                // The old row gets the closure's key set on it, the same way afterRowFound does
                // after a lookup.
                oldRow.key(key);
            }

            this.oldRow = oldRow;

            // A rejecting predicate still leaves oldRow recorded but makes the tree do nothing.
            if (predicate != null && !predicate.apply(oldRow)) {
                treeOp = IgniteTree.OperationType.NOOP;

                return;
            }

            if (val != null) {
                if (newRow == null) {
                    // A preset newRow is kept; otherwise createRow may reuse the old payload's
                    // link.
                    newRow = createRow(key, val, oldRow);
                }

                // Equal links mean createRow rewrote the old payload, so the tree entry can stay
                // in place; a different link needs a PUT and a later free of the old payload.
                treeOp = oldRow != null && oldRow.link() == newRow.link() ?
                        IgniteTree.OperationType.IN_PLACE : IgniteTree.OperationType.PUT;

            } else {
                // Without a value the closure removes an existing row, or does nothing when the
                // key is absent.
                treeOp = oldRow != null ? IgniteTree.OperationType.REMOVE : IgniteTree.OperationType.NOOP;
            }
        }

        /** {@inheritDoc} */
        @Override
        public LongDataRow newRow() {
            return newRow;
        }

        /** {@inheritDoc} */
        @Override
        public IgniteTree.OperationType operationType() {
            return treeOp;
        }

        /**
         * @return Old row.
         */
        public LongDataRow oldRow() {
            return oldRow;
        }
    }
}
