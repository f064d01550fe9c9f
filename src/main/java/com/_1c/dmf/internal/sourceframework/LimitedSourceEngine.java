/*
 * Wraps the base row set and stops asking it for rows once next() has been called limit times, so
 * a limit of 0 never reads the base.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

/**
 * Gives no more than the first {@code limit} rows of the base engine.
 */
public final class LimitedSourceEngine extends TransformingSourceEngineBase
{
    private final int limit;

    public LimitedSourceEngine(ISourceEngine baseSourceEngine, int limit)
    {
        super(baseSourceEngine);
        Preconditions.checkArgument(limit >= 0, "limit must not be negative");
        this.limit = limit;
    }

    @Override
    public IRowSet getRowSet(@Nullable IRow externalRow)
    {
        return new TransformingRowSet(baseSourceEngine.getRowSet(externalRow))
        {
            private int count = 0;

            @Override
            public boolean next()
            {
                // The base row set is not read past the last row given.
                if (count >= limit)
                {
                    return false;
                }
                // Counts calls rather than rows given. With limit 2 and a base of five rows, the
                // third call returns false without touching the base.
                count++;
                return baseRowSet.next();
            }
        };
    }
}
