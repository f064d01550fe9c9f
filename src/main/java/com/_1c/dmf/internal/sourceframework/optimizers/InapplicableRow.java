/*
 * Empty row used to test whether an expression can be evaluated without row data: both getObject
 * overloads return null and raise a flag that the caller checks after evaluation.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.source.IRow;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

/**
 * A row without data, for evaluating an expression in advance: reading a value from it gives null and records that
 * the expression needs a row, so its result is not a constant.
 */
final class InapplicableRow implements IRow
{
    /**
     * Never cleared, so each trial evaluation needs a new instance.
     */
    private boolean failed = false;

    boolean isFailed()
    {
        return failed;
    }

    @Override
    public Object getObject(SourceIdentifier sourceAlias, SourceIdentifier columnName)
    {
        // Returning null lets the evaluation run on, while the flag marks the result as depending
        // on the row.
        failed = true;
        return null;
    }

    @Override
    public Object getObject(int columnIndex)
    {
        failed = true;
        return null;
    }

    @Override
    public ImmutableSet<SourceIdentifier> getPossibleSourceAliases()
    {
        // It reports no aliases and no columns, so nothing can be resolved through this row.
        return ImmutableSet.of();
    }

    @Override
    public ImmutableList<ColumnSourceExpression> getColumns()
    {
        return ImmutableList.of();
    }
}
