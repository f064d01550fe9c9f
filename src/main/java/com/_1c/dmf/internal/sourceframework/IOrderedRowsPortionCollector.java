package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.common.collect.MixedStorage;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Iterator;
import java.util.List;

/**
 * Builds the ordered result from the portions of stored rows.
 */
public interface IOrderedRowsPortionCollector
{
    /**
     * @param rowSetToClose the base row set, closed with the result
     * @param portions the storage ids of the rows of each portion
     */
    IRowSet collectPortions(ImmutableSet<SourceIdentifier> possibleSourceAliases,
        ImmutableList<ColumnSourceExpression> columns, MixedStorage<IRow> rowStorage, IRowSet rowSetToClose,
        Iterator<List<Long>> portions);
}
