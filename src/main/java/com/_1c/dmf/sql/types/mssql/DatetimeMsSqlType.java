/*
 * Describes the parameterless MS SQL Server datetime type. Its values map to ThreeTen
 * LocalDateTime, as datetime2's do, but it takes no precision.
 */
package com._1c.dmf.sql.types.mssql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import org.threeten.bp.LocalDateTime;

/**
 * Type {@code datetime} of mssql.
 */
@SupportedDatabases(DatabaseType.MS_SQL_SERVER)
public final class DatetimeMsSqlType extends SqlType {
    private static final long serialVersionUID = 1L;

    DatetimeMsSqlType() {
    }

    @Override
    public Class<?> getValueType() {
        return LocalDateTime.class;
    }

    @Override
    public String toString() {
        return "datetime()";
    }

    @Override
    public boolean equals(Object o) {
        // Every instance is equal, and none ever equals a Datetime2MsSqlType.
        return this == o || o instanceof DatetimeMsSqlType;
    }

    @Override
    public int hashCode() {
        // Hashes on the class, consistent with the type-only equality.
        return getClass().hashCode();
    }
}
