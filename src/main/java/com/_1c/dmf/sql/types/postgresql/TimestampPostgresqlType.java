/*
 * Describes the postgresql timestamp type, whose values are the LocalDateTime of the ThreeTen
 * backport library. All instances are interchangeable because there are no parameters. Their
 * common hash comes from the class, and toString yields "timestamp()".
 */
package com._1c.dmf.sql.types.postgresql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import org.threeten.bp.LocalDateTime;

/**
 * Type {@code timestamp} of postgresql.
 */
@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class TimestampPostgresqlType extends SqlType {
    private static final long serialVersionUID = 1L;

    TimestampPostgresqlType() {
    }

    @Override
    public Class<?> getValueType() {
        return LocalDateTime.class;
    }

    @Override
    public String toString() {
        return "timestamp()";
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof TimestampPostgresqlType;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
