/*
 * Describes the parameterless MS SQL Server timestamp type. Its values map to ByteString rather
 * than to a date-time class, and all instances compare equal.
 */
package com._1c.dmf.sql.types.mssql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.g5rt.bytes.ByteString;

/**
 * Type {@code timestamp} of mssql.
 */
@SupportedDatabases(DatabaseType.MS_SQL_SERVER)
public final class TimestampMsSqlType extends SqlType {
    private static final long serialVersionUID = 1L;

    TimestampMsSqlType() {
    }

    @Override
    public Class<?> getValueType() {
        // Binary values are used here, the same as ImageMsSqlType, although equality keeps the two
        // types distinct.
        return ByteString.class;
    }

    @Override
    public String toString() {
        return "timestamp()";
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by class only.
        return this == o || o instanceof TimestampMsSqlType;
    }

    @Override
    public int hashCode() {
        // Hashes on the class, consistent with equals.
        return getClass().hashCode();
    }
}
