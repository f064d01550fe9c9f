/*
 * Numbers the rows of a base engine within groups. For each row the window expressions are
 * evaluated, their values form a group key, and a multiset counts rows per key so that each row
 * receives the next number of its group. Groups need not be contiguous: the counts live for the
 * whole life of a row set, so rows of one group anywhere in the input get increasing numbers in
 * reading order. Produced rows put the row number at index 0 under this engine's alias and shift
 * the base columns one place right.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.internal.sourceframework.expression.ISourceExpressionFunction;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Multiset;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Данный источник данных позволяет пронумеровать строки из дочернего по указанным условиям группировки.
 * <p>
 * В результате работы каждой строке в каждой группе присваивается по порядку номер
 * с учетом заданного стартового значения.
 */
public class RowNumeratorEngine implements ISourceEngine {
    private final SourceIdentifier alias;
    private final ISourceEngine baseSourceEngine;
    /**
     * Each function gives one part of the group key; the list must not be empty, because Window
     * rejects an empty value list when the first row is read.
     */
    private final List<ISourceExpressionFunction> windowFunction;
    /**
     * Evaluated against the first row of each new group and cast to Integer, so it must return an
     * Integer.
     */
    private final ISourceExpressionFunction startNumber;

    /**
     * @param alias
     *            имя источника
     * @param baseSourceEngine
     *            дочерний источник
     * @param windowFunction
     *            условия группировки
     * @param startNumber
     *            стартовое значение номера
     */
    public RowNumeratorEngine(SourceIdentifier alias,
            ISourceEngine baseSourceEngine,
            List<ISourceExpressionFunction> windowFunction,
            ISourceExpressionFunction startNumber) {
        Preconditions.checkNotNull(alias, "alias must not be null");
        Preconditions.checkNotNull(baseSourceEngine, "baseSourceEngine must not be null");
        Preconditions.checkNotNull(windowFunction, "windowFunction must not be null");
        Preconditions.checkNotNull(startNumber, "startNumber must not be null");

        this.alias = alias;
        this.baseSourceEngine = baseSourceEngine;
        this.windowFunction = windowFunction;
        this.startNumber = startNumber;
    }

    @Override
    public IRowSet getRowSet(@Nullable IRow externalRow) {
        return new NumeratedRowSet(this.baseSourceEngine.getRowSet(externalRow));
    }

    private class NumeratedRowSet extends AbstractEntityWithColumns implements IRowSet {

        /**
         * Holds, for each group key, the last number handed out in that group.
         */
        private final Multiset<Window> windowSet = HashMultiset.create();

        private final IRowSet rowSet;

        /**
         * Null before the first next and after the base set is exhausted; getRow and
         * getDetachedRow pass it to checkCurrentRow.
         */
        private NumeratedRow currentRow;

        private NumeratedRowSet(IRowSet rowSet) {
            Preconditions.checkNotNull(rowSet, "rowSet must not be null");
            this.rowSet = rowSet;
        }

        @Override
        public boolean next() {
            if (rowSet.next()) {
                // The key is built from the current base row; rows whose window values are equal
                // one by one under Objects.equals fall into the same group.
                Window window = new Window(ImmutableList.copyOf(
                        StreamSupport.stream(windowFunction).map((f) ->
                        f.apply(rowSet.getRow())).iterator()));
                if (!windowSet.contains(window)) {
                    // The first row of a group seeds the count with the start value, and the add
                    // below adds one, so a start of 0 numbers rows 1, 2, 3 and a start of 5 gives
                    // 6, 7, 8; a negative start makes Multiset.add throw IllegalArgumentException.
                    windowSet.add(window, (Integer) startNumber.apply(rowSet.getRow()));
                }
                windowSet.add(window);
                // The number is read after the increment, so it already counts the current row.
                currentRow = new NumeratedRow(alias, windowSet.count(window), rowSet.getRow());
            } else {
                currentRow = null;
            }
            return currentRow != null;
        }

        @Override
        public IRow getRow() {
            SourceFrameworkPreconditions.checkCurrentRow(currentRow);
            return currentRow;
        }

        @Override
        public IRow getDetachedRow() {
            SourceFrameworkPreconditions.checkCurrentRow(currentRow);
            // Keeps the number already given to the current row and pairs it with a detached copy
            // of the base row, so the result stays valid after next.
            return new NumeratedRow(alias, currentRow.rowNumber, rowSet.getDetachedRow());
        }

        @Override
        public void close() {
            rowSet.close();
        }

        @Override
        protected ImmutableList<ColumnSourceExpression> computeColumns() {
            ImmutableList.Builder<ColumnSourceExpression> result = ImmutableList.builder();
            result.add(SourceExpressions.column(alias, SourceIdentifier.rowNumber()));
            // The row number column must come first to match index 0 in
            // NumeratedRow.getObject(int).
            result.addAll(rowSet.getColumns());
            return result.build();
        }

        private class Window {
            final ImmutableList<Object> values;

            private Window(ImmutableList<Object> values) {
                Preconditions.checkNotNull(values, "column must not be null");
                Preconditions.checkArgument(!values.isEmpty(), "values must not be empty");
                this.values = values;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof NumeratedRowSet.Window)) {
                    return false;
                }
                NumeratedRowSet.Window window = (NumeratedRowSet.Window) o;
                if (values.size() != window.values.size()) {
                    return false;
                }
                for (int i = 0; i < values.size(); ++i) {
                    if (!Objects.equals(values.get(i), window.values.get(i))) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Hashes the list of element hash codes, which agrees with equals because both
                // work element by element and treat nulls alike.
                return StreamSupport.stream(values)
                        .map(Objects::hashCode).collect(Collectors.toList()).hashCode();
            }
        }
    }

    private static class NumeratedRow extends AbstractEntityWithColumns implements IRow, Serializable {

        private final SourceIdentifier rowNumberAlias;
        private final int rowNumber;
        private final IRow row;

        NumeratedRow(SourceIdentifier rowNumberAlias, int rowNumber, IRow row) {
            Preconditions.checkNotNull(rowNumberAlias, "rowNumberAlias must not be null");
            Preconditions.checkNotNull(row, "row must not be null");
            this.rowNumberAlias = rowNumberAlias;
            this.rowNumber = rowNumber;
            this.row = row;
        }

        private static boolean isRowNumber(SourceIdentifier columnName) {
            return SourceIdentifier.rowNumber().equals(columnName);
        }

        @Override
        public Object getObject(SourceIdentifier sourceAlias, SourceIdentifier columnName) {
            Preconditions.checkNotNull(columnName, "columnName must not be null");
            // Under the numerator alias only the row number column exists; every other alias is
            // passed to the wrapped row.
            if (rowNumberAlias.equals(sourceAlias)) {
                if (!isRowNumber(columnName)) {
                    throw new SourceException(
                            IMessagesList.Messages.row_does_not_contain_column(
                                    columnName.getName()));
                }
                return rowNumber;
            }
            return row.getObject(sourceAlias, columnName);
        }

        @Override
        public Object getObject(int columnIndex) {
            if (columnIndex == 0) {
                return rowNumber;
            }
            // Index 0 is the row number, so base column k is read at index k plus one; for
            // example, index 3 reads base column 2.
            return row.getObject(columnIndex - 1);
        }

        @Override
        protected ImmutableList<ColumnSourceExpression> computeColumns() {
            ImmutableList.Builder<ColumnSourceExpression> result = ImmutableList.builder();
            result.add(SourceExpressions.column(rowNumberAlias, SourceIdentifier.rowNumber()));
            result.addAll(row.getColumns());
            return result.build();
        }
    }
}
