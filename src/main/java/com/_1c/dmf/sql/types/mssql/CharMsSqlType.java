/*
 * Describes the MS SQL Server char type with a fixed length, whose values map to String. Equality,
 * hashing and the printed form depend only on the length.
 */
package com._1c.dmf.sql.types.mssql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import java.util.Objects;

/**
 * Type {@code char} of mssql.
 */
@SupportedDatabases(DatabaseType.MS_SQL_SERVER)
public final class CharMsSqlType extends SqlType {
    private static final long serialVersionUID = 1L;

    /**
     * Taken as given from the factory, with no check for zero or negative values.
     */
    private final int length;

    CharMsSqlType(int length) {
        this.length = length;
    }

    public int getLength() {
        return length;
    }

    @Override
    public Class<?> getValueType() {
        return String.class;
    }

    @Override
    public String toString() {
        // A length of 10 prints as "char(10)".
        return "char(" + length + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CharMsSqlType)) {
            return false;
        }
        CharMsSqlType that = (CharMsSqlType) o;
        // Only the length is compared, and the instanceof test keeps char(10) unequal to nchar(10)
        // or varchar(10).
        return length == that.length;
    }

    @Override
    public int hashCode() {
        // Mixing in the class keeps this hash apart from other length-only types.
        return Objects.hash(getClass(), length);
    }
}
