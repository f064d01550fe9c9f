/*
 * Builds base contexts that combine a fixed set of source evaluators and a function builder
 * supplier with per-call executors, stores and settings. The evaluators are indexed by the source
 * class each one handles. The shorter create overloads fill in the default SQL source id, default
 * settings, empty NoSQL and custom source maps, and no temporary table storage. They then delegate
 * to the full overload, which copies the maps and builds a SourceBaseContext.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.common.evaluation.IEvaluator;
import com._1c.dmf.nosql.INoSqlStore;
import com._1c.dmf.source.CustomSourceId;
import com._1c.dmf.source.NoSqlStoreId;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.SqlSourceId;
import com._1c.dmf.sourceframework.ICustomSourceConnection;
import com._1c.dmf.sourceframework.ITemporaryTableStorage;
import com._1c.dmf.sourceframework.settings.ISourceSettings;
import com._1c.dmf.sourceframework.settings.SourceSettings;
import com._1c.dmf.sqlframework.ISqlExecutor;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Map;

import java8.util.function.Function;

/**
 * Фабрика контекстов выполнения запросов.
 */
public class SourceEvaluationContextFactory implements ISourceEvaluationContextFactory
{
    private final ImmutableMap<Class<?>, ISourceEvaluator<?>> sourceEvaluators;
    private final Function<ISourceEvaluationContext, SourceExpressionFunctionBuilder> functionBuilderSupplier;

    /**
     * @param sourceEvaluators средства выполнения.
     * @param functionBuilderSupplier поставщик выполнения функций из выражений
     */
    public SourceEvaluationContextFactory(ImmutableSet<ISourceEvaluator<?>> sourceEvaluators,
        Function<ISourceEvaluationContext, SourceExpressionFunctionBuilder> functionBuilderSupplier)
    {
        // uniqueIndex throws IllegalArgumentException when two evaluators report the same
        // evaluableType; each key must be the exact source class, since contexts look evaluators
        // up with getClass.
        this(Maps.uniqueIndex(sourceEvaluators, IEvaluator::evaluableType), functionBuilderSupplier);
    }

    /**
     * @param sourceEvaluators средства выполнения с типами
     * @param functionBuilderSupplier поставщик выполнения функций из выражений
     */
    public SourceEvaluationContextFactory(
        ImmutableMap<Class<?>, ISourceEvaluator<?>> sourceEvaluators,
        Function<ISourceEvaluationContext, SourceExpressionFunctionBuilder> functionBuilderSupplier)
    {
        Preconditions.checkNotNull(sourceEvaluators, "sourceEvaluators must not be null");
        Preconditions.checkNotNull(functionBuilderSupplier, "functionBuilderSupplier must not be null");
        this.sourceEvaluators = sourceEvaluators;
        this.functionBuilderSupplier = functionBuilderSupplier;
    }

    @Override
    public ISourceBaseContext create(ISqlExecutor sqlExecutor)
    {
        // The single executor is registered under SqlSourceId.defaultId().
        return create(ImmutableMap.of(SqlSourceId.defaultId(), sqlExecutor));
    }

    @Override
    public ISourceBaseContext create(Map<SqlSourceId, ISqlExecutor> sqlExecutors)
    {
        // Contexts from this overload get no temporary table storage, so createTemporaryTable and
        // getTemporaryTable need a context from the full overload.
        return create(SourceSettings.DEFAULT_SETTINGS, sqlExecutors, Collections.emptyMap(),
            Collections.emptyMap(), null);
    }

    @Override
    public ISourceBaseContext create(ISourceSettings settings,
        Map<SqlSourceId, ISqlExecutor> sqlExecutors,
        Map<NoSqlStoreId, INoSqlStore> noSqlStores,
        Map<CustomSourceId, ICustomSourceConnection> customSources,
        @Nullable ITemporaryTableStorage temporaryTableStorage)
    {
        // Only this package's TemporaryTableStorage is accepted, because SourceBaseContext is
        // typed to it; any other implementation fails with SourceException, while null passes
        // through.
        if (temporaryTableStorage != null && !(temporaryTableStorage instanceof TemporaryTableStorage))
        {
            throw new SourceException(String.format("Invalid temporary table storage %s." +
                " Use TemporaryTableStorageFactory", temporaryTableStorage));
        }
        // copyOf snapshots the caller's maps, so later changes to them do not reach the context;
        // it also rejects null keys or values with NullPointerException.
        return new SourceBaseContext(this.sourceEvaluators, ImmutableMap.copyOf(sqlExecutors),
            ImmutableMap.copyOf(noSqlStores), ImmutableMap.copyOf(customSources), settings,
            this.functionBuilderSupplier, (TemporaryTableStorage) temporaryTableStorage);
    }
}
