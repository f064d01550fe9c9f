/*
 * Immutable expression node holding a date-time constant as a threetenbp LocalDateTime, kept apart
 * from the general typed constant node. SqlExpressions.constant(LocalDateTime) creates it. The
 * package-private constructor rejects null, so getValue never returns null and toString always
 * prints a real date-time.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import java.util.Objects;
import org.threeten.bp.LocalDateTime;

/**
 * Константа даты и времени.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class LocalDateTimeConstantSqlExpression extends SqlExpression {
    private static final long serialVersionUID = 1L;

    private final LocalDateTime value;

    LocalDateTimeConstantSqlExpression(LocalDateTime value) {
        Preconditions.checkNotNull(value, "value must not be null");
        this.value = value;
    }

    public LocalDateTime getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LocalDateTimeConstantSqlExpression that = (LocalDateTimeConstantSqlExpression) o;
        // Delegates to LocalDateTime equality, which compares every field down to the nanosecond,
        // so two values that differ only in nanoseconds give unequal nodes.
        return Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), value);
    }

    @Override
    public String toString() {
        return "localDateTimeConstantSqlExpression(" + value + ")";
    }
}
