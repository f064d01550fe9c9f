/*
 * Holds the connections and settings a query evaluation needs, and hands out per-source evaluation
 * contexts that share them. The constructor takes immutable maps of SQL executors, NoSQL stores
 * and custom sources, plus settings, a builder supplier and an optional temporary table storage.
 * It derives a database type map from the executors once. Lookups go straight to these maps, and
 * createEvaluationContext passes all of them unchanged to a new SourceEvaluationContext with a
 * type getter for the given source.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.internal.sourceframework.types.TypeGetter;
import com._1c.dmf.nosql.INoSqlStore;
import com._1c.dmf.source.CustomSourceId;
import com._1c.dmf.source.NoSqlStoreId;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.SqlSourceId;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.sourceframework.ICustomSourceConnection;
import com._1c.dmf.sourceframework.settings.ISourceSettings;
import com._1c.dmf.sql.operators.SqlOperators;
import com._1c.dmf.sql.operators.TableDescription;
import com._1c.dmf.sqlframework.IDbmsVersion;
import com._1c.dmf.sqlframework.ISqlExecutor;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Map;

import java8.util.function.Function;

/**
 * Базовый контекст источников.
 */
public class SourceBaseContext implements ISourceBaseContext
{
    /**
     * Keyed by the exact class each evaluator handles; it is protected so the evaluation subclass
     * can dispatch on it.
     */
    protected final ImmutableMap<Class<?>, ISourceEvaluator<?>> sourceEvaluators;
    private final ImmutableMap<SqlSourceId, ISqlExecutor> sqlExecutors;
    private final ImmutableMap<SqlSourceId, DatabaseType> databaseTypes;
    private final ImmutableMap<NoSqlStoreId, INoSqlStore> noSqlStores;
    private final ImmutableMap<CustomSourceId, ICustomSourceConnection> customSources;
    private final Function<ISourceEvaluationContext, SourceExpressionFunctionBuilder> functionBuilderSupplier;
    private final ISourceSettings settings;
    private final TemporaryTableStorage temporaryTableStorage;

    protected SourceBaseContext(ImmutableMap<Class<?>, ISourceEvaluator<?>> sourceEvaluators,
        ImmutableMap<SqlSourceId, ISqlExecutor> sqlExecutors,
        ImmutableMap<NoSqlStoreId, INoSqlStore> noSqlStores,
        ImmutableMap<CustomSourceId, ICustomSourceConnection> customSources,
        ISourceSettings settings,
        Function<ISourceEvaluationContext, SourceExpressionFunctionBuilder> functionBuilderSupplier,
        @Nullable TemporaryTableStorage temporaryTableStorage)
    {
        Preconditions.checkNotNull(sourceEvaluators, "sourceEvaluators must not be null");
        Preconditions.checkNotNull(sqlExecutors, "sqlExecutors must not be null");
        Preconditions.checkNotNull(noSqlStores, "noSqlStores must not be null");
        Preconditions.checkNotNull(customSources, "customSources must not be null");
        Preconditions.checkNotNull(functionBuilderSupplier, "functionBuilderSupplier must not be null");
        Preconditions.checkNotNull(settings, "settings must not be null");
        this.sourceEvaluators = sourceEvaluators;
        this.sqlExecutors = sqlExecutors;
        // Materialized once: copyOf forces the transformValues view, so getDatabaseType runs once
        // per executor here rather than on every getDbType call.
        this.databaseTypes = ImmutableMap.copyOf(Maps.transformValues(sqlExecutors, ISqlExecutor::getDatabaseType));
        this.noSqlStores = noSqlStores;
        this.customSources = customSources;
        this.functionBuilderSupplier = functionBuilderSupplier;
        this.settings = settings;
        this.temporaryTableStorage = temporaryTableStorage;
    }

    @Override
    public ISourceSettings getSettings()
    {
        return settings;
    }

    @Override
    public Map<SqlSourceId, ISqlExecutor> getSqlExecutors()
    {
        return sqlExecutors;
    }

    @Override
    public DatabaseType getDbType(SqlSourceId sqlSourceId)
    {
        // Returns null for an id with no registered executor, as ImmutableMap.get does.
        return databaseTypes.get(sqlSourceId);
    }

    @Override
    @Nullable
    public IDbmsVersion getDbmsVersion(SqlSourceId sqlSourceId)
    {
        ISqlExecutor executor = sqlExecutors.get(sqlSourceId);
        // Returns null both when no executor is registered under the id and when that executor
        // itself returns null.
        return executor == null ? null : executor.getDbmsVersion();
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

    @Override
    public TableDescription getSqlTemporaryTableName(SourceIdentifier tableName, SqlSourceId sqlSourceId)
    {
        // The result depends only on tableName; sqlSourceId is not used, so every SQL source gets
        // the same description for a given table.
        return SqlOperators.tableDescription(null, tableName.toSqlName(), true);
    }

    @Override
    public TemporaryTableStorage.IRowStorage createTemporaryTable(SourceIdentifier tableName)
    {
        // Dereferences the temporary table storage, so this method and getTemporaryTable need a
        // context created with a storage; the factory's shorter create overloads pass none.
        return temporaryTableStorage.createRowStorage(tableName);
    }

    @Override
    public TemporaryTableStorage.IRowStorage getTemporaryTable(SourceIdentifier tableName)
    {
        return temporaryTableStorage.getById(tableName);
    }

    @Override
    public ISourceEvaluationContext createEvaluationContext(Source source)
    {
        // A new context, with its own empty source stack, is made on each call; maps, settings and
        // storage are shared, and only the type getter is specific to the source.
        return new SourceEvaluationContext(sourceEvaluators, sqlExecutors, noSqlStores,
            customSources, settings, functionBuilderSupplier, temporaryTableStorage,
            TypeGetter.create(source));
    }
}
