/*
 * Stores objects under object keys: the tree indexes each key by hash and link, and the row store
 * holds the serialized key and value rows behind those links. Every public operation runs between
 * the orchestrator's beginOperation and endOperation. A put runs a closure inside the tree's
 * invoke that writes the row first, overwriting the old row when it has the same size and is at
 * most half a page. Once the tree is updated, the old row is freed unless it was reused. A remove
 * deletes the tree entry first and then frees the row it returned.
 */
package com._1c.g5.v8.bm.core.internal.ignite.store.objectkey;

import com._1c.g5.v8.bm.core.internal.ignite.ObjectKeyValueStore;
import com._1c.g5.v8.bm.core.internal.ignite.infrastructure.InternalKeyValueStore;
import com._1c.g5.v8.bm.core.internal.ignite.infrastructure.StoreOperationOrchestrator;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.metric.IoStatisticsHolderNoOp;
import org.apache.ignite.internal.persistence.freelist.FreeList;
import org.apache.ignite.internal.persistence.store.StoreContext;
import org.apache.ignite.internal.persistence.store.StoreObject;
import org.apache.ignite.internal.persistence.store.StoreObjectImpl;
import org.apache.ignite.internal.persistence.tree.KeyStoreObject;
import org.apache.ignite.internal.persistence.tree.KeyStoreObjectImpl;
import org.apache.ignite.internal.persistence.tree.reuse.ReuseList;
import org.apache.ignite.internal.util.IgniteTree;
import org.apache.ignite.internal.util.lang.GridCursor;
import org.apache.ignite.lang.IgnitePredicate;

/**
 * {@link ObjectKeyValueStore} implementation
 */
public final class ObjectKeyValueStoreImpl implements ObjectKeyValueStore, InternalKeyValueStore {

    /**
     * Used only for the half-page limit on in-place updates.
     */
    private final int pageSize;

    private final ObjectKeyDataTree dataTree;
    private final ObjectRowStore rowStore;

    private final ReuseList reuseList;
    private final FreeList freeList;

    private final StoreOperationOrchestrator orchestrator;
    private final StoreContext storeContext;

    public ObjectKeyValueStoreImpl(int pageSize,
                                   ObjectKeyDataTree dataTree,
                                   ObjectRowStore rowStore,
                                   ReuseList reuseList,
                                   FreeList freeList,
                                   StoreOperationOrchestrator orchestrator,
                                   StoreContext storeContext) {
        this.pageSize = pageSize;
        this.dataTree = dataTree;
        this.rowStore = rowStore;

        this.reuseList = reuseList;
        this.freeList = freeList;

        this.orchestrator = orchestrator;
        this.storeContext = storeContext;
    }

    // ObjectKeyValueStore interface methods

    @Override
    public void put(Object key, Object value) throws IgniteCheckedException {
        // endOperation sits in finally, so a failing operation still closes what beginOperation
        // opened.
        orchestrator.beginOperation();

        try {
            doPut(key, value);
        } finally {
            orchestrator.endOperation();
        }
    }

    @Override
    public Object get(Object key) throws IgniteCheckedException {
        orchestrator.beginOperation();

        try {
            return doGet(key);
        } finally {
            orchestrator.endOperation();
        }
    }

    @Override
    public void remove(Object key) throws IgniteCheckedException {
        orchestrator.beginOperation();

        try {
            doRemove(key);
        } finally {
            orchestrator.endOperation();
        }
    }

    @Override
    public Object getAndRemove(Object key) throws IgniteCheckedException {
        orchestrator.beginOperation();

        try {
            return doGetAndRemove(key);
        } finally {
            orchestrator.endOperation();
        }
    }

    /**
     * The orchestrator brackets only the cursor's creation; next() and get() on the returned
     * cursor run outside it.
     */
    @Override
    public GridCursor<Entry> cursor() throws IgniteCheckedException {
        orchestrator.beginOperation();

        try {
            return doGetCursor();
        } finally {
            orchestrator.endOperation();
        }
    }

    // InternalKeyValueStore interface methods

    @Override
    public void beforeCheckpoint() throws IgniteCheckedException {
        // Save reuse and free list metadata
        reuseList.saveMetadata(IoStatisticsHolderNoOp.INSTANCE);
        freeList.saveMetadata(IoStatisticsHolderNoOp.INSTANCE);
    }

    private void doPut(final Object key, final Object value) throws IgniteCheckedException {
        KeyStoreObjectImpl keyCacheObject = new KeyStoreObjectImpl(key, null);

        // A non-null value with no predicate and no prebuilt row means the closure always writes a
        // row, so the outcome is PUT or IN_PLACE, never NOOP or REMOVE.
        UpdateClosure closure = new UpdateClosure(
                keyCacheObject,
                new StoreObjectImpl(value, null),
                null,
                null);

        invoke0(new ObjectSearchRowImpl(keyCacheObject), closure);
    }

