/*
 * Serves PostgreSQL databases addressed by a JDBC url string, accepted only as a
 * StringDatabaseConnectionInfo with the PostgreSQL prefix. Plain data sources are cached per url
 * and shared until closed or dropped, while a migration data source first makes sure the citext
 * extension and the uuid_bytea function exist in the target database. Create, drop and copy run
 * their DDL while connected to the maintenance database of the same server, reached by swapping
 * the database segment of the url, and each statement runs on its own short-lived DriverManager
 * connection.
 */
package com.e1c.g5rt.datalayer.database.postgresql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.internal.sqlframework.JdbcSqlDataSource;
import com.e1c.g5rt.datalayer.database.ClosableDatasourceProvider;
import com.e1c.g5rt.datalayer.database.G5DataSource;
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider;
import com.e1c.g5rt.datalayer.database.IDatabaseConnectionInfo;
import com.e1c.g5rt.datalayer.database.IG5DataSource;
import com.e1c.g5rt.datalayer.database.StringDatabaseConnectionInfo;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;
import javax.sql.DataSource;

/**
 * Data sources of PostgreSQL databases, for connection infos holding a JDBC url {@code jdbc:postgresql://host[:port]/database[?parameters]}.
 * The PostgreSQL driver is found by {@link DriverManager} at run time. Databases are created and dropped through the
 * server's maintenance database {@code postgres}; a migration data source first installs the citext extension, which
 * holds the case-insensitive strings.
 */
public final class PostgreSqlDatasourceProvider extends ClosableDatasourceProvider {
    private static final String URL_PREFIX = "jdbc:postgresql:";
    private static final String MAINTENANCE_DATABASE = "postgres";
    /** The query language's Uuid() of the SQL side: a new random UUID as its 16 bytes. */
    private static final String UUID_BYTEA_FUNCTION =
            "CREATE OR REPLACE FUNCTION uuid_bytea() RETURNS bytea AS 'SELECT uuid_send(gen_random_uuid())' LANGUAGE SQL";

    /**
     * Keyed by the exact url string; the concurrent map lets parallel requests share one data
     * source per url.
     */
    private final Map<String, IG5DataSource> dataSources = new ConcurrentHashMap<>();

    @Override
    public boolean accept(IDatabaseConnectionInfo connectionInfo) {
        return connectionInfo instanceof StringDatabaseConnectionInfo
                && ((StringDatabaseConnectionInfo) connectionInfo).getConnectionString().startsWith(URL_PREFIX);
    }

    @Override
    public IDBMSSpecificConversionsProvider getDatabaseSpecificConversionsProvider() {
        return PostgreSqlConversionsProvider.INSTANCE;
    }

    @Override
    public DatabaseType getDatabaseType() {
        return DatabaseType.POSTGRESQL;
    }

    @Override
    public boolean requiresExclusiveModeForMigration() {
        return false;
    }

    @Override
    protected IG5DataSource createDataSourceInternal(IDatabaseConnectionInfo connectionInfo) {
        return dataSources.computeIfAbsent(url(connectionInfo), url ->
                new G5DataSource(new JdbcSqlDataSource(DatabaseType.POSTGRESQL, new UrlDataSource(url)), PostgreSqlConversionsProvider.INSTANCE));
    }

    @Override
    protected IG5DataSource createMigrationDataSourceInternal(IDatabaseConnectionInfo connectionInfo) throws SQLException {
        // Runs on every call, not just the first; IF NOT EXISTS and CREATE OR REPLACE keep repeats
        // harmless, and both come before the data source is returned so migration DDL can use
        // citext columns and uuid_bytea.
        execute(url(connectionInfo), "CREATE EXTENSION IF NOT EXISTS citext");
        execute(url(connectionInfo), UUID_BYTEA_FUNCTION);
        return createDataSourceInternal(connectionInfo);
    }

    @Override
    protected void closeDataSourceInternal(IDatabaseConnectionInfo connectionInfo) {
        dataSources.remove(url(connectionInfo));
    }

    @Override
    protected void createDatabaseInternal(IDatabaseConnectionInfo connectionInfo) throws SQLException {
        String url = url(connectionInfo);
        // The target database does not exist yet, so CREATE DATABASE runs over the maintenance
        // database; the extension and function belong to each database, so they are installed
        // afterwards through a second connection to the new url.
        execute(withDatabase(url, MAINTENANCE_DATABASE), "CREATE DATABASE " + quote(databaseName(url)));
        execute(url, "CREATE EXTENSION IF NOT EXISTS citext");
        execute(url, UUID_BYTEA_FUNCTION);
    }

