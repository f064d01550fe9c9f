/*
 * Describes the postgresql date type, whose values are the LocalDate of the ThreeTen backport
 * library. The type takes no parameters, so all instances are equal to each other. They share one
 * hash taken from the class, and they render as "date()".
 */
package com._1c.dmf.sql.types.postgresql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import org.threeten.bp.LocalDate;

/**
 * Type {@code date} of postgresql.
 */
@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class DatePostgresqlType extends SqlType {
    private static final long serialVersionUID = 1L;

    DatePostgresqlType() {
    }

    @Override
    public Class<?> getValueType() {
        return LocalDate.class;
    }

    @Override
    public String toString() {
        return "date()";
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof DatePostgresqlType;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