    private Object doGet(final Object key) throws IgniteCheckedException {
        // The row is read without its key, and find puts the caller's key object back on it.
        ObjectDataRow row = find(new KeyStoreObjectImpl(key, null));

        if (row == null) {
            return null;
        }

        StoreObject value = row.value();

        return value.value(storeContext);
    }

    private void doRemove(final Object key) throws IgniteCheckedException {
        KeyStoreObjectImpl keyCacheObject = new KeyStoreObjectImpl(key, null);

        // The tree drops only the index entry; the row's storage is freed by finishRemove, and an
        // absent key returns null and frees nothing.
        ObjectDataRow oldRow = dataTree.remove(new ObjectSearchRowImpl(keyCacheObject));

        finishRemove(keyCacheObject, oldRow);
    }

    private Object doGetAndRemove(final Object key) throws IgniteCheckedException {
        KeyStoreObjectImpl keyCacheObject = new KeyStoreObjectImpl(key, null);

        ObjectDataRow oldRow = dataTree.remove(new ObjectSearchRowImpl(keyCacheObject));

        // The value is read before finishRemove releases the row's storage.
        Object result = oldRow != null ? oldRow.value().value(storeContext) : null;

        finishRemove(keyCacheObject, oldRow);

        return result;
    }

    private GridCursor<Entry> doGetCursor() throws IgniteCheckedException {
        // EntryCursor turns each row of the tree's unbounded find into a deserialized key and
        // value.
        return new EntryCursor(dataTree.find(null, null));
    }

    /**
     * Process an invoke operation.
     *
     * @param row Search row.
     * @param closure Closure.
     * @throws IgniteCheckedException If failed.
     */
    private void invoke0(ObjectSearchRow row, UpdateClosure closure) throws IgniteCheckedException {
        // Rows handed to the closure are read without their key; the closure sets it back before
        // use.
        dataTree.invoke(row, DataRowImpl.RowData.NO_KEY, closure);

        // Runs after the tree has applied the closure's decision: PUT frees a replaced row, REMOVE
        // frees the removed one, and IN_PLACE and NOOP leave nothing to free.
        switch (closure.operationType()) {
            case PUT: {
                assert closure.newRow() != null : closure;

                ObjectDataRow oldRow = closure.oldRow();

                finishUpdate(closure.newRow(), oldRow);

                break;
            }

            case REMOVE: {
                ObjectDataRow oldRow = closure.oldRow();

                finishRemove(row.key(), oldRow);

                break;
            }

            case NOOP:
            case IN_PLACE:
                break;

            default:
                assert false : closure.operationType();
        }
    }

    /**
     * Frees the old row only when the new row has a different link; old and new link both 100
     * means the data was overwritten in place and nothing is freed.
     */
    private void finishUpdate(ObjectDataRow newRow, ObjectDataRow oldRow) throws IgniteCheckedException {
        if (oldRow != null) {
            assert oldRow.link() != 0 : oldRow;

            // Remove old row if it was not updated in-place.
            if (newRow.link() != oldRow.link()) {
                rowStore.removeRow(oldRow.link(), IoStatisticsHolderNoOp.INSTANCE);
            }
        }
    }

    private void finishRemove(Object key, ObjectDataRow oldRow) throws IgniteCheckedException {
        // A null old row means the key was absent, so nothing is freed.
        if (oldRow != null) {
            rowStore.removeRow(oldRow.link(), IoStatisticsHolderNoOp.INSTANCE);
        }
    }

    /**
     * @param key Key.
     * @param val Value.
     * @param oldRow Old row if available.
     * @return Data row.
     * @throws IgniteCheckedException If failed.
     */
    private ObjectDataRow createRow(final KeyStoreObject key,
                                    final StoreObject val,
                                    final ObjectDataRow oldRow) throws IgniteCheckedException {
        // Tries to overwrite the old row's storage first; if that is not allowed or the row store
        // refuses, a new row is added, and either way the row leaves with a non-zero link.
        DataRowImpl dataRow = new DataRowImpl(storeContext, key, val);

        // Try to update in-place.
        if (canUpdateOldRow(oldRow, dataRow)
                && rowStore.updateRow(oldRow.link(), dataRow, IoStatisticsHolderNoOp.INSTANCE)) {
            // Keeping the old link makes the closure report IN_PLACE and finishUpdate skip
            // freeing.
            dataRow.link(oldRow.link());
        } else {
            rowStore.addRow(dataRow, IoStatisticsHolderNoOp.INSTANCE);
        }

        assert dataRow.link() != 0 : dataRow;

        return dataRow;
    }

