/*
 * Defines a database back end that creates and closes data sources for connection descriptions,
 * creates, drops and copies databases, and reports its database type and whether migration needs
 * exclusive mode. It extends Closeable, so each provider has a lifecycle whose state isClosed
 * reports.
 */
package com.e1c.g5rt.datalayer.database.spi;

import com._1c.dmf.common.DatabaseType;
import com.e1c.g5rt.datalayer.database.DatabaseConnectionException;
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider;
import com.e1c.g5rt.datalayer.database.IDatabaseConnectionInfo;
import com.e1c.g5rt.datalayer.database.IG5DataSource;

import java.io.Closeable;

public interface IDatasourceProvider extends Closeable {

    IG5DataSource createDataSource(IDatabaseConnectionInfo connectionInfo)
            throws DatabaseConnectionException;

    void closeDataSource(IDatabaseConnectionInfo connectionInfo);

    /**
     * Unless an implementation overrides it, migration gets its data source from the same
     * createDataSource call as normal work.
     */
    default IG5DataSource createMigrationDataSource(
            IDatabaseConnectionInfo connectionInfo) {
        return createDataSource(connectionInfo);
    }

    IDBMSSpecificConversionsProvider getDatabaseSpecificConversionsProvider();

    void createDatabase(IDatabaseConnectionInfo connectionInfo)
            throws DatabaseConnectionException;

    void dropDatabase(IDatabaseConnectionInfo connectionInfo);

    boolean accept(IDatabaseConnectionInfo connectionInfo);

    /**
     * targetSchemaPostfix is passed through to the implementation, which returns the connection
     * description of the copy.
     */
    IDatabaseConnectionInfo copyDatabase(IDatabaseConnectionInfo connectionInfo, String targetSchemaPostfix);

    DatabaseType getDatabaseType();

    boolean requiresExclusiveModeForMigration();

    boolean isClosed();

    @Override
    void close();
}
