/*
 * Joins the rows of two source engines under one alias, giving every row of the first row set and
 * then every row of the second. A single ResetAliasRow is reused for every row: next points it at
 * the current inner row, and the columns are re-labelled with the combined alias. The two row sets
 * must have the same column names in the same positions, or construction fails. The combined row
 * set is wrapped with the external row through RowSetWithExternal.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class CombinedSourcesEngine implements ISourceEngine
{
    private final SourceIdentifier alias;

    private final ISourceEngine sourceEngine1;

    private final ISourceEngine sourceEngine2;

    public CombinedSourcesEngine(SourceIdentifier alias, ISourceEngine sourceEngine1, ISourceEngine sourceEngine2)
    {
        Preconditions.checkNotNull(alias, "alias must not be null");
        Preconditions.checkNotNull(sourceEngine1, "sourceEngine1 must not be null");
        Preconditions.checkNotNull(sourceEngine2, "sourceEngine2 must not be null");

        this.alias = alias;
        this.sourceEngine1 = sourceEngine1;
        this.sourceEngine2 = sourceEngine2;
    }

    @Override
    public IRowSet getRowSet(@Nullable IRow externalRow)
    {
        // Both inner row sets are opened at once, with the same external row, before any row is
        // read.
        return RowSetWithExternal.create(new CombinedRowSet(alias, //
                sourceEngine1.getRowSet(externalRow), sourceEngine2.getRowSet(externalRow)), externalRow);
    }

    private static class CombinedRowSet implements IRowSet
    {
        private final ImmutableSet<SourceIdentifier> aliasSet;

        private final IRowSet rowSet1;

        private final IRowSet rowSet2;

        private final ResetAliasRow row;

        private final ImmutableList<ColumnSourceExpression> columns;

        /**
         * Starts true and becomes false once the first row set is exhausted; it is never set back
         * to true.
         */
        private boolean onFirstRowSet;

        private CombinedRowSet(SourceIdentifier alias, IRowSet rowSet1, IRowSet rowSet2)
        {
            Preconditions.checkNotNull(rowSet1, "rowSet1 must not be null");
            Preconditions.checkNotNull(rowSet2, "rowSet2 must not be null");

            this.aliasSet = ImmutableSet.of(alias);
            this.rowSet1 = rowSet1;
            this.rowSet2 = rowSet2;
            // The column map is built from the first row set's column names only; the checkColumns
            // call that follows makes sure the second row set uses the same names in the same
            // order.
            this.row = new ResetAliasRow(alias, ProjectionSourceEngine.buildColumnsMap(
                    StreamSupport.stream(rowSet1.getColumns()).map(ColumnSourceExpression::getColumnName).collect(Collectors.toList())),
                    this);
            this.onFirstRowSet = true;

            // A mismatch throws SourceException from the constructor, before the combined column
            // list is built.
            checkColumns(rowSet1.getColumns(), rowSet2.getColumns());

            // Keeps the names and order of the first row set's columns but gives each the combined
            // alias.
            this.columns = ImmutableList.copyOf(StreamSupport.stream(rowSet1.getColumns()).map(ColumnSourceExpression::getColumnName)
                .map(c -> SourceExpressions.column(alias, c)).collect(Collectors.toList()));
        }

        @Override
        public ImmutableSet<SourceIdentifier> getPossibleSourceAliases()
        {
            return aliasSet;
        }

        @Override
        public ImmutableList<ColumnSourceExpression> getColumns()
        {
            return columns;
        }

        @Override
        public IRow getRow()
        {
            return row;
        }

        @Override
        public IRow getDetachedRow()
        {
            // Delegates to the shared row, so it reflects whichever inner row next last selected.
            return row.detach();
        }

        @Override
        public boolean next()
        {
            // Example: if the first set has rows a1, a2 and the second has b1, successive calls
            // give a1, a2, then the first set reports its end, the flag flips and b1 is returned,
            // then false. After the switch the first set's next is not called again.
            if (onFirstRowSet)
            {
                if (rowSet1.next())
                {
                    row.setRealRow(rowSet1.getRow());
                    return true;
                }
                onFirstRowSet = false;
            }
            if (rowSet2.next())
            {
                row.setRealRow(rowSet2.getRow());
                return true;
            }
            // Once both sets are exhausted the shared row no longer points at any inner row.
            row.setRealRow(null);
            return false;
        }

        @Override
        public void close()
        {
            // The finally block makes sure the second row set is closed even if closing the first
            // one throws.
            try
            {
                rowSet1.close();
            }
            finally
            {
                rowSet2.close();
            }
        }

        /**
         * Compares only column names, position by position; aliases are ignored. For example, [x,
         * y] against [x] fails on size (2 != 1), and [x, y] against [x, z] fails at position 1
         * with y != z.
         */
        private static void checkColumns(ImmutableList<ColumnSourceExpression> lhs, ImmutableList<ColumnSourceExpression> rhs)
        {
            if (lhs.size() != rhs.size())
            {
                throw new SourceException(
                        String.format("Can't perform union on columns %s and %s: size differs %d != %d", lhs, rhs, lhs.size(), rhs.size()));
            }
            for (int i = 0; i < lhs.size(); i++)
            {
                if (!lhs.get(i).getColumnName().equals(rhs.get(i).getColumnName()))
                {
                    throw new SourceException(((String.format(
                            "Can't perform union on columns %s and %s: position %d differs %s != %s", lhs, rhs, i, lhs.get(i).getColumnName(),
                            rhs.get(i).getColumnName()))));
                }
            }
        }
    }
}
