/*
 * Date-time type for the file engine carrying a fractional-seconds precision. Values map to
 * LocalDateTime from the ThreeTen backport, and the precision alone decides equality and hashing.
 */
package com._1c.dmf.sql.types.dbeng;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import java.util.Objects;
import org.threeten.bp.LocalDateTime;

/**
 * Type {@code datetime2} of dbeng.
 */
@SupportedDatabases(DatabaseType.DBENG8)
public final class Datetime2DbEngType extends SqlType {
    private static final long serialVersionUID = 1L;

    private final int fractionalSecondsPrecision;

    /**
     * The precision is stored without a range check, so any int, including a negative one, is
     * accepted.
     */
    Datetime2DbEngType(int fractionalSecondsPrecision) {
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
        return "datetime2(" + fractionalSecondsPrecision + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof matches only this class because it is final. For example, datetime2(3) equals
        // another datetime2(3) but not datetime2(7).
        if (!(o instanceof Datetime2DbEngType)) {
            return false;
        }
        Datetime2DbEngType that = (Datetime2DbEngType) o;
        return fractionalSecondsPrecision == that.fractionalSecondsPrecision;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), fractionalSecondsPrecision);
    }
}
