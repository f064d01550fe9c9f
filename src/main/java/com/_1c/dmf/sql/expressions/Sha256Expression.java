/*
 * Immutable expression node for the SHA-256 digest of one nested expression. Although it has a
 * single operand, it extends SqlExpression directly and keeps its own field, equality and hashing.
 * SqlExpressions.sha256 builds it, and a null operand is rejected.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import java.util.Objects;

/**
 * SHA-256 от значения.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class Sha256Expression extends SqlExpression {
    private static final long serialVersionUID = 1L;

    private final SqlExpression expression;

    Sha256Expression(SqlExpression expression) {
        Preconditions.checkNotNull(expression, "expression must not be null");
        this.expression = expression;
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
        Sha256Expression that = (Sha256Expression) o;
        // Nested expressions that are equal by their own equals give equal nodes; the class check
        // above stops a match with a different node class around the same operand.
        return Objects.equals(expression, that.expression);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), expression);
    }

    @Override
    public String toString() {
        return "sha256Expression(" + expression + ")";
    }
}
