/*
 * Wraps a javax.sql DataSource as the framework's data source. Each getSqlConnection takes a new
 * JDBC connection and hands it to a JdbcSqlConnection together with getVersion, which that
 * connection memoizes. getVersion and openConnection turn JDBC failures into
 * SqlConnectionException, and the introspection object is created once and given this source.
 */
package com._1c.dmf.internal.sqlframework;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sqlframework.IDatabaseIntrospection;
import com._1c.dmf.sqlframework.IDbmsVersion;
import com._1c.dmf.sqlframework.ISqlConnection;
import com._1c.dmf.sqlframework.ISqlDataSource;
import com._1c.dmf.sqlframework.MsSqlVersion;
import com._1c.dmf.sqlframework.PostgresqlVersion;
import com._1c.dmf.sqlframework.SqlConnectionException;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;

import javax.sql.DataSource;

/**
 * {@link ISqlDataSource} over a JDBC {@link DataSource}: every {@link #getSqlConnection()} takes a new JDBC
 * connection, and SQL text is made by {@link SqlTextGenerator} for the database type.
 */
public final class JdbcSqlDataSource implements ISqlDataSource {
    private final DatabaseType databaseType;
    private final DataSource dataSource;
    private final JdbcDatabaseIntrospection introspection;

    public JdbcSqlDataSource(DatabaseType databaseType, DataSource dataSource) {
        this.databaseType = Preconditions.checkNotNull(databaseType, "databaseType must not be null");
        this.dataSource = Preconditions.checkNotNull(dataSource, "dataSource must not be null");
        this.introspection = new JdbcDatabaseIntrospection(this);
    }

    @Override
    public DatabaseType getDatabaseType() {
        return databaseType;
    }

    /**
     * @return the server version for PostgreSQL and MS SQL Server, null for other databases
     */
    @Nullable
    @Override
    public IDbmsVersion getVersion() {
        // Only PostgreSQL and MS SQL Server have a version type here, so other databases get null
        // without a connection being opened.
        if (databaseType != DatabaseType.POSTGRESQL && databaseType != DatabaseType.MS_SQL_SERVER) {
            return null;
        }
        // Each call opens its own connection, reads the major version from the metadata, and
        // closes the connection again.
        try (Connection connection = openConnection()) {
            int major = connection.getMetaData().getDatabaseMajorVersion();
            return databaseType == DatabaseType.POSTGRESQL ? new PostgresqlVersion(major) : new MsSqlVersion(major);
        } catch (SQLException e) {
            throw new SqlConnectionException(e.getMessage(), e);
        }
    }

    @Override
    public ISqlConnection getSqlConnection() {
        // The version is passed as a method reference, so no extra connection is opened until the
        // new connection first asks for its version.
        return new JdbcSqlConnection(databaseType, openConnection(), this::getVersion);
    }

    @Override
    public IDatabaseIntrospection getIntrospection() {
        return introspection;
    }

    Connection openConnection() {
        try {
            return dataSource.getConnection();
        } catch (SQLException e) {
            throw new SqlConnectionException(e.getMessage(), e);
        }
    }

    /**
     * @return the schema that unqualified names refer to
     */
    static String currentSchema(Connection connection) throws SQLException {
        // When the driver reports no schema, the user name from the metadata is taken as the
        // schema.
        String schema = connection.getSchema();
        if (schema != null) {
            return schema;
        }
        DatabaseMetaData metaData = connection.getMetaData();
        return metaData.getUserName();
    }
}
