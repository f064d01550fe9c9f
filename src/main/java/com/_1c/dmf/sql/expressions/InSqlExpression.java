/*
 * Tests whether one expression is among a set of candidate expressions, stored as an immutable
 * node. The tested expression and the set are both required, and equals, hashCode and toString use
 * both.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import java.util.Objects;

/**
 * Проверка вхождения в список значений.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class InSqlExpression extends SqlExpression {
    private static final long serialVersionUID = 1L;

    private final SqlExpression testExpression;
    // Held as an ImmutableSet, so duplicate candidates collapse to one and the set cannot change
    // after construction. An empty set is not rejected.
    private final ImmutableSet<SqlExpression> expressions;

    InSqlExpression(SqlExpression testExpression, ImmutableSet<SqlExpression> expressions) {
        Preconditions.checkNotNull(testExpression, "testExpression must not be null");
        this.testExpression = testExpression;
        Preconditions.checkNotNull(expressions, "expressions must not be null");
        this.expressions = expressions;
    }

    public SqlExpression getTestExpression() {
        return testExpression;
    }

    public ImmutableSet<SqlExpression> getExpressions() {
        return expressions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InSqlExpression that = (InSqlExpression) o;
        // Set equality ignores order. Nodes built from candidates a, b and from b, a therefore
        // compare equal and hash alike.
        return Objects.equals(testExpression, that.testExpression) && Objects.equals(expressions, that.expressions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), testExpression, expressions);
    }

    @Override
    public String toString() {
        return "inSqlExpression(" + testExpression + ", " + expressions + ")";
    }
}
