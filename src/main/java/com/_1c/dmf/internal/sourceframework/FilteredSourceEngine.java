/*
 * Wraps the base engine's row set and advances it until a row passes the condition. The row
 * accessors and column info come from TransformingRowSet, so after next() the current row is the
 * base row that passed.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.sourceframework.BooleanSourceExpressionFunction;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

/**
 * Gives the rows of the base engine for which the condition is TRUE.
 */
public final class FilteredSourceEngine extends TransformingSourceEngineBase
{
    private final BooleanSourceExpressionFunction condition;

    public FilteredSourceEngine(ISourceEngine baseSourceEngine, BooleanSourceExpressionFunction condition)
    {
        super(baseSourceEngine);
        Preconditions.checkNotNull(condition, "condition must not be null");
        this.condition = condition;
    }

    @Override
    public IRowSet getRowSet(@Nullable IRow externalRow)
    {
        return new TransformingRowSet(baseSourceEngine.getRowSet(externalRow))
        {
            @Override
            public boolean next()
            {
                // Rejected rows are skipped within one call, and if no later row passes, the base
                // is read to its end and false is returned. For example, conditions false, true,
                // false give one row, then false.
                while (baseRowSet.next())
                {
                    if (condition.test(baseRowSet.getRow()))
                    {
                        return true;
                    }
                }
                return false;
            }
        };
    }
}
