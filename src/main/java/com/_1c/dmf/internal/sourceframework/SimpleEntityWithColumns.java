/*
 * Holds a fixed set of possible source aliases and a column list and returns them unchanged. It
 * serves code that needs an IEntityWithColumns without a row set, for example as the columnsInfo
 * of a RowSetFromIterator.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.source.IEntityWithColumns;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

/**
 * Columns and source aliases given as they are.
 */
public final class SimpleEntityWithColumns implements IEntityWithColumns
{
    private final ImmutableSet<SourceIdentifier> possibleSourceAliases;
    private final ImmutableList<ColumnSourceExpression> columns;

    public SimpleEntityWithColumns(ImmutableSet<SourceIdentifier> possibleSourceAliases,
        ImmutableList<ColumnSourceExpression> columns)
    {
        // Both must be non-null. The alias set is not derived from the columns, so the caller must
        // keep the two consistent.
        Preconditions.checkNotNull(possibleSourceAliases, "possibleSourceAliases must not be null");
        Preconditions.checkNotNull(columns, "columns must not be null");
        this.possibleSourceAliases = possibleSourceAliases;
        this.columns = columns;
    }

    @Override
    public ImmutableSet<SourceIdentifier> getPossibleSourceAliases()
    {
        return possibleSourceAliases;
    }

    @Override
    public ImmutableList<ColumnSourceExpression> getColumns()
    {
        return columns;
    }
}
