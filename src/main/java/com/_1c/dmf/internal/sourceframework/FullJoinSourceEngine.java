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
        return new FullJoinRowSet(first.getRowSet(externalRow), externalRow);
    }

    private static List<Object> values(IRow row)
    {
        List<Object> values = new ArrayList<>();
        for (ColumnSourceExpression column : row.getColumns())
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
        private final Multiset<List<Object>> firstRows = HashMultiset.create();
        private IRowSet rowSet;
        private boolean inSecond = false;

        private FullJoinRowSet(IRowSet firstRowSet, @Nullable IRow externalRow)
        {
            this.rowSet = firstRowSet;
            this.externalRow = externalRow;
        }

        @Override
        public boolean next()
        {
            if (!inSecond)
            {
                if (rowSet.next())
                {
                    firstRows.add(values(rowSet.getRow()));
                    return true;
                }
                rowSet.close();
                rowSet = second.getRowSet(externalRow);
                inSecond = true;
            }
            while (rowSet.next())
            {
                // A row already given by the LEFT join is a matched pair; it is given once.
                if (!firstRows.remove(values(rowSet.getRow())))
                {
                    return true;
                }
            }
            return false;
        }

        @Override
        public IRow getRow()
        {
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
            return rowSet.getColumns();
        }
    }
}
