/*
 * Extracts one ChronoField component from a date-time expression, keeping the field and the source
 * expression as an immutable pair. The constructor requires both, and equals, hashCode and
 * toString all derive from that pair.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import java.util.Objects;
import org.threeten.bp.temporal.ChronoField;

/**
 * Часть даты и времени.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class DateTimePartSqlExpression extends SqlExpression {
    private static final long serialVersionUID = 1L;

    private final ChronoField part;
    private final SqlExpression expression;

    DateTimePartSqlExpression(ChronoField part, SqlExpression expression) {
        // Any ChronoField is accepted here; nothing limits the field to a particular subset of
        // date or time parts.
        Preconditions.checkNotNull(part, "part must not be null");
        this.part = part;
        Preconditions.checkNotNull(expression, "expression must not be null");
        this.expression = expression;
    }

    public ChronoField getPart() {
        return part;
    }

    public SqlExpression getExpression() {
        return expression;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DateTimePartSqlExpression that = (DateTimePartSqlExpression) o;
        // Two nodes are equal only when both the field and the source expression match. The same
        // expression with DAY_OF_MONTH and with MONTH_OF_YEAR gives two different nodes.
        return Objects.equals(part, that.part) && Objects.equals(expression, that.expression);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), part, expression);
    }

    @Override
    public String toString() {
        return "dateTimePartSqlExpression(" + part + ", " + expression + ")";
    }
}
