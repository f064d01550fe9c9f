/*
 * Builds an ISourceBaseContext from the connections an evaluation may use. It takes one SQL
 * executor, a map of SQL executors by source id, or settings together with SQL executors, NoSQL
 * stores and custom source connections. Only the temporary table storage may be null.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.nosql.INoSqlStore;
import com._1c.dmf.source.CustomSourceId;
import com._1c.dmf.source.NoSqlStoreId;
import com._1c.dmf.source.SqlSourceId;
import com._1c.dmf.sourceframework.ICustomSourceConnection;
import com._1c.dmf.sourceframework.ITemporaryTableStorage;
import com._1c.dmf.sourceframework.settings.ISourceSettings;
import com._1c.dmf.sqlframework.ISqlExecutor;
import com.e1c.annotations.Nullable;

import java.util.Map;

/**
 * Creates the contexts in which sources are evaluated.
 */
public interface ISourceEvaluationContextFactory
{
    ISourceBaseContext create(ISqlExecutor sqlExecutor);

    ISourceBaseContext create(Map<SqlSourceId, ISqlExecutor> sqlExecutors);

    ISourceBaseContext create(ISourceSettings settings, Map<SqlSourceId, ISqlExecutor> sqlExecutors,
        Map<NoSqlStoreId, INoSqlStore> noSqlStores, Map<CustomSourceId, ICustomSourceConnection> customSources,
        @Nullable ITemporaryTableStorage temporaryTableStorage);
}
