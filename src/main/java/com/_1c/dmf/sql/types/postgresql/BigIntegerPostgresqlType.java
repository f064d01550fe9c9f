/*
 * Describes the parameterless PostgreSQL bigInteger type, whose values map to Long; every instance
 * compares equal to every other.
 */
package com._1c.dmf.sql.types.postgresql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Type {@code bigInteger} of postgresql.
 */
@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class BigIntegerPostgresqlType extends SqlType {
    private static final long serialVersionUID = 1L;

    BigIntegerPostgresqlType() {
    }

    @Override
    public Class<?> getValueType() {
        return Long.class;
    }

    @Override
    public String toString() {
        // Prints the same text as the MS SQL Server bigInteger type, so the printed form alone
        // cannot tell the two apart.
        return "bigInteger()";
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof test names this class, so this type never equals the MS SQL Server one
        // despite sharing its name and value class.
        return this == o || o instanceof BigIntegerPostgresqlType;
    }

    @Override
    public int hashCode() {
        // Hashes on the class, in line with the class-only equality.
        return getClass().hashCode();
    }
}
