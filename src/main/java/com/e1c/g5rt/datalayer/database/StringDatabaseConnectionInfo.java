/*
 * Connection info that holds a non-empty connection string as a char array, compares instances by
 * content and always reports the default string database version.
 */
package com.e1c.g5rt.datalayer.database;

import com._1c.dmf.common.DatabaseVersion;
import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.Arrays;

public final class StringDatabaseConnectionInfo implements IDatabaseConnectionInfo {
    private static final long serialVersionUID = 1L;

    @Nonnull
    private final char[] connectionString;

    public StringDatabaseConnectionInfo(String connectionString){
        G5Preconditions.checkIsNotNullOrEmpty(connectionString);
        this.connectionString = connectionString.toCharArray();
    }

    /**
     * The array is stored as passed, not copied, so later changes by the caller alter this
     * object's string, equality and hash code.
     */
    public StringDatabaseConnectionInfo(char[] connectionString){
        G5Preconditions.checkIsNotNullOrEmpty(connectionString);
        this.connectionString = connectionString;
    }

    public String getConnectionString(){
        return new String(connectionString);
    }

    /**
     * Returns the full connection string, which DatabaseConnectionsManager puts into its
     * unsupported-provider message.
     */
    @Override
    public String toString(){
        return new String(connectionString);
    }

    /**
     * Compares characters, so two instances built from the same text are equal and have the same
     * hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StringDatabaseConnectionInfo that = (StringDatabaseConnectionInfo) o;
        return Arrays.equals(connectionString, that.connectionString);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(connectionString);
    }

    @Override
    public DatabaseVersion getVersion(){
        return DatabaseVersion.STRING_DB_DEFAULT;
    }
}
