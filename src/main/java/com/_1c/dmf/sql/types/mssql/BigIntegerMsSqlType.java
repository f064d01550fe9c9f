/*
 * Describes the parameterless MS SQL Server bigInteger type, whose values map to Long; every
 * instance is equal to every other.
 */
package com._1c.dmf.sql.types.mssql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Type {@code bigInteger} of mssql.
 */
@SupportedDatabases(DatabaseType.MS_SQL_SERVER)
public final class BigIntegerMsSqlType extends SqlType {
    private static final long serialVersionUID = 1L;

    BigIntegerMsSqlType() {
    }

    @Override
    public Class<?> getValueType() {
        return Long.class;
    }

    @Override
    public String toString() {
        return "bigInteger()";
    }

    @Override
    public boolean equals(Object o) {
        // Checks only this class, so the instance never equals the PostgreSQL type that prints the
        // same name, "bigInteger()".
        return this == o || o instanceof BigIntegerMsSqlType;
    }

    @Override
    public int hashCode() {
        // Hashes on the class, consistent with the class-only equality.
        return getClass().hashCode();
    }
}
