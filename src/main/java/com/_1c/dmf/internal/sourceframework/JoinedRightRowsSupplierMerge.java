/*
 * Supplies, for each left row, the right rows whose key equals the left key, reading the right row
 * set forward only once. It keeps the key and rows of the last run, so a repeated left key reuses
 * them. It holds back the first right row with a greater key for the next left key. This relies on
 * both sides being ascending under compareHelper and on get being called in left order; close()
 * closes the right row set.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.internal.sourceframework.values.CompareHelper;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

/**
 * Merge join supplier: both sides come ordered by their key column, so the right rows are read once, in step with
 * the left rows. The rows of the last key are kept for left rows that repeat it. NULL keys match nothing.
 */
final class JoinedRightRowsSupplierMerge implements JoinedRowSet.RightRowsSupplier
{
    private final IRowSet right;
    private final JoinArgs.EqColumnsPair eqColumnsPair;
    private final CompareHelper compareHelper;

    /**
     * A right row read but not yet taken, because its key is above the last left key.
     */
    private IRow pendingRow;
    /**
     * The left key that produced runRows; it is null until the first non-null left key arrives.
     */
    private Object runKey;
    private List<IRow> runRows = Collections.emptyList();

    JoinedRightRowsSupplierMerge(IRowSet right, JoinArgs joinArgs)
    {
        Preconditions.checkNotNull(right, "right must not be null");
        Preconditions.checkNotNull(joinArgs, "joinArgs must not be null");
        Preconditions.checkNotNull(joinArgs.getCompareHelper(), "compareHelper must not be null");
        this.right = right;
        this.eqColumnsPair = joinArgs.getEqColumnsPair();
        this.compareHelper = joinArgs.getCompareHelper();
    }

    @Override
    public IRowSet get(IRow leftRow)
    {
        Object leftValue = leftRow.getObject(eqColumnsPair.getLeftColumn().getSourceAlias(),
            eqColumnsPair.getLeftColumn().getColumnName());
        // A NULL left key matches nothing and leaves the current run as it was.
        if (leftValue == null)
        {
            return new JoinedRowSet.RowSetFromIterator(Collections.<IRow> emptyIterator());
        }
        // A new key starts a new run; an equal key reuses runRows without reading right.
        if (runKey == null || compareHelper.compare(runKey, leftValue) != 0)
        {
            runKey = leftValue;
            runRows = Lists.newArrayList();
            while (pendingRow != null || right.next())
            {
                // Detached rows are kept because they must outlive the next call to right.next().
                IRow row = pendingRow != null ? pendingRow : right.getDetachedRow();
                pendingRow = null;
                Object rightValue = row.getObject(eqColumnsPair.getRightColumn().getSourceAlias(),
                    eqColumnsPair.getRightColumn().getColumnName());
                // Right rows with NULL keys are dropped, since they match no left key.
                if (rightValue == null)
                {
                    continue;
                }
                // Rows below the left key are passed over and lost. For example, with left keys 1,
                // 1, 3 and right keys 1, 1, 2, 3, 4: key 1 collects two rows and holds back 2; the
                // second 1 reuses them; key 3 drops 2, collects 3 and holds back 4.
                int compare = compareHelper.compare(rightValue, leftValue);
                if (compare == 0)
                {
                    runRows.add(row);
                }
                else if (compare > 0)
                {
                    pendingRow = row;
                    break;
                }
            }
        }
        return new JoinedRowSet.RowSetFromIterator(runRows.iterator());
    }

    @Override
    public ImmutableSet<SourceIdentifier> getPossibleSourceAliases()
    {
        return right.getPossibleSourceAliases();
    }

    @Override
    public ImmutableList<ColumnSourceExpression> getColumns()
    {
        return right.getColumns();
    }

    @Override
    public void close()
    {
        right.close();
    }
}
