/*
 * Describes the SQLite real type, whose values are Double, in contrast to the Float of the
 * postgresql real type. All instances are equal and hash by class. It prints "real()".
 */
package com._1c.dmf.sql.types.sqlite;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Type {@code real} of sqlite.
 */
@SupportedDatabases(DatabaseType.SQLITE)
public final class RealSqliteType extends SqlType {
    private static final long serialVersionUID = 1L;

    RealSqliteType() {
    }

    @Override
    public Class<?> getValueType() {
        return Double.class;
    }

    @Override
    public String toString() {
        return "real()";
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof RealSqliteType;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
