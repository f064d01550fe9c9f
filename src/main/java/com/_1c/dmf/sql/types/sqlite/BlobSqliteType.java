/*
 * Describes the SQLite blob type, whose values are ByteString. It has no parameters, so every
 * instance equals every other. The hash depends only on the class, and its text form is "blob()".
 */
package com._1c.dmf.sql.types.sqlite;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.g5rt.bytes.ByteString;

/**
 * Type {@code blob} of sqlite.
 */
@SupportedDatabases(DatabaseType.SQLITE)
public final class BlobSqliteType extends SqlType {
    private static final long serialVersionUID = 1L;

    /**
     * The package-private constructor leaves SqliteTypes.blob() as the way to obtain an instance
     * from outside the package.
     */
    BlobSqliteType() {
    }

    @Override
    public Class<?> getValueType() {
        return ByteString.class;
    }

    @Override
    public String toString() {
        return "blob()";
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof BlobSqliteType;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
