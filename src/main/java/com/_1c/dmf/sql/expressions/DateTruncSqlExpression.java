/*
 * Truncates a date-time expression to a precision given as a ChronoField, stored as an immutable
 * pair of precision and expression. The package-private constructor rejects nulls. equals,
 * hashCode and toString derive from both fields, in the order precision then expression.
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
 * Дата, усечённая до заданной точности.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class DateTruncSqlExpression extends SqlExpression {
    private static final long serialVersionUID = 1L;

    // The unit the value is cut down to. Any ChronoField passes the constructor, with no check
    // that it names a meaningful truncation level.
    private final ChronoField precision;
    private final SqlExpression expression;

    DateTruncSqlExpression(ChronoField precision, SqlExpression expression) {
        Preconditions.checkNotNull(precision, "precision must not be null");
        this.precision = precision;
        Preconditions.checkNotNull(expression, "expression must not be null");
        this.expression = expression;
    }

    public ChronoField getPrecision() {
        return precision;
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
        DateTruncSqlExpression that = (DateTruncSqlExpression) o;
        return Objects.equals(precision, that.precision) && Objects.equals(expression, that.expression);
    }

    @Override
    public int hashCode() {
        // The class is hashed with the fields. A truncation and a part extraction built from the
        // same field and expression are still unequal, because equals checks the exact class.
        return Objects.hash(getClass(), precision, expression);
    }

    @Override
    public String toString() {
        return "dateTruncSqlExpression(" + precision + ", " + expression + ")";
    }
}
