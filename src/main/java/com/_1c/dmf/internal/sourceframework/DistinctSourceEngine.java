/*
 * Removes duplicate rows from the row sets of a wrapped source engine. Each call to getRowSet
 * wraps the base engine's row set in a DistinctRowSet, which moves the underlying cursor forward
 * and yields a row only the first time its list of column values, each wrapped with the collator,
 * is seen. The set of seen value lists grows with every distinct row and lives as long as the row
 * set, so memory use grows with the number of distinct rows.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.text.Collator;
import java.util.List;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.IntStreams;

public final class DistinctSourceEngine extends TransformingSourceEngineBase
{
    private final Collator collator;

    public DistinctSourceEngine(ISourceEngine baseSourceEngine, Collator collator)
    {
        super(baseSourceEngine);
        Preconditions.checkNotNull(collator, "collator must not be null");
        this.collator = collator;
    }

    public static class DistinctRowSet implements IRowSet
    {
        private final Collator collator;
        private final IRowSet rowSet;
        /**
         * Every distinct value list returned so far; lists compare element by element, so two rows
         * match only if all columns match position by position.
         */
        private final Set<List<Object>> values;
        private final ImmutableList<ColumnSourceExpression> columns;

        public DistinctRowSet(Collator collator, IRowSet rowSet)
        {
            Preconditions.checkNotNull(collator, "collator must not be null");
            Preconditions.checkNotNull(rowSet, "rowSet must not be null");
            this.collator = collator;
            this.rowSet = rowSet;
            values = Sets.newHashSet();
            columns = rowSet.getColumns();
        }

        @Override
        public boolean next()
        {
            // Skips rows whose values are already in the set, so one call may read many underlying
            // rows; it returns false only when the underlying row set is exhausted.
            while (rowSet.next())
            {
                IRow row = rowSet.getRow();
                List<Object> rowValues = IntStreams.range(0, columns.size())
                    .mapToObj(row::getObject)
                    .map(s -> JoinedRightRowsSupplierHash.wrapObject(collator, s))
                    .collect(Collectors.toList());
                // Set.add returns false for a duplicate, so for rows (1, x), (1, x), (2, x) only
                // the first and third are reported.
                if (values.add(rowValues))
                {
                    return true;
                }
            }

            return false;
        }

        @Override
        public IRow getRow()
        {
            // The underlying cursor is still on the row that made next return true, so its row is
            // the distinct one.
            return rowSet.getRow();
        }

        @Override
        public IRow getDetachedRow()
        {
            return rowSet.getDetachedRow();
        }

        @Override
        public void close()
        {
            rowSet.close();
        }

        @Override
        public ImmutableSet<SourceIdentifier> getPossibleSourceAliases()
        {
            return rowSet.getPossibleSourceAliases();
        }

        @Override
        public ImmutableList<ColumnSourceExpression> getColumns()
        {
            return columns;
        }
    }

    @Override
    public IRowSet getRowSet(@Nullable IRow externalRow)
    {
        // The base row set is opened with the same external row, and the wrapper owns it and
        // closes it.
        return new DistinctRowSet(collator, baseSourceEngine.getRowSet(externalRow));
    }
}
