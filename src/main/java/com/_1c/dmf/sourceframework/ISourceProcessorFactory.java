/*
 * Builds an ISourceProcessor from settings, from maps that link each source id to the executor,
 * store or connection that serves it, and from an optional temporary table storage. The
 * one-argument overload is a shortcut for the common single-database case.
 */
package com._1c.dmf.sourceframework;

import com._1c.dmf.nosql.INoSqlStore;
import com._1c.dmf.source.CustomSourceId;
import com._1c.dmf.source.NoSqlStoreId;
import com._1c.dmf.source.SqlSourceId;
import com._1c.dmf.sourceframework.settings.ISourceSettings;
import com._1c.dmf.sourceframework.settings.SourceSettings;
import com._1c.dmf.sqlframework.ISqlExecutor;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Creates source processors over the given databases and stores.
 */
public interface ISourceProcessorFactory {

    ISourceProcessor create(ISourceSettings settings,
            Map<SqlSourceId, ISqlExecutor> sqlExecutors,
            Map<NoSqlStoreId, INoSqlStore> noSqlStores,
            Map<CustomSourceId, ICustomSourceConnection> customSources,
            @Nullable ITemporaryTableStorage temporaryTableStorage);

    /**
     * A processor with default settings over one database, known as {@link SqlSourceId#defaultId()}.
     */
    default ISourceProcessor create(ISqlExecutor sqlExecutor) {
        // Uses the default settings, empty store and custom-source maps, and no temporary table
        // storage; ImmutableMap.of rejects a null executor with a NullPointerException.
        return create(SourceSettings.DEFAULT_SETTINGS, ImmutableMap.of(SqlSourceId.defaultId(), sqlExecutor),
                ImmutableMap.of(), ImmutableMap.of(), null);
    }
}
