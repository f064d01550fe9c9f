/*
 * Immutable node converting an expression to text with a format string, declared for PostgreSQL
 * only. The format is kept as a raw Java string, not an expression, and is neither parsed nor
 * validated here. toString renders toChar(expression, format), and equals and hashCode compare
 * both parts.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

/**
 * Выражение <code>toChar</code>
 */
@SupportedDatabases({
        DatabaseType.POSTGRESQL
})
public final class ToCharSqlExpression extends SqlExpression {

    private final SqlExpression expression;
    private final String format;

    ToCharSqlExpression(SqlExpression expression, String format) {
        Preconditions.checkNotNull(expression, "expression must not be null");
        // Only null is rejected, so an empty format string is accepted as is.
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
        return "toChar(" + expression + ", " + format + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToCharSqlExpression)) {
            return false;
        }
        ToCharSqlExpression that = (ToCharSqlExpression) o;
        if (!expression.equals(that.expression)) {
            return false;
        }
        // The format is compared case-sensitively with String.equals, so formats differing only in
        // letter case make unequal nodes.
        return format.equals(that.format);
    }

    @Override
    public int hashCode() {
        int result = expression.hashCode();
        result = 31 * result + format.hashCode();
        return result;
    }
}
