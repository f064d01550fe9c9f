/*
 * Supplies what evaluating a source needs from its surroundings: settings, the database type and
 * optional DBMS version of each SQL source, registered custom sources, SQL executors and NoSQL
 * stores keyed by their ids, temporary tables keyed by alias, and a factory for evaluation
 * contexts.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.nosql.INoSqlStore;
import com._1c.dmf.source.CustomSourceId;
import com._1c.dmf.source.NoSqlStoreId;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.SqlSourceId;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.sourceframework.ICustomSourceConnection;
import com._1c.dmf.sourceframework.settings.ISourceSettings;
import com._1c.dmf.sql.operators.TableDescription;
import com._1c.dmf.sqlframework.IDbmsVersion;
import com._1c.dmf.sqlframework.ISqlExecutor;
import com.e1c.annotations.Nullable;

import java.util.Map;

public interface ISourceBaseContext
{
    ISourceSettings getSettings();

    DatabaseType getDbType(SqlSourceId sourceId);

    /**
     * May return null, so callers must handle an unknown version.
     */
    @Nullable
    IDbmsVersion getDbmsVersion(SqlSourceId sourceId);

    Map<CustomSourceId, ICustomSourceConnection> getCustomSources();

    Map<SqlSourceId, ISqlExecutor> getSqlExecutors();

    Map<NoSqlStoreId, INoSqlStore> getNoSqlStores();

    /**
     * createTemporaryTable makes new storage for an alias, while getTemporaryTable looks up
     * existing storage.
     */
    TemporaryTableStorage.IRowStorage createTemporaryTable(SourceIdentifier alias);

    TemporaryTableStorage.IRowStorage getTemporaryTable(SourceIdentifier alias);

    TableDescription getSqlTemporaryTableName(SourceIdentifier alias, SqlSourceId sourceId);

    ISourceEvaluationContext createEvaluationContext(Source source);
}
