/*
 * Adapts an iterator of wrappers to a row set. next() takes the following wrapper, the row
 * accessors ask the current wrapper, and column info is delegated to a separate entity. close()
 * closes a list of resources handed over by the creator, and afterwards there is no current row.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.source.IEntityWithColumns;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Iterator;
import java.util.List;

/**
 * A row set over an iterator of row wrappers; closing it closes the given resources.
 */
public final class RowSetFromIterator implements IRowSet
{
    /**
     * The current item of the iterator: its row, and a copy of it that stays valid.
     */
    public interface IRowWrapper
    {
        IRow getRow();

        IRow getDetachedRow();
    }

    private final Iterator<? extends IRowWrapper> iterator;
    private final IEntityWithColumns columnsInfo;
    /**
     * Closed in list order by close().
     */
    private final List<? extends AutoCloseable> toClose;
    /**
     * Null before the first next(), after the end and after close; the accessors then throw.
     */
    private IRowWrapper current;

    public RowSetFromIterator(Iterator<? extends IRowWrapper> iterator, IEntityWithColumns columnsInfo,
        List<? extends AutoCloseable> toClose)
    {
        Preconditions.checkNotNull(iterator, "iterator must not be null");
        Preconditions.checkNotNull(columnsInfo, "columnsInfo must not be null");
        Preconditions.checkNotNull(toClose, "toClose must not be null");
        this.iterator = iterator;
        this.columnsInfo = columnsInfo;
        this.toClose = toClose;
    }

    @Override
    public boolean next()
    {
        // A null item from the iterator is taken as the end, the same as an exhausted iterator.
        current = iterator.hasNext() ? iterator.next() : null;
        return current != null;
    }

    @Override
    public IRow getRow()
    {
        SourceFrameworkPreconditions.checkCurrentRow(current);
        return current.getRow();
    }

    @Override
    public IRow getDetachedRow()
    {
        SourceFrameworkPreconditions.checkCurrentRow(current);
        return current.getDetachedRow();
    }

    @Override
    public void close()
    {
        // Cleared first, so no row can be read while its resources are being closed.
        current = null;
        SourceException failure = null;
        // Every resource is closed even when an earlier one fails. Only the first failure is
        // thrown, wrapped in a SourceException after the loop, and later failures are not
        // reported.
        for (AutoCloseable closeable : toClose)
        {
            try
            {
                closeable.close();
            }
            catch (Exception e)
            {
                if (failure == null)
                {
                    failure = new SourceException("Cannot close row set", e);
                }
            }
        }
        if (failure != null)
        {
            throw failure;
        }
    }

    @Override
    public ImmutableSet<SourceIdentifier> getPossibleSourceAliases()
    {
        return columnsInfo.getPossibleSourceAliases();
    }

    @Override
    public ImmutableList<ColumnSourceExpression> getColumns()
    {
        return columnsInfo.getColumns();
    }
}
