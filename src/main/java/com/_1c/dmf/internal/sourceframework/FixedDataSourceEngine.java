/*
 * Serves rows held in memory. Each getRowSet call starts a new iterator over the same list, so
 * every evaluation yields the same rows in the same order, and the outer row is ignored.
 * ServerDataRowSet is given the alias, the column names and that iterator.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceIdentifier;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * Rows given as arrays of values, one per column, in the order of the column list.
 */
public final class FixedDataSourceEngine implements ISourceEngine
{
    private final SourceIdentifier alias;
    private final ImmutableList<SourceIdentifier> columnNames;
    /**
     * Each array holds one row's values at the positions of columnNames.
     */
    private final ImmutableList<Object[]> data;

    public FixedDataSourceEngine(SourceIdentifier alias, ImmutableList<SourceIdentifier> columnNames,
        ImmutableList<Object[]> data)
    {
        Preconditions.checkNotNull(alias, "alias must not be null");
        Preconditions.checkNotNull(columnNames, "columnNames must not be null");
        Preconditions.checkNotNull(data, "data must not be null");
        this.alias = alias;
        this.columnNames = columnNames;
        this.data = data;
    }

    @Override
    public IRowSet getRowSet(@Nullable IRow externalRow)
    {
        return new ServerDataRowSet(alias, columnNames, data.iterator());
    }
}
