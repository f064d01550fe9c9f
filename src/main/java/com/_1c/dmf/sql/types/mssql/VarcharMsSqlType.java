/*
 * Describes the MS SQL Server varchar type with a length, whose values map to String. Equality,
 * hashing and the printed form depend only on that length.
 */
package com._1c.dmf.sql.types.mssql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import java.util.Objects;

/**
 * Type {@code varchar} of mssql.
 */
@SupportedDatabases(DatabaseType.MS_SQL_SERVER)
public final class VarcharMsSqlType extends SqlType {
    private static final long serialVersionUID = 1L;

    /**
     * Stored as passed to the factory, with no range check.
     */
    private final int length;

    VarcharMsSqlType(int length) {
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
        // A length of 255 prints as "varchar(255)".
        return "varchar(" + length + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VarcharMsSqlType)) {
            return false;
        }
        VarcharMsSqlType that = (VarcharMsSqlType) o;
        // Equal lengths give equality only between VarcharMsSqlType objects, so nvarchar(255)
        // never matches.
        return length == that.length;
    }

    @Override
    public int hashCode() {
        // Mixing in the class keeps this hash apart from other length-only types.
        return Objects.hash(getClass(), length);
    }
}
