/*
 * Sends each call to the first registered datasource provider whose accept returns true for the
 * given connection info, and delegates the operation to it. The providers are fixed at
 * construction. close marks the manager closed and closes every provider, after which every routed
 * call fails with DATASOURCE_IS_CLOSED.
 */
package com.e1c.g5rt.datalayer.database;

import com._1c.dmf.common.DatabaseType;
import com.e1c.g5rt.datalayer.database.spi.IDatasourceProvider;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class DatabaseConnectionsManager implements IDatabaseConnectionsManager {

    /**
     * The Guava ImmutableSet keeps the order of the constructor input and drops duplicates, so an
     * earlier provider wins when several accept the same info. Null elements are rejected at
     * construction.
     */
    private final ImmutableSet<IDatasourceProvider> providers;
    private volatile boolean closed = false;

    public DatabaseConnectionsManager(IDatasourceProvider...providers) {
        this(ImmutableSet.copyOf(providers));
    }

    public DatabaseConnectionsManager(Set<IDatasourceProvider> providers) {
        this.providers = ImmutableSet.copyOf(providers);
    }

    @Override
    public IG5DataSource getDataSource(IDatabaseConnectionInfo connectionInfo) throws DatabaseConnectionException {
        return getDatasourceProvider(connectionInfo).createDataSource(connectionInfo);
    }

    @Override
    public void closeDataSource(IDatabaseConnectionInfo connectionInfo) throws DatabaseConnectionException {
        getDatasourceProvider(connectionInfo).closeDataSource(connectionInfo);
    }

    @Override
    public DatabaseType getDatabaseType(IDatabaseConnectionInfo connectionInfo) {
        return getDatasourceProvider(connectionInfo).getDatabaseType();
    }

    @Override
    public IG5DataSource getMigrationDataSource(IDatabaseConnectionInfo connectionInfo) {
        return getDatasourceProvider(connectionInfo).createMigrationDataSource(connectionInfo);
    }

    @Override
    public void createDatabase(IDatabaseConnectionInfo connectionInfo) throws DatabaseConnectionException, UnsupportedDatabaseException {
        getDatasourceProvider(connectionInfo).createDatabase(connectionInfo);
    }

    @Override
    public void dropDatabase(IDatabaseConnectionInfo connectionInfo) throws UnsupportedDatabaseException{
        getDatasourceProvider(connectionInfo).dropDatabase(connectionInfo);
    }

    @Override
    public IDatabaseConnectionInfo copyDatabase(IDatabaseConnectionInfo sourceConnectionInfo, String newDatabaseName) throws UnsupportedDatabaseException{
        return getDatasourceProvider(sourceConnectionInfo).copyDatabase(sourceConnectionInfo, newDatabaseName);
    }

    @Override
    public boolean requiresExclusiveModeForMigration(IDatabaseConnectionInfo connectionInfo) {
        return getDatasourceProvider(connectionInfo).requiresExclusiveModeForMigration();
    }

    /**
     * Checks closed first, then scans the providers in set order. When no provider accepts, it
     * throws UnsupportedDatabaseException with connectionInfo.toString() in the message; for
     * StringDatabaseConnectionInfo that is the whole connection string.
     */
    private IDatasourceProvider getDatasourceProvider(IDatabaseConnectionInfo connectionInfo){
        checkNotClosed();

        for (IDatasourceProvider provider : providers) {
            if (provider.accept(connectionInfo)){
                return provider;
            }
        }

        throw new UnsupportedDatabaseException(IMessageList.Messages.provider_not_found_for_connection(connectionInfo.toString()));
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    /**
     * closed is set before the providers are closed, so a second call returns at once and new
     * lookups are refused while the providers shut down.
     */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        closed = true;

        for (IDatasourceProvider provider : providers) {
            provider.close();
        }
    }

    private void checkNotClosed(){
        if (closed) {
            throw new DatabaseConnectionException(DatabaseConnectionException.DatabaseExceptionCause.DATASOURCE_IS_CLOSED);
        }
    }
}
