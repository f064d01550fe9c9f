/*
 * Produces rows from an ITableValuedFunction. The constructor fixes the output columns, each
 * qualified by the single alias. Each getRowSet call evaluates the parameter functions against the
 * external row and hands the resulting argument list to the function. The returned iterator of
 * Object arrays is wrapped in TvfRowSet, which turns each array into a TvfRow sharing the same
 * columns and alias set. Values are looked up by array position, so the function must return
 * arrays in the same order as its declared columns.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.internal.sourceframework.expression.ISourceExpressionFunction;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.source.source.ITableValuedFunction;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import java8.util.stream.StreamSupport;

/**
 * Handles arbitrary table-valued functions.
 */
public final class TvfSourceEngine implements ISourceEngine {

    private final ITableValuedFunction function;
    /**
     * One function per argument, evaluated in this order to build the argument list.
     */
    private final ImmutableList<ISourceExpressionFunction> parameters;
    private final ImmutableSet<SourceIdentifier> possibleSourceAliases;
    private final ImmutableList<ColumnSourceExpression> columns;

    public TvfSourceEngine(ITableValuedFunction function,
            SourceIdentifier alias,
            ImmutableList<ISourceExpressionFunction> parameters) {
        Preconditions.checkNotNull(function, "function must not be null");
        Preconditions.checkNotNull(parameters, "parameters must not be null");
        this.function = function;
        this.parameters = parameters;
        // Column order follows the function's declared columns; this order is also the index into
        // each row's data array.
        columns = ImmutableList.copyOf(StreamSupport.stream(function.getColumns())
                .map(c -> SourceExpressions.column(alias, c.getName()))
                .toList());
        // Holds exactly one alias, which the name lookup in TvfRow depends on.
        possibleSourceAliases = ImmutableSet.of(alias);
    }

    @Override
    public IRowSet getRowSet(IRow externalRow) {
        // Arguments are recomputed on each call, so different external rows can give different
        // function results.
        List<Object> arguments = StreamSupport.stream(parameters)
                .map(e -> e.apply(externalRow))
                .toList();
        // Rows come from this iterator one at a time as next() is called.
        Iterator<Object[]> iterator = function.compute(arguments);
        return new TvfRowSet(iterator, columns, possibleSourceAliases);
    }

    private static final class TvfRowSet implements IRowSet {

        private final Iterator<Object[]> iterator;
        private final ImmutableList<ColumnSourceExpression> columns;
        private final ImmutableSet<SourceIdentifier> possibleSourceAliases;
        private IRow currentRow = null;

        private TvfRowSet(Iterator<Object[]> iterator,
                ImmutableList<ColumnSourceExpression> columns,
                ImmutableSet<SourceIdentifier> possibleSourceAliases) {
            this.iterator = iterator;
            this.columns = columns;
            this.possibleSourceAliases = possibleSourceAliases;
        }

        @Override
        public ImmutableSet<SourceIdentifier> getPossibleSourceAliases() {
            return possibleSourceAliases;
        }

        @Override
        public ImmutableList<ColumnSourceExpression> getColumns() {
            return columns;
        }

        @Override
        public boolean next() {
            if (!iterator.hasNext()) {
                return false;
            }
            Object[] nextData = iterator.next();
            // Each row holds its own array and does not depend on the iterator afterwards, which
            // is what lets getDetachedRow return it as is.
            currentRow = new TvfRow(nextData, columns, possibleSourceAliases);
            return true;
        }

        @Override
        public IRow getRow() {
            SourceFrameworkPreconditions.checkCurrentRow(currentRow);
            return currentRow;
        }

        @Override
        public IRow getDetachedRow() {
            SourceFrameworkPreconditions.checkCurrentRow(currentRow);
            return currentRow; // it is already detached...
        }

        @Override
        public void close() {
            // do nothing
        }
    }

    private static final class TvfRow implements IRow {

        private final Object[] data;
        private final ImmutableList<ColumnSourceExpression> columns;
        private final ImmutableSet<SourceIdentifier> possibleSourceAliases;

        private TvfRow(Object[] data,
                ImmutableList<ColumnSourceExpression> columns,
                ImmutableSet<SourceIdentifier> possibleSourceAliases) {
            this.data = data;
            this.columns = columns;
            this.possibleSourceAliases = possibleSourceAliases;
        }

        @Override
        public ImmutableSet<SourceIdentifier> getPossibleSourceAliases() {
            return possibleSourceAliases;
        }

        @Override
        public ImmutableList<ColumnSourceExpression> getColumns() {
            return columns;
        }

        @Override
        public Object getObject(SourceIdentifier sourceAlias, SourceIdentifier columnName) {
            // getOnlyElement fails unless the set has exactly one alias, and the requested alias
            // must equal it.
            Preconditions.checkArgument(sourceAlias.equals(Iterables.getOnlyElement(possibleSourceAliases)),
                    "source '" + sourceAlias + "' not found in row set");
            // Finds the position by linear search over equal column expressions: with columns t.a
            // and t.b, asking for t and b gives index 1 and returns data[1].
            int index = columns.indexOf(SourceExpressions.column(sourceAlias, columnName));
            Preconditions.checkArgument(index != -1, "column '" + columnName + "' not found in row set");
            return data[index];
        }

        @Override
        public Object getObject(int columnIndex) {
            // No name check here; an index outside the array throws
            // ArrayIndexOutOfBoundsException.
            return data[columnIndex];
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            TvfRow tvfRow = (TvfRow) o;
            // Rows compare by array contents, not array identity, together with columns and
            // aliases.
            return Arrays.equals(data, tvfRow.data) && columns.equals(tvfRow.columns)
                    && possibleSourceAliases.equals(tvfRow.possibleSourceAliases);
        }

        @Override
        public int hashCode() {
            // Uses the same three fields as equals, so equal rows get equal hashes.
            int result = Objects.hash(columns, possibleSourceAliases);
            result = 31 * result + Arrays.hashCode(data);
            return result;
        }
    }

}
