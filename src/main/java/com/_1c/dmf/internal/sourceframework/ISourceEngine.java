package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com.e1c.annotations.Nullable;

/**
 * An evaluated source: gives its rows, which may depend on a row of an outer source.
 */
public interface ISourceEngine {

    /**
     * @param externalRow the current row of the outer source, or null when there is none
     * @return the rows; the caller closes them
     */
    IRowSet getRowSet(@Nullable IRow externalRow);
}
