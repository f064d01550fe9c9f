/*
 * Describes the MS SQL Server nchar type with a fixed length, whose values map to String.
 * Equality, hashing and the printed form depend only on the length.
 */
package com._1c.dmf.sql.types.mssql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import java.util.Objects;

/**
 * Type {@code nchar} of mssql.
 */
@SupportedDatabases(DatabaseType.MS_SQL_SERVER)
public final class NCharMsSqlType extends SqlType {
    private static final long serialVersionUID = 1L;

    /**
     * Taken as given from the factory, with no check on its range.
     */
    private final int length;

    NCharMsSqlType(int length) {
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
        // A length of 20 prints as "nchar(20)".
        return "nchar(" + length + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NCharMsSqlType)) {
            return false;
        }
        NCharMsSqlType that = (NCharMsSqlType) o;
        // Only the length is compared, and the class check keeps nchar(20) unequal to char(20) or
        // nvarchar(20).
        return length == that.length;
    }

    @Override
    public int hashCode() {
        // Mixing in the class keeps this hash apart from other length-only types while staying
        // consistent with equals.
        return Objects.hash(getClass(), length);
    }
}
