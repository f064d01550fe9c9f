/*
 * Describes the MS SQL Server datetime2 type with a fractional-seconds precision. Values of this
 * type map to ThreeTen LocalDateTime. Equality, hashing and the printed form depend only on that
 * precision.
 */
package com._1c.dmf.sql.types.mssql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import java.util.Objects;
import org.threeten.bp.LocalDateTime;

/**
 * Type {@code datetime2} of mssql.
 */
@SupportedDatabases(DatabaseType.MS_SQL_SERVER)
public final class Datetime2MsSqlType extends SqlType {
    private static final long serialVersionUID = 1L;

    /**
     * Stored unchecked, so whatever int the factory receives is kept.
     */
    private final int fractionalSecondsPrecision;

    Datetime2MsSqlType(int fractionalSecondsPrecision) {
        this.fractionalSecondsPrecision = fractionalSecondsPrecision;
    }

    public int getFractionalSecondsPrecision() {
        return fractionalSecondsPrecision;
    }

    @Override
    public Class<?> getValueType() {
        return LocalDateTime.class;
    }

    @Override
    public String toString() {
        // A precision of 7 prints as "datetime2(7)".
        return "datetime2(" + fractionalSecondsPrecision + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Datetime2MsSqlType)) {
            return false;
        }
        Datetime2MsSqlType that = (Datetime2MsSqlType) o;
        // Two datetime2 types match exactly when their precisions are equal, so datetime2(3)
        // differs from datetime2(7).
        return fractionalSecondsPrecision == that.fractionalSecondsPrecision;
    }

    @Override
    public int hashCode() {
        // Hashing the class with the precision stays consistent with equals and separates this
        // type from other single-int types.
        return Objects.hash(getClass(), fractionalSecondsPrecision);
    }
}
