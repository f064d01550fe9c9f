/*
 * Lets a correlated source see the columns of the outer row. Each row of the inner row set is
 * wrapped, so a lookup by alias goes to the inner row when it owns that alias and to the outer row
 * otherwise. Movement and closing come straight from the inner row set, and create skips the
 * wrapping when there is no outer row.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

/**
 * Rows of a source evaluated for a row of an outer source: columns of the outer source's aliases are read from that
 * row, the others from the source's own row.
 */
final class RowSetWithExternal extends TransformingSourceEngineBase.TransformingRowSet
{
    private final IRow externalRow;

    private RowSetWithExternal(IRowSet rowSet, IRow externalRow)
    {
        super(rowSet);
        this.externalRow = externalRow;
    }

    /**
     * @return the row set itself when there is no outer row
     */
    static IRowSet create(IRowSet rowSet, @Nullable IRow externalRow)
    {
        // Without an outer row there is nothing to fall back on, so the row set is returned
        // unwrapped.
        return externalRow == null ? rowSet : new RowSetWithExternal(rowSet, externalRow);
    }

    @Override
    public boolean next()
    {
        return baseRowSet.next();
    }

    @Override
    public IRow getRow()
    {
        // Each call makes a new wrapper that pairs the attached or detached inner row with the
        // same outer row.
        return new RowWithExternal(baseRowSet.getRow(), externalRow);
    }

    @Override
    public IRow getDetachedRow()
    {
        return new RowWithExternal(baseRowSet.getDetachedRow(), externalRow);
    }

    private static final class RowWithExternal implements IRow
    {
        private final IRow row;
        private final IRow externalRow;

        private RowWithExternal(IRow row, IRow externalRow)
        {
            this.row = row;
            this.externalRow = externalRow;
        }

        @Nullable
        @Override
        public Object getObject(SourceIdentifier sourceAlias, SourceIdentifier columnName)
        {
            // The inner row's own aliases take precedence: if both rows expose alias t, t's
            // columns are read from the inner row.
            return row.getPossibleSourceAliases().contains(sourceAlias) ? row.getObject(sourceAlias, columnName)
                : externalRow.getObject(sourceAlias, columnName);
        }

        @Nullable
        @Override
        public Object getObject(int columnIndex)
        {
            // Index access reaches only the inner row's columns; the outer row's columns have no
            // index here.
            return row.getObject(columnIndex);
        }

        @Override
        public ImmutableSet<SourceIdentifier> getPossibleSourceAliases()
        {
            return row.getPossibleSourceAliases();
        }

        @Override
        public ImmutableList<ColumnSourceExpression> getColumns()
        {
            return row.getColumns();
        }
    }
}
