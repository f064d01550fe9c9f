/*
 * Supplies a source that yields exactly one row without columns. Every getRowSet call returns a
 * new row set whose counter makes next() true only on its first call. All those row sets share one
 * stateless row, DUAL_ROW, which fails any column lookup. The outer row is ignored, and close does
 * nothing because nothing is held open.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

/**
 * A source of exactly one row with no columns.
 */
public final class DualSourceEngine implements ISourceEngine
{
    /**
     * Shared by every row set because it holds no state. A lookup by name raises a SourceException
     * naming the column, and a lookup by index raises IndexOutOfBoundsException, since there are
     * no columns.
     */
    private static final IRow DUAL_ROW = new IRow()
    {
        @Override
        public Object getObject(SourceIdentifier sourceAlias, SourceIdentifier columnName)
        {
            throw new SourceException(IMessagesList.Messages.row_does_not_contain_column(columnName.getName()));
        }

        @Override
        public Object getObject(int columnIndex)
        {
            throw new IndexOutOfBoundsException("The row has no columns");
        }

        @Override
        public ImmutableSet<SourceIdentifier> getPossibleSourceAliases()
        {
            return ImmutableSet.of();
        }

        @Override
        public ImmutableList<ColumnSourceExpression> getColumns()
        {
            return ImmutableList.of();
        }
    };

    @Override
    public IRowSet getRowSet(@Nullable IRow externalRow)
    {
        return new IRowSet()
        {
            private int position = 0;

            @Override
            public boolean next()
            {
                // Counts calls: position is 0 before the first call and 1 after it (true), then 2
                // and up on later calls (false), so a second call ends the row set.
                return ++position == 1;
            }

            @Override
            public IRow getRow()
            {
                // Passing null when position is not 1 makes the check throw, so getRow fails both
                // before the first next() and after the row set has ended.
                SourceFrameworkPreconditions.checkCurrentRow(position == 1 ? DUAL_ROW : null);
                return DUAL_ROW;
            }

            @Override
            public IRow getDetachedRow()
            {
                // The row has no state, so the attached row serves as the detached one.
                return getRow();
            }

            @Override
            public void close()
            {
            }

            @Override
            public ImmutableSet<SourceIdentifier> getPossibleSourceAliases()
            {
                return ImmutableSet.of();
            }

            @Override
            public ImmutableList<ColumnSourceExpression> getColumns()
            {
                return ImmutableList.of();
            }
        };
    }
}
