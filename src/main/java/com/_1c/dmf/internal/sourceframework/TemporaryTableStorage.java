/*
 * Keeps named temporary tables of rows, each in a RowStorage that starts as an in-memory list and
 * moves to a serialized MixedStorage once it holds more than MAX_IN_MEMORY_ROWS rows. The shared
 * temporaryTables list holds each table's current backing collection by position, so close() can
 * release those that are AutoCloseable.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.common.collect.MixedStorage;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.sourceframework.ITemporaryTableStorage;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class TemporaryTableStorage implements ITemporaryTableStorage {

    private static final int MAX_IN_MEMORY_ROWS = 10_000;

    private final List<Collection<IRow>> temporaryTables = Lists.newArrayList();
    private final Map<SourceIdentifier, IRowStorage> temporaryTablesById = Maps.newHashMap();

    public IRowStorage createRowStorage(SourceIdentifier tableName) {
        // The new table's index is the list size before adding, so it names the slot filled on the
        // next line; RowStorage later replaces that slot when it switches storage. Reusing a name
        // replaces the map entry, yet the older table stays in the list and is still closed.
        RowStorage rowStorage = new RowStorage(temporaryTables, temporaryTables.size());
        temporaryTables.add(rowStorage.storage);
        temporaryTablesById.put(tableName, rowStorage);
        return rowStorage;
    }

    public IRowStorage getById(SourceIdentifier tableName) {
        // Returns null for a name that was never created.
        return temporaryTablesById.get(tableName);
    }

    @Override
    public void close() {
        Exception exception = null;
        // Every table is tried even after a failure; only the last caught exception is wrapped and
        // rethrown.
        for (Collection<IRow> temporaryTable : temporaryTables) {
            if (temporaryTable instanceof AutoCloseable) {
                try {
                    ((AutoCloseable) temporaryTable).close();
                } catch (Exception e) {
                    exception = e;
                }
            }
        }
        if (exception != null) {
            throw new SourceException("An error occurred while closing temporary storage", exception);
        }
    }

    public interface IRowStorage extends ISourceEngine {

        void add(IRow row);

        IRowSet getRowSet();

        /**
         * Row storages ignore the external row and return their stored rows.
         */
        default IRowSet getRowSet(IRow externalRow) {
            return getRowSet();
        }
    }

    private static final class RowStorage implements IRowStorage {

        private final List<Collection<IRow>> temporaryTables;
        private final int tableIdx;
        private boolean isList;
        private Collection<IRow> storage;

        private RowStorage(List<Collection<IRow>> temporaryTables, int tableIdx) {
            Preconditions.checkNotNull(temporaryTables, "temporaryTables must not be null");
            this.temporaryTables = temporaryTables;
            this.tableIdx = tableIdx;
            this.isList = true;
            storage = Lists.newArrayList();
        }

        @Override
        public void add(IRow row) {
            // The switch happens on the add that finds more than 10,000 rows: the list grows to
            // 10,001 rows, and the next add copies them into MixedStorage before adding the new
            // one. isList keeps the copy from happening again.
            if (isList && storage.size() > MAX_IN_MEMORY_ROWS) {
                MixedStorage<IRow> serializedStorage = new MixedStorage<>(new DataSerializer());
                serializedStorage.addAll(storage);
                storage = serializedStorage;
                // Keeps the shared list pointing at the current storage so close() reaches it.
                temporaryTables.set(tableIdx, storage);
                isList = false;
            }
            storage.add(row);
        }

        @Override
        public IRowSet getRowSet() {
            // Each call starts a fresh iterator, so a table can be read more than once.
            return new JoinedRowSet.RowSetFromIterator(storage.iterator());
        }
    }
}