    @Override
    protected void dropDatabaseInternal(IDatabaseConnectionInfo connectionInfo) throws SQLException {
        String url = url(connectionInfo);
        // The cache entry goes first, so it is gone even when the DROP fails; PostgreSQL cannot
        // drop the database a session is connected to, hence the maintenance database.
        dataSources.remove(url);
        execute(withDatabase(url, MAINTENANCE_DATABASE), "DROP DATABASE IF EXISTS " + quote(databaseName(url)));
    }

    @Override
    protected IDatabaseConnectionInfo copyDatabaseInternal(IDatabaseConnectionInfo connectionInfo, String newDatabaseName) throws SQLException {
        String url = url(connectionInfo);
        // TEMPLATE copies the source database along with its citext extension and uuid_bytea
        // function. The returned info keeps host, port and url parameters and changes only the
        // database segment; the new name is quoted but not otherwise checked.
        execute(withDatabase(url, MAINTENANCE_DATABASE),
                "CREATE DATABASE " + quote(newDatabaseName) + " TEMPLATE " + quote(databaseName(url)));
        return new StringDatabaseConnectionInfo(withDatabase(url, newDatabaseName));
    }

    @Override
    protected void closeInternal() {
        dataSources.clear();
    }

    @Override
    protected void processException(Exception e) {
        // PostgreSQL errors carry their SQL state, which executeWithProcessException classifies.
    }

    private static String url(IDatabaseConnectionInfo connectionInfo) {
        // The cast is unchecked, so callers must pass only connection infos that accept returned
        // true for.
        return ((StringDatabaseConnectionInfo) connectionInfo).getConnectionString();
    }

    private static void execute(String url, String sql) throws SQLException {
        // A fresh connection for each statement, closed by try-with-resources even when the
        // statement throws; the SQLException then reaches the caller.
        try (Connection connection = DriverManager.getConnection(url);
             Statement statement = connection.createStatement()) {
            statement.execute(sql);
        }
    }

    // jdbc:postgresql://host:port/database?parameters: the path after the authority, up to the parameters
    private static int databaseStart(String url) {
        int authorityStart = url.indexOf("//");
        return url.indexOf('/', authorityStart < 0 ? URL_PREFIX.length() : authorityStart + 2) + 1;
    }

    private static int databaseEnd(String url) {
        // Without parameters the database segment runs to the end of the url.
        int parameters = url.indexOf('?');
        return parameters < 0 ? url.length() : parameters;
    }

    private static String databaseName(String url) {
        return url.substring(databaseStart(url), databaseEnd(url));
    }

    private static String withDatabase(String url, String database) {
        return url.substring(0, databaseStart(url)) + database + url.substring(databaseEnd(url));
    }

    private static String quote(String identifier) {
        // Wraps the name in double quotes and doubles any quote inside, so a"b becomes "a""b"; a
        // quoted name also keeps its letter case.
        return '"' + identifier.replace("\"", "\"\"") + '"';
    }

    /**
     * Connections to one JDBC url through {@link DriverManager}.
     */
    private static final class UrlDataSource implements DataSource {
        private final String url;

        UrlDataSource(String url) {
            this.url = url;
        }

        @Override
        public Connection getConnection() throws SQLException {
            // Every call opens a new connection through DriverManager; nothing is pooled here.
            return DriverManager.getConnection(url);
        }

        @Override
        public Connection getConnection(String username, String password) throws SQLException {
            return DriverManager.getConnection(url, username, password);
        }

        @Override
        public PrintWriter getLogWriter() {
            return DriverManager.getLogWriter();
        }

        @Override
        public void setLogWriter(PrintWriter out) {
            // These settings are global to DriverManager and affect every JDBC connection in the
            // process.
            DriverManager.setLogWriter(out);
        }

        @Override
        public void setLoginTimeout(int seconds) {
            DriverManager.setLoginTimeout(seconds);
        }

        @Override
        public int getLoginTimeout() {
            return DriverManager.getLoginTimeout();
        }

        @Override
        public Logger getParentLogger() throws SQLFeatureNotSupportedException {
            throw new SQLFeatureNotSupportedException();
        }

        @Override
        public <T> T unwrap(Class<T> iface) throws SQLException {
            // Only this object itself can be unwrapped; any other interface gets an SQLException.
            if (iface.isInstance(this)) {
                return iface.cast(this);
            }
            throw new SQLException("Not a wrapper of " + iface);
        }

        @Override
        public boolean isWrapperFor(Class<?> iface) {
            return iface.isInstance(this);
        }
    }
}
