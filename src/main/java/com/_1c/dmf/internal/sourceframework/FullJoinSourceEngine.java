/*
 * Builds a FULL join from two ready joins. The first row set is read in full, and each row's
 * column values are recorded in a multiset. Then the second row set is opened with the same outer
 * row, and only the rows whose values were not recorded are given. Rows from the second phase are
 * wrapped so that index access follows the first join's column order. Only one base row set is
 * open at a time: next() closes the first before opening the second, and close() closes whichever
 * is current.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Multiset;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A FULL join made of the LEFT join and the RIGHT join of the same sides and condition. All rows
 * of the LEFT join are given, then the rows of the RIGHT join that the LEFT join did not give:
 * those are the right rows without a matching left row, since each matched pair appears in both.
 */
public final class FullJoinSourceEngine implements ISourceEngine
{
    private final ISourceEngine first;
    private final ISourceEngine second;

    /**
     * @param first the LEFT join
     * @param second the RIGHT join
     */
    public FullJoinSourceEngine(ISourceEngine first, ISourceEngine second)
    {
        Preconditions.checkNotNull(first, "first must not be null");
        Preconditions.checkNotNull(second, "second must not be null");
        this.first = first;
        this.second = second;
    }

    @Override
    public IRowSet getRowSet(@Nullable IRow externalRow)
    {
        // Only the LEFT join is opened here; the RIGHT join is opened inside next() once the LEFT
        // is exhausted.
        return new FullJoinRowSet(first.getRowSet(externalRow), externalRow);
    }

    /**
     * Reads a row's values by alias and column name in the given order, so rows of both joins
     * yield comparable lists. byte[] is wrapped in ByteBuffer because arrays use identity equality
     * while ByteBuffer compares content, so two equal blobs give equal lists.
     */
    private static List<Object> values(IRow row, List<ColumnSourceExpression> columns)
    {
        List<Object> values = new ArrayList<>();
        for (ColumnSourceExpression column : columns)
        {
            Object value = row.getObject(column.getSourceAlias(), column.getColumnName());
            values.add(value instanceof byte[] ? ByteBuffer.wrap((byte[])value) : value);
        }
        return values;
    }

    private final class FullJoinRowSet implements IRowSet
    {
        @Nullable
        private final IRow externalRow;
        /**
         * Counts each value list given by the LEFT join, so duplicates match one for one. If the
         * LEFT gave [1, a] twice and the RIGHT has it three times, two are removed and the third
         * is given.
         */
        private final Multiset<List<Object>> firstRows = HashMultiset.create();
        /**
         * The columns in the order of the LEFT join; the rows of the RIGHT join are shown in this order too.
         */
        private final ImmutableList<ColumnSourceExpression> columns;
        private final ImmutableSet<SourceIdentifier> possibleSourceAliases;
        private IRowSet rowSet;
        private boolean inSecond = false;

        private FullJoinRowSet(IRowSet firstRowSet, @Nullable IRow externalRow)
        {
            this.rowSet = firstRowSet;
            this.externalRow = externalRow;
            // Taken from the LEFT row set and used to read the rows of both joins, so the RIGHT
            // join must expose the same alias and column pairs.
            this.columns = firstRowSet.getColumns();
            this.possibleSourceAliases = firstRowSet.getPossibleSourceAliases();
        }

        @Override
        public boolean next()
        {
            if (!inSecond)
            {
                if (rowSet.next())
                {
                    // Recorded as the row is given; the matching in the second phase depends on
                    // every LEFT row having passed through here.
                    firstRows.add(values(rowSet.getRow(), columns));
                    return true;
                }
                // Closed before the RIGHT join is opened, so only one base row set is open at a
                // time.
                rowSet.close();
                rowSet = second.getRowSet(externalRow);
                inSecond = true;
            }
            // Runs in the same call that switches joins, so the first RIGHT-only row is returned
            // straight after the LEFT rows end.
            while (rowSet.next())
            {
                // A row already given by the LEFT join is a matched pair; it is given once.
                if (!firstRows.remove(values(rowSet.getRow(), columns)))
                {
                    return true;
                }
            }
            return false;
        }

        @Override
        public IRow getRow()
        {
            // In the second phase, rows are wrapped so that their columns follow the LEFT order.
            return inSecond ? new ReorderedRow(rowSet.getRow()) : rowSet.getRow();
        }

        @Override
        public IRow getDetachedRow()
        {
            return inSecond ? new ReorderedRow(rowSet.getDetachedRow()) : rowSet.getDetachedRow();
        }

        @Override
        public void close()
        {
            rowSet.close();
        }

        @Override
        public ImmutableSet<SourceIdentifier> getPossibleSourceAliases()
        {
            return possibleSourceAliases;
        }

        @Override
        public ImmutableList<ColumnSourceExpression> getColumns()
        {
            return columns;
        }

        /**
         * A row of the RIGHT join with its columns in the order of the LEFT join.
         */
        private final class ReorderedRow implements IRow
        {
            private final IRow row;

            private ReorderedRow(IRow row)
            {
                this.row = row;
            }

            @Nullable
            @Override
            public Object getObject(SourceIdentifier sourceAlias, SourceIdentifier columnName)
            {
                return row.getObject(sourceAlias, columnName);
            }

            @Nullable
            @Override
            public Object getObject(int columnIndex)
            {
                // Index i is mapped through the LEFT column list to an alias and a name, then
                // looked up by name in the RIGHT row. For example, LEFT columns (t1.a, t2.b) make
                // index 1 read t2.b wherever it sits in the RIGHT join.
                ColumnSourceExpression column = columns.get(columnIndex);
                return row.getObject(column.getSourceAlias(), column.getColumnName());
            }

            @Override
            public ImmutableSet<SourceIdentifier> getPossibleSourceAliases()
            {
                return possibleSourceAliases;
            }

            @Override
            public ImmutableList<ColumnSourceExpression> getColumns()
            {
                return columns;
            }
        }
    }
}
