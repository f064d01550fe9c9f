/*
 * Reads rows from a row set to find the distinct values of one column, and keeps every row it
 * reads in a MixedStorage so that none is lost. getRowSet then returns a row set that first
 * replays the saved rows and afterwards continues with the rows still left in the source row set.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.common.collect.IDataSerializer;
import com._1c.dmf.common.collect.MixedStorage;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Позволяет считать строки из rowSet' а. Строки сохранятся
 * и будут доступны после того как rowSet завершит обход.
 */
final class RowsCollector {
    private final IRowSet rowSet;
    private final ColumnSourceExpression column;
    private final MixedStorage<IRow> savedRows;
    /**
     * Limit on distinct values; finding one more than this stops the scan.
     */
    private static final int MAX_COLUMN_VALUES_SIZE = 1000;

    RowsCollector(
            IRowSet rowSet,
            ColumnSourceExpression column,
            IDataSerializer<IRow> dataSerializer) {
        Preconditions.checkNotNull(rowSet, "rowSet must not be null");
        Preconditions.checkNotNull(column, "column must not be null");
        this.rowSet = rowSet;
        this.column = column;
        this.savedRows = new MixedStorage<>(dataSerializer);
    }

    /**
     * Возвращает набор уникальных значений в указанной колонке.
     * @return уникальные данные (null - если количество данных превысило {@value #MAX_COLUMN_VALUES_SIZE})
     */
    public @Nullable Collection<Object> getColumnValues() {
        // Sized for the limit plus the one value that triggers the stop, so the set does not need
        // to grow during the scan.
        Set<Object> keys = Sets.newHashSetWithExpectedSize(MAX_COLUMN_VALUES_SIZE + 1);

        int elementsAdded = 0;
        boolean success = true;

        // Вытащить все строки для поиска
        while (this.rowSet.next()) {
            IRow row = this.rowSet.getDetachedRow();
            // Each row is saved before its value is checked, so the row that exceeds the limit is
            // kept too and will be replayed.
            this.savedRows.add(row);
            Object key = row.getObject(this.column.getSourceAlias(), this.column.getColumnName());
            // Only values new to the set are counted: with 1000 distinct values the scan goes on,
            // while the 1001st distinct value makes elementsAdded 1001 and ends the scan with a
            // null result.
            if (keys.add(key) && (++elementsAdded > MAX_COLUMN_VALUES_SIZE)) {
                // Превышен лимит уникальных значений, остальные строки остаются в исходном rowSet
                success = false;
                break;
            }
        }
        return success ? keys : null;
    }

    /**
     * Возвращает исходный rowSet и все строки, пришедшие из него.
     * Нельзя открывать два rowSet'а одновременно.
     */
    public IRowSet getRowSet() {
        return new RowSet();
    }

    private final class RowSet implements IRowSet {
        private Iterator<IRow> rows;
        private IRow currentRow;

        private RowSet() {
            this.rows = savedRows.iterator();
            this.currentRow = null;
        }

        @Override
        public boolean next() {
            // Set to null once the saved rows are exhausted, after which every call goes straight
            // to the source row set.
            if (this.rows != null) {
                if (this.rows.hasNext()) {
                    this.currentRow = this.rows.next();
                    return true;
                } else {
                    this.rows = null;
                    // Clearing currentRow makes getRow and getDetachedRow delegate to the source
                    // row set from here on.
                    this.currentRow = null;
                    // Переключаем получение данных на исходный rowSet
                }
            }
            return rowSet.next();
        }

        @Override
        public IRow getRow() {
            return this.currentRow != null ? this.currentRow : rowSet.getRow();
        }

        @Override
        public IRow getDetachedRow() {
            return this.currentRow != null ? this.currentRow : rowSet.getDetachedRow();
        }

        @Override
        public void close() {
            try {
                // The finally block closes the source row set even if closing the storage throws.
                savedRows.close();
            } finally {
                rowSet.close();
            }
        }

        @Override
        public ImmutableSet<SourceIdentifier> getPossibleSourceAliases() {
            return rowSet.getPossibleSourceAliases();
        }

        @Override
        public ImmutableList<ColumnSourceExpression> getColumns() {
            return rowSet.getColumns();
        }
    }
}
