/*
 * Unwraps a source through any chain of row-numbering, filtering, limiting, ordering and offset
 * wrappers until it reaches a source of some other kind, and returns that source.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.source.FilteredSource;
import com._1c.dmf.source.source.LimitedSource;
import com._1c.dmf.source.source.OrderedSource;
import com._1c.dmf.source.source.RowNumeratorSource;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.source.source.SourceWithOffset;
import com.e1c.annotations.Nullable;

public final class DeeperSourceHelper
{
    private DeeperSourceHelper()
    {
    }

    /**
     * When the column is the row-number column, it stops at the first row-numbering wrapper it
     * meets, since that wrapper is what produces the column. For example,
     * Filtered(RowNumerator(T)) gives the RowNumerator for the row-number column, and T for any
     * other column or for null.
     */
    public static Source getDeeperSource(Source source, @Nullable SourceIdentifier column)
    {
        while (source instanceof RowNumeratorSource || source instanceof FilteredSource || source instanceof LimitedSource || //
                source instanceof OrderedSource || source instanceof SourceWithOffset)
        {
            if (source instanceof RowNumeratorSource)
            {
                if (column != null && column.equals(SourceIdentifier.rowNumber()))
                {
                    return source;
                }
                source = ((RowNumeratorSource)source).getSource();
            }
            else if (source instanceof FilteredSource)
            {
                source = ((FilteredSource)source).getSource();
            }
            else if (source instanceof LimitedSource)
            {
                source = ((LimitedSource)source).getSource();
            }
            else if (source instanceof OrderedSource)
            {
                source = ((OrderedSource)source).getSource();
            }
            else
            {
                // Because of the loop condition, the only case left here is SourceWithOffset.
                source = ((SourceWithOffset)source).getSource();
            }
        }
        return source;
    }
}
