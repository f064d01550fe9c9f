package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com.e1c.annotations.Nullable;

import java.util.Collection;

/**
 * An engine that gives only the rows whose key column takes one of the given values.
 */
public interface IFilteredSourceEngine
{
    /**
     * @param columnValues the wanted values of the key column; may be empty
     * @param externalRow the current row of the outer source, or null
     */
    IRowSet getRowSet(Collection<Object> columnValues, @Nullable IRow externalRow);
}