    /**
     * @param oldRow Old row.
     * @param dataRow New row.
     * @return {@code True} if old row can be reused.
     * @throws IgniteCheckedException If failed.
     */
    private boolean canUpdateOldRow(final ObjectDataRow oldRow, final ObjectDataRow dataRow)
            throws IgniteCheckedException {
        // With 4096-byte pages the limit is 2048: an old row of 2048 bytes can be overwritten by a
        // new row of exactly 2048 bytes, while an old row of 2049 bytes never is.
        if (oldRow == null) {
            return false;
        }

        // Rows larger than half a page are not updated in-place.
        if (oldRow.size() > pageSize / 2) {
            return false;
        }

        return oldRow.size() == dataRow.size();
    }

    private ObjectDataRow find(KeyStoreObject key) throws IgniteCheckedException {
        // The key is not read from storage; afterRowFound puts the search key on the row instead.
        DataRowImpl.RowData rowData = DataRowImpl.RowData.NO_KEY;

        ObjectSearchRowImpl row = new ObjectSearchRowImpl(key);

        ObjectDataRow res = dataTree.findOne(row, rowData);

        afterRowFound(res, key);

        return res;
    }

    /**
     * @param row Found row.
     * @param key Key.
     */
    private void afterRowFound(ObjectDataRow row, KeyStoreObject key) throws IgniteCheckedException {
        if (row != null) {
            row.key(key);
        }
    }

    /**
     * Fixed pair of a deserialized key and value, built once per get() of the entry cursor.
     */
    private static class EntryImpl implements ObjectKeyValueStore.Entry {

        private final Object key;
        private final Object value;

        EntryImpl(Object key, Object value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public Object getKey() {
            return key;
        }

        @Override
        public Object getValue() {
            return value;
        }
    }

    /**
     * Each get() deserializes key and value again, so repeated calls return new entry objects;
     * rows must carry their key for that.
     */
    private class EntryCursor implements GridCursor<Entry> {

        private final GridCursor<ObjectDataRow> cursor;

        EntryCursor(GridCursor<ObjectDataRow> cursor) {
            this.cursor = cursor;
        }

        @Override
        public boolean next() throws IgniteCheckedException {
            return cursor.next();
        }

        @Override
        public Entry get() throws IgniteCheckedException {
            ObjectDataRow dataRow = cursor.get();

            return new EntryImpl(
                    dataRow.key().value(storeContext),
                    dataRow.value().value(storeContext));
        }
    }

    /**
     * Decides inside the tree's invoke what to write for one key and keeps the old row and chosen
     * operation, which invoke0 reads afterwards. A null value means remove, a predicate that
     * rejects the old row means NOOP, and a prebuilt new row skips createRow.
     */
    private class UpdateClosure implements IgniteTree.InvokeClosure<ObjectDataRow> {

        private final KeyStoreObject key;
        private final StoreObject val;

        private ObjectDataRow newRow;

        private final IgnitePredicate<ObjectDataRow> predicate;

        /** Old row. */
        private ObjectDataRow oldRow;

        /** Operation type. */
        private IgniteTree.OperationType treeOp = IgniteTree.OperationType.PUT;

        UpdateClosure(KeyStoreObject key, StoreObject val,
                      IgnitePredicate<ObjectDataRow> predicate, ObjectDataRow newRow) {
            this.key = key;
            this.val = val;
            this.predicate = predicate;
            this.newRow = newRow;
        }

        @Override
        public void call(final ObjectDataRow oldRow) throws IgniteCheckedException {
            // The tree read the old row without its key, so the search key is put back for
            // createRow and the callers.
            if (oldRow != null) {
                // Restore the key of the old row.
                oldRow.key(key);
            }

            this.oldRow = oldRow;

            if (predicate != null && !predicate.apply(oldRow)) {
                treeOp = IgniteTree.OperationType.NOOP;

                return;
            }

            if (val != null) {
                if (newRow == null) {
                    newRow = createRow(key, val, oldRow);
                }

                // IN_PLACE exactly when createRow reused the old row's link.
                treeOp = (oldRow != null && oldRow.link() == newRow.link()) ?
                        IgniteTree.OperationType.IN_PLACE : IgniteTree.OperationType.PUT;
            } else {
                // With no value, an existing row is removed and a missing one leaves the tree
                // unchanged.
                treeOp = oldRow != null ? IgniteTree.OperationType.REMOVE : IgniteTree.OperationType.NOOP;
            }
        }

        @Override
        public ObjectDataRow newRow() {
            return newRow;
        }

        @Override
        public IgniteTree.OperationType operationType() {
            return treeOp;
        }

        public ObjectDataRow oldRow() {
            return oldRow;
        }
    }
}
