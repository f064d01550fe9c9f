/*
 * Describes the postgresql time type, whose values are the LocalTime of the ThreeTen backport
 * library. Instances carry no parameters and are all equal. They hash by their class, and they
 * print as "time()".
 */
package com._1c.dmf.sql.types.postgresql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import org.threeten.bp.LocalTime;

/**
 * Type {@code time} of postgresql.
 */
@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class TimePostgresqlType extends SqlType {
    private static final long serialVersionUID = 1L;

    TimePostgresqlType() {
    }

    @Override
    public Class<?> getValueType() {
        return LocalTime.class;
    }

    @Override
    public String toString() {
        return "time()";
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof TimePostgresqlType;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
