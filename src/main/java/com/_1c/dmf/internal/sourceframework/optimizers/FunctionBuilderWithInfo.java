/*
 * Builds a source-expression function builder whose evaluation context hands out tracking maps for
 * SQL, NoSQL and custom-source connections instead of real ones, then reports what building
 * touched. create seeds the three maps with stub connections and shares them between a one-shot
 * supplier and the context. The supplier constructs the builder when the context applies it, and
 * create returns that instance. After visiting, isUsingSource tells whether a Source or column
 * expression was visited, and isUsingConnections tells whether any map reports access. reset
 * clears both so the same builder can check again.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.internal.sourceframework.ISourceEngine;
import com._1c.dmf.internal.sourceframework.ISourceEvaluationContext;
import com._1c.dmf.internal.sourceframework.ISourceEvaluator;
import com._1c.dmf.internal.sourceframework.SourceEvaluationContext;
import com._1c.dmf.internal.sourceframework.SourceExpressionFunctionBuilder;
import com._1c.dmf.internal.sourceframework.SourceFrameworkModule;
import com._1c.dmf.internal.sourceframework.TemporaryTableStorage;
import com._1c.dmf.internal.sourceframework.expression.ISourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.types.TypeGetter;
import com._1c.dmf.nosql.INoSqlStore;
import com._1c.dmf.source.CustomSourceId;
import com._1c.dmf.source.NoSqlStoreId;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SqlSourceId;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.sourceframework.ICustomSourceConnection;
import com._1c.dmf.sourceframework.settings.ISourceSettings;
import com._1c.dmf.sqlframework.ISqlExecutor;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import java8.util.function.Function;
import java8.util.stream.StreamSupport;

/**
 * Обвязка {@link SourceExpressionFunctionBuilder}, которая отслеживает
 * использование источника и доступ к подключениям.
 */
final class FunctionBuilderWithInfo extends SourceExpressionFunctionBuilder
{
    /**
     * The same three map instances the context returns from its getters; the builder only polls
     * and resets them and never reads connections itself.
     */
    private final ImmutableList<InaccessibleMap<?, ?>> maps;
    /**
     * Sticky flag: the visit overrides only ever set it, and only reset clears it, so one hit
     * anywhere in a visit keeps it true.
     */
    private boolean usingSource;

    /**
     * Конструктор.
     */
    private FunctionBuilderWithInfo(
        ISourceEvaluationContext context,
        ImmutableList<InaccessibleMap<?, ?>> maps)
    {
        super(context);

        Preconditions.checkNotNull(maps, "maps must not be null"); //$NON-NLS-1$

        this.maps = maps;
    }

    @Override
    public ISourceEngine visit(Source source)
    {
        // Set before delegating, so the flag is recorded even if the nested visit throws.
        usingSource = true;
        return super.visit(source);
    }

    @Override
    public ISourceExpressionFunction visit(SourceExpression expression)
    {
        // Only column references count as source use here; other expression kinds leave the flag
        // as it is in this override.
        if (expression instanceof ColumnSourceExpression)
        {
            usingSource = true;
        }

        return super.visit(expression);
    }

    /**
     * @return {@code true}, если были вызовы методов, специфичных для {@link Source}
     */
    public boolean isUsingSource()
    {
        return usingSource;
    }

    /**
     * @return {@code true}, если был хотя бы один доступ к подключению во время визита
     */
    public boolean isUsingConnections()
    {
        // True if any of the SQL, NoSQL or custom-source maps reports access; anyMatch stops at
        // the first map that does.
        return StreamSupport.stream(maps).anyMatch(InaccessibleMap::isAccessed);
    }

    /**
     * Сбрасывает результаты предыдущих проверок
     */
    public void reset()
    {
        usingSource = false;
        // Also resets the access tracking of every map, so the next isUsingConnections call
        // reflects only accesses made after this point.
        StreamSupport.stream(maps).forEach(InaccessibleMap::reset);
    }

