/*
 * Holds an expression and the SqlType it is cast to as an immutable node, marked as supported on
 * five database types including H2. Both parts are required, and together they define equality,
 * hashing and the cast(expression, type) text form.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

/**
 * Преобразует {@link #getExpression() выражение} к {@link #getDataType() типу данных}.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE,
        DatabaseType.H2})
public final class CastSqlExpression extends SqlExpression {

    private final SqlExpression expression;
    private final SqlType dataType;

    CastSqlExpression(SqlExpression expression, SqlType dataType) {
        Preconditions.checkNotNull(expression, "expression must not be null");
        // A null argument fails here with NullPointerException, so the other methods can
        // dereference both fields without checks.
        Preconditions.checkNotNull(dataType, "dataType must not be null");
        this.expression = expression;
        this.dataType = dataType;
    }

    public SqlExpression getExpression() {
        return expression;
    }

    public SqlType getDataType() {
        return dataType;
    }

    @Override
    public String toString() {
        return "cast(" + expression + ", " + dataType + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so no separate null check is needed before the cast.
        if (!(o instanceof CastSqlExpression)) return false;

        CastSqlExpression that = (CastSqlExpression) o;

        if (!expression.equals(that.expression)) return false;
        return dataType.equals(that.dataType);

    }

    @Override
    public int hashCode() {
        int result = expression.hashCode();
        result = 31 * result + dataType.hashCode();
        return result;
    }
}
