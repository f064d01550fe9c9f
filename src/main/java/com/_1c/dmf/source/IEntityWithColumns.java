package com._1c.dmf.source;

import com._1c.dmf.source.expression.ColumnSourceExpression;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

/**
 * Something that has columns: a row, a row set, a source engine.
 */
public interface IEntityWithColumns {

    /**
     * @return aliases of sources that the columns belong to
     */
    ImmutableSet<SourceIdentifier> getPossibleSourceAliases();

    /**
     * @return the columns in their order
     */
    ImmutableList<ColumnSourceExpression> getColumns();
}
