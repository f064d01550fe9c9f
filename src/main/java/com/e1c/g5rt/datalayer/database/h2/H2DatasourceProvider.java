/*
 * Serves H2 databases addressed by a JDBC url string: accept claims a connection info only when it
 * is a StringDatabaseConnectionInfo whose string starts with the H2 prefix, and every other method
 * then reads that string as the url. Data sources are cached per url, so repeated requests for one
 * database share a single instance until it is closed, dropped or the provider is closed. Creating
 * a database just opens and closes a connection, dropping empties it with DROP ALL OBJECTS, and
 * copying is refused.
 */
package com.e1c.g5rt.datalayer.database.h2;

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
 * Data sources of embedded H2 databases, for connection infos holding a JDBC url {@code jdbc:h2:...}. The H2 driver
 * is found by {@link DriverManager} at run time. An H2 database is created on its first connection.
 */
public final class H2DatasourceProvider extends ClosableDatasourceProvider {
    private static final String URL_PREFIX = "jdbc:h2:";

    /**
     * Keyed by the exact url string, so urls that differ only in spelling or settings get separate
     * entries; the concurrent map lets several threads ask at once.
     */
    private final Map<String, IG5DataSource> dataSources = new ConcurrentHashMap<>();

    @Override
    public boolean accept(IDatabaseConnectionInfo connectionInfo) {
        return connectionInfo instanceof StringDatabaseConnectionInfo
                && ((StringDatabaseConnectionInfo) connectionInfo).getConnectionString().startsWith(URL_PREFIX);
    }

    @Override
    public IDBMSSpecificConversionsProvider getDatabaseSpecificConversionsProvider() {
        return H2ConversionsProvider.INSTANCE;
    }

    @Override
    public DatabaseType getDatabaseType() {
        return DatabaseType.H2;
    }

    @Override
    public boolean requiresExclusiveModeForMigration() {
        return false;
    }

    @Override
    protected IG5DataSource createDataSourceInternal(IDatabaseConnectionInfo connectionInfo) {
        // computeIfAbsent builds the wrapper chain only on the first request for a url and returns
        // the cached instance afterwards.
        return dataSources.computeIfAbsent(url(connectionInfo), url ->
                new G5DataSource(new JdbcSqlDataSource(DatabaseType.H2, new UrlDataSource(url)), H2ConversionsProvider.INSTANCE));
    }

    @Override
    protected void closeDataSourceInternal(IDatabaseConnectionInfo connectionInfo) {
        dataSources.remove(url(connectionInfo));
    }

    @Override
    protected void createDatabaseInternal(IDatabaseConnectionInfo connectionInfo) throws SQLException {
        // The connection is closed at once; only its side effect of creating the database matters.
        DriverManager.getConnection(url(connectionInfo)).close();
    }

    @Override
    protected void dropDatabaseInternal(IDatabaseConnectionInfo connectionInfo) throws SQLException {
        // try-with-resources closes the statement and connection even when the statement fails; in
        // that case the exception leaves before the removal below, so the cached data source
        // stays.
        try (Connection connection = DriverManager.getConnection(url(connectionInfo));
             Statement statement = connection.createStatement()) {
            statement.execute("DROP ALL OBJECTS");
        }
        dataSources.remove(url(connectionInfo));
    }

    @Override
    protected IDatabaseConnectionInfo copyDatabaseInternal(IDatabaseConnectionInfo connectionInfo, String newDatabaseName) {
        throw new UnsupportedOperationException("Copying of H2 databases is not supported");
    }

    @Override
    protected void closeInternal() {
        dataSources.clear();
    }

    @Override
    protected void processException(Exception e) {
        // H2 errors carry their SQL state, which executeWithProcessException classifies.
    }

    /**
     * The cast is unchecked, so callers must pass only connection infos that accept returned true
     * for.
     */
    private static String url(IDatabaseConnectionInfo connectionInfo) {
        return ((StringDatabaseConnectionInfo) connectionInfo).getConnectionString();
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
            // The log writer and login timeout are global DriverManager settings, so changing them
            // here affects every JDBC connection in the process.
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
