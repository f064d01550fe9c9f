/*
 * Yields a source with fixed columns and no rows. The column list is copied once, its possible
 * aliases are derived in the constructor, and every row set from getRowSet shares both. next() is
 * always false and getRow always throws, so callers still see the columns of an empty result.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.List;

/**
 * A source with the given columns and no rows.
 */
public final class EmptySourceEngine implements ISourceEngine
{
    private final ImmutableList<ColumnSourceExpression> columns;
    private final ImmutableSet<SourceIdentifier> possibleSourceAliases;

    public EmptySourceEngine(List<ColumnSourceExpression> columns)
    {
        this.columns = ImmutableList.copyOf(columns);
        // Computed from the copied list, so later changes to the caller's list cannot make the
        // aliases disagree with the columns.
        this.possibleSourceAliases = AbstractEntityWithColumns.computePossibleAliases(this.columns);
    }

    @Override
    public IRowSet getRowSet(@Nullable IRow externalRow)
    {
        return new IRowSet()
        {
            @Override
            public boolean next()
            {
                return false;
            }

            @Override
            public IRow getRow()
            {
                // There is never a current row, so this always throws and the return below is
                // never reached.
                SourceFrameworkPreconditions.checkCurrentRow(null);
                return null;
            }

            @Override
            public IRow getDetachedRow()
            {
                return getRow();
            }

            @Override
            public void close()
            {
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
        };
    }
}
