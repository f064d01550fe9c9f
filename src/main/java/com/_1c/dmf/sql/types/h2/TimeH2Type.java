/*
 * Describes the H2 time column type with a fractional-seconds precision. Values of this type map
 * to ThreeTen LocalTime. Equality, hashing and the printed form depend only on that precision.
 */
package com._1c.dmf.sql.types.h2;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import java.util.Objects;
import org.threeten.bp.LocalTime;

/**
 * Type {@code time} of h2.
 */
@SupportedDatabases(DatabaseType.H2)
public final class TimeH2Type extends SqlType {
    private static final long serialVersionUID = 1L;

    /**
     * Kept exactly as passed to the factory, since neither the factory nor this constructor
     * validates it.
     */
    private final int fractionalSecondsPrecision;

    TimeH2Type(int fractionalSecondsPrecision) {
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
        // A precision of 9 prints as "time(9)".
        return "time(" + fractionalSecondsPrecision + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimeH2Type)) {
            return false;
        }
        TimeH2Type that = (TimeH2Type) o;
        // Equality ignores everything but the precision, so time(3) and time(6) differ while two
        // time(3) objects match.
        return fractionalSecondsPrecision == that.fractionalSecondsPrecision;
    }

    @Override
    public int hashCode() {
        // Including the class separates this hash from other single-int types and stays consistent
        // with equals.
        return Objects.hash(getClass(), fractionalSecondsPrecision);
    }
}
