/*
 * Describes the MS SQL Server time type with a fractional-seconds precision. Values of this type
 * map to ThreeTen LocalTime. Equality, hashing and the printed form depend only on that precision.
 */
package com._1c.dmf.sql.types.mssql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import java.util.Objects;
import org.threeten.bp.LocalTime;

/**
 * Type {@code time} of mssql.
 */
@SupportedDatabases(DatabaseType.MS_SQL_SERVER)
public final class TimeMsSqlType extends SqlType {
    private static final long serialVersionUID = 1L;

    /**
     * Kept as given, since neither the factory nor this constructor checks it.
     */
    private final int fractionalSecondsPrecision;

    TimeMsSqlType(int fractionalSecondsPrecision) {
        this.fractionalSecondsPrecision = fractionalSecondsPrecision;
    }

    public int getFractionalSecondsPrecision() {
        return fractionalSecondsPrecision;
    }

    @Override
    public Class<?> getValueType() {
        return LocalTime.class;
    }

    @Override
    public String toString() {
        // A precision of 7 prints as "time(7)".
        return "time(" + fractionalSecondsPrecision + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimeMsSqlType)) {
            return false;
        }
        TimeMsSqlType that = (TimeMsSqlType) o;
        // Only the precision counts, so time(3) and time(7) differ, and the class check keeps this
        // type unequal to datetime2.
        return fractionalSecondsPrecision == that.fractionalSecondsPrecision;
    }

    @Override
    public int hashCode() {
        // The class is part of the hash, which keeps it consistent with equals and apart from
        // other single-int types.
        return Objects.hash(getClass(), fractionalSecondsPrecision);
    }
}