    /**
     * Создаёт {@code FunctionBuilderWithInfo}
     *
     * @param settings настройки
     * @param source источник
     * @return созданный функциональный билдер
     */
    public static FunctionBuilderWithInfo create(ISourceSettings settings, Source source)
    {
        // Each map is given a stub connection of the matching kind, and the stubs throw
        // UnsupportedOperationException on data operations.
        InaccessibleMap<SqlSourceId, ISqlExecutor> sqlExecutors =
            new InaccessibleMap<>(new InaccessibleSqlConnection());
        InaccessibleMap<NoSqlStoreId, INoSqlStore> noSqlStores =
            new InaccessibleMap<>(new InaccessibleNoSqlStore());
        InaccessibleMap<CustomSourceId, ICustomSourceConnection> customSources =
            new InaccessibleMap<>(new InaccessibleCustomSourceConnection());

        // The supplier gets the same map instances as the context, which is what lets
        // isUsingConnections see accesses made through the context getters.
        FunctionBuilderSupplier functionBuilderSupplier = new FunctionBuilderSupplier(
            ImmutableList.<InaccessibleMap<?, ?>>of(sqlExecutors, noSqlStores, customSources));
        // The context is not kept here; the builder comes from the supplier, which the context
        // receives as its function-builder factory. Empty immutable maps go to the superclass
        // because the getters below return the tracking maps instead, and no temporary table
        // storage is passed.
        new ContextWithInaccessibleConnections(
            SourceFrameworkModule.getSourceEvaluators(),
            ImmutableMap.of(),
            ImmutableMap.of(),
            ImmutableMap.of(),
            settings,
            functionBuilderSupplier,
            null,
            TypeGetter.create(source),
            sqlExecutors,
            noSqlStores,
            customSources);

        // Returns null if constructing the context did not apply the supplier.
        return functionBuilderSupplier.getFunctionBuilder();
    }

    /**
     * Контекст, который отслеживает доступ к подключениям.
     */
    private static class ContextWithInaccessibleConnections extends SourceEvaluationContext
    {
        /**
         * Tracking maps that replace, for every caller of the getters, the empty maps passed to
         * the superclass constructor.
         */
        private final InaccessibleMap<SqlSourceId, ISqlExecutor> sqlExecutors;
        private final InaccessibleMap<NoSqlStoreId, INoSqlStore> noSqlStores;
        private final InaccessibleMap<CustomSourceId, ICustomSourceConnection> customSources;

        /**
         * Конструктор, описание бессмысленных параметров можно найти в конструкторе {@link SourceEvaluationContext}.
         */
        private ContextWithInaccessibleConnections(
            ImmutableMap<Class<?>, ISourceEvaluator<?>> sourceEvaluators,
            ImmutableMap<SqlSourceId, ISqlExecutor> sqlExecutors,
            ImmutableMap<NoSqlStoreId, INoSqlStore> noSqlStores,
            ImmutableMap<CustomSourceId, ICustomSourceConnection> customSources,
            ISourceSettings settings,
            Function<ISourceEvaluationContext, SourceExpressionFunctionBuilder> functionBuilderSupplier,
            @Nullable TemporaryTableStorage temporaryTableStorage,
            TypeGetter typeGetter,
            InaccessibleMap<SqlSourceId, ISqlExecutor> temporaryExecutors,
            InaccessibleMap<NoSqlStoreId, INoSqlStore> temporaryStores,
            InaccessibleMap<CustomSourceId, ICustomSourceConnection> temporaryCustomSources)
        {
            super(
                sourceEvaluators,
                sqlExecutors,
                noSqlStores,
                customSources,
                settings,
                functionBuilderSupplier,
                temporaryTableStorage,
                typeGetter);

            this.sqlExecutors = temporaryExecutors;
            this.noSqlStores = temporaryStores;
            this.customSources = temporaryCustomSources;
        }

        /**
         * Overridden so lookups of executors, stores and custom sources go through the tracking
         * maps and are seen by isUsingConnections.
         */
        @Override
        public Map<SqlSourceId, ISqlExecutor> getSqlExecutors()
        {
            return sqlExecutors;
        }

        @Override
        public Map<NoSqlStoreId, INoSqlStore> getNoSqlStores()
        {
            return noSqlStores;
        }

        @Override
        public Map<CustomSourceId, ICustomSourceConnection> getCustomSources()
        {
            return customSources;
        }
    }

    /**
     * Возвращает уже построенный {@link FunctionBuilderWithInfo}.
     *
     * <p>Бросает исключение, если метод {@link #apply(ISourceEvaluationContext)}
     * вызывается более одного раза.
     */
    private static class FunctionBuilderSupplier
        implements Function<ISourceEvaluationContext, SourceExpressionFunctionBuilder>
    {
        private final ImmutableList<InaccessibleMap<?, ?>> maps;
        private FunctionBuilderWithInfo functionBuilder;

        private FunctionBuilderSupplier(ImmutableList<InaccessibleMap<?, ?>> maps)
        {
            Preconditions.checkNotNull(maps, "maps must not be null"); //$NON-NLS-1$

            this.maps = maps;
            this.functionBuilder = null;
        }

        @Override
        public SourceExpressionFunctionBuilder apply(ISourceEvaluationContext context)
        {
            // A second call throws SourceException, so one supplier yields exactly one builder,
            // the same instance that create returns.
            if (functionBuilder == null)
            {
                functionBuilder = new FunctionBuilderWithInfo(context, maps);

                return functionBuilder;
            }

            throw new SourceException("Supplier called multiple times"); //$NON-NLS-1$
        }

        /**
         * Null until apply has run once.
         */
        public FunctionBuilderWithInfo getFunctionBuilder()
        {
            return functionBuilder;
        }
    }
}
