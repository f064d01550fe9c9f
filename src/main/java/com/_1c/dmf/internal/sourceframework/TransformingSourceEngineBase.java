/*
 * Wraps another source engine so that a subclass can filter or otherwise change which rows come
 * out, while the columns, aliases and row access stay those of the wrapped engine. The nested row
 * set forwards every row-level call to the base row set and leaves only next() to the subclass.
 * That subclass must advance the base row set itself, because getRow and getDetachedRow read the
 * base row set's current position.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

/**
 * An engine that changes the rows of a base engine but keeps its columns.
 */
public abstract class TransformingSourceEngineBase implements ISourceEngine
{
    /**
     * The wrapped engine; it is never null after construction.
     */
    protected final ISourceEngine baseSourceEngine;

    protected TransformingSourceEngineBase(ISourceEngine baseSourceEngine)
    {
        Preconditions.checkNotNull(baseSourceEngine, "baseSourceEngine must not be null");
        this.baseSourceEngine = baseSourceEngine;
    }

    /**
     * A row set that hands on the rows of a base row set that {@link #next()} lets through.
     */
    protected abstract static class TransformingRowSet implements IRowSet
    {
        /**
         * Its current position is what getRow and getDetachedRow return, so next() in a subclass
         * decides which base rows are exposed.
         */
        protected final IRowSet baseRowSet;

        protected TransformingRowSet(IRowSet baseRowSet)
        {
            Preconditions.checkNotNull(baseRowSet, "baseRowSet must not be null");
            this.baseRowSet = baseRowSet;
        }

        @Override
        public IRow getRow()
        {
            return baseRowSet.getRow();
        }

        @Override
        public IRow getDetachedRow()
        {
            return baseRowSet.getDetachedRow();
        }

        @Override
        public void close()
        {
            // Closing the wrapper closes the base row set, so the wrapper owns it.
            baseRowSet.close();
        }

        @Override
        public ImmutableSet<SourceIdentifier> getPossibleSourceAliases()
        {
            return baseRowSet.getPossibleSourceAliases();
        }

        @Override
        public ImmutableList<ColumnSourceExpression> getColumns()
        {
            return baseRowSet.getColumns();
        }
    }
}
