/*
 * Wraps the base row set. On the first call to next(), it reads and discards offset rows before
 * giving the next one; later calls just advance the base.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

/**
 * Skips the first {@code offset} rows of the base engine.
 */
public final class SourceWithOffsetSourceEngine extends TransformingSourceEngineBase
{
    private final int offset;

    public SourceWithOffsetSourceEngine(ISourceEngine baseSourceEngine, int offset)
    {
        super(baseSourceEngine);
        Preconditions.checkArgument(offset >= 0, "offset must not be negative");
        this.offset = offset;
    }

    @Override
    public IRowSet getRowSet(@Nullable IRow externalRow)
    {
        return new TransformingRowSet(baseSourceEngine.getRowSet(externalRow))
        {
            private boolean skipped = false;

            @Override
            public boolean next()
            {
                if (!skipped)
                {
                    // Set before skipping, so the skip happens only once, even if the base ends
                    // during it.
                    skipped = true;
                    // For example, with offset 2 over rows a, b, c, the first call reads a and b
                    // and returns true on c. Over a single row, it returns false while still
                    // skipping.
                    for (int i = 0; i < offset; i++)
                    {
                        if (!baseRowSet.next())
                        {
                            return false;
                        }
                    }
                }
                return baseRowSet.next();
            }
        };
    }
}
