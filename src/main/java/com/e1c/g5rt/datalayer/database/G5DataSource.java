/*
 * Pairs a SQL data source with the conversions provider of its DBMS. The provider is returned as
 * given, and the database type, version, connection and introspection calls all pass straight to
 * the wrapped source, so their results, nulls and failures are those of that source.
 */
package com.e1c.g5rt.datalayer.database;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sqlframework.IDatabaseIntrospection;
import com._1c.dmf.sqlframework.IDbmsVersion;
import com._1c.dmf.sqlframework.ISqlConnection;
import com._1c.dmf.sqlframework.ISqlDataSource;
import com.e1c.annotations.Nullable;

/**
 * A data source of the data migration framework together with the conversions of its DBMS.
 */
public final class G5DataSource implements IG5DataSource {
    private final ISqlDataSource sqlDataSource;
    private final IDBMSSpecificConversionsProvider conversionsProvider;

    public G5DataSource(ISqlDataSource sqlDataSource, IDBMSSpecificConversionsProvider conversionsProvider) {
        this.sqlDataSource = sqlDataSource;
        this.conversionsProvider = conversionsProvider;
    }

    @Override
    public IDBMSSpecificConversionsProvider getDatabaseSpecificConversionsProvider() {
        return conversionsProvider;
    }

    @Override
    public DatabaseType getDatabaseType() {
        return sqlDataSource.getDatabaseType();
    }

    @Override
    public @Nullable IDbmsVersion getVersion() {
        return sqlDataSource.getVersion();
    }

    @Override
    public ISqlConnection getSqlConnection() {
        // Each call is forwarded anew; whether it yields a fresh or a shared connection is up to
        // the wrapped source.
        return sqlDataSource.getSqlConnection();
    }

    @Override
    public IDatabaseIntrospection getIntrospection() {
        return sqlDataSource.getIntrospection();
    }
}
