/*
 * Describes the SQLite integer type, whose values are Long. It is parameterless, so any two
 * instances are equal. hashCode returns the class hash, and toString gives "integer()".
 */
package com._1c.dmf.sql.types.sqlite;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Type {@code integer} of sqlite.
 */
@SupportedDatabases(DatabaseType.SQLITE)
public final class IntegerSqliteType extends SqlType {
    private static final long serialVersionUID = 1L;

    IntegerSqliteType() {
    }

    @Override
    public Class<?> getValueType() {
        // The value class is Long, while the postgresql int4 type reports Integer.
        return Long.class;
    }

    @Override
    public String toString() {
        return "integer()";
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof IntegerSqliteType;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
