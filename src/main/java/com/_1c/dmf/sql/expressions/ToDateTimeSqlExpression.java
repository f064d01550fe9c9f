/*
 * Immutable node converting an expression to a date-time value using a format string, declared for
 * PostgreSQL only. It has the same shape as the toChar node: both parts are required, toString
 * renders toDateTime(expression, format), and equality compares both parts.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * Выражение <code>toDateTime</code>
 */
@SupportedDatabases({
        DatabaseType.POSTGRESQL
})
public final class ToDateTimeSqlExpression extends SqlExpression {

    private final SqlExpression expression;
    private final String format;

    ToDateTimeSqlExpression(SqlExpression expression, String format) {
        Preconditions.checkNotNull(expression, "expression must not be null");
        Preconditions.checkNotNull(format, "format must not be null");
        this.expression = expression;
        this.format = format;
    }

    public SqlExpression getExpression() {
        return expression;
    }

    public String getFormat() {
        return format;
    }

    @Override
    public String toString() {
        return "toDateTime(" + expression + ", " + format + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match; with a final class this behaves like instanceof and also rejects
        // null.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ToDateTimeSqlExpression that = (ToDateTimeSqlExpression) o;

        return expression.equals(that.expression)
                && format.equals(that.format);
    }

    @Override
    public int hashCode() {
        // Objects.hash combines the two parts starting from 1 with multiplier 31, over the same
        // fields equals compares.
        return Objects.hash(expression, format);
    }
}
