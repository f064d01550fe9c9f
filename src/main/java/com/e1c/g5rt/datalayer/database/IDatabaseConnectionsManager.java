/*
 * Contract for creating, opening, copying and dropping databases described by connection info, and
 * for getting migration datasources and asking whether migration needs exclusive mode. close
 * narrows Closeable.close by declaring no IOException, and isClosed reports whether close has run.
 */
package com.e1c.g5rt.datalayer.database;

import com._1c.dmf.common.DatabaseType;

import java.io.Closeable;

public interface IDatabaseConnectionsManager extends Closeable {

    void createDatabase(IDatabaseConnectionInfo connectionInfo) throws DatabaseConnectionException, UnsupportedDatabaseException;
    IG5DataSource getDataSource(IDatabaseConnectionInfo connectionInfo) throws DatabaseConnectionException;
    void closeDataSource(IDatabaseConnectionInfo connectionInfo) throws DatabaseConnectionException;
    DatabaseType getDatabaseType(IDatabaseConnectionInfo connectionInfo);
    IG5DataSource getMigrationDataSource(IDatabaseConnectionInfo connectionInfo);
    void dropDatabase(IDatabaseConnectionInfo connectionInfo) throws UnsupportedDatabaseException;
    IDatabaseConnectionInfo copyDatabase(IDatabaseConnectionInfo connectionInfo, String newDatabaseName) throws UnsupportedDatabaseException;
    boolean requiresExclusiveModeForMigration(IDatabaseConnectionInfo connectionInfo);

    boolean isClosed();
    @Override
    void close();
}
