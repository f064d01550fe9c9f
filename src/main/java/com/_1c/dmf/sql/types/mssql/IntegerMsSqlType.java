/*
 * Describes the parameterless MS SQL Server integer type, whose values map to Integer; any two
 * instances are equal.
 */
package com._1c.dmf.sql.types.mssql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Type {@code integer} of mssql.
 */
@SupportedDatabases(DatabaseType.MS_SQL_SERVER)
public final class IntegerMsSqlType extends SqlType {
    private static final long serialVersionUID = 1L;

    IntegerMsSqlType() {
    }

    @Override
    public Class<?> getValueType() {
        return Integer.class;
    }

    @Override
    public String toString() {
        return "integer()";
    }

    @Override
    public boolean equals(Object o) {
        // Only the class matters here, so a separately built instance equals the factory's shared
        // one.
        return this == o || o instanceof IntegerMsSqlType;
    }

    @Override
    public int hashCode() {
        // Hashes on the class, matching that equality.
        return getClass().hashCode();
    }
}
