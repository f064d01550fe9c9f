/*
 * Tests whether an expression is among the rows returned by a subquery, holding the tested
 * expression and the SqlQuery as a required, immutable pair. The getters return both. equals,
 * hashCode and toString use them in the order test expression, then subquery.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import java.util.Objects;

/**
 * Проверка вхождения в результат подзапроса.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class InSubQuerySqlExpression extends SqlExpression {
    private static final long serialVersionUID = 1L;

    private final SqlExpression testExpression;
    // Unlike the value-list form, the candidates come from a whole SqlQuery, so equality here
    // depends on SqlQuery.equals.
    private final SqlQuery subQuery;

    InSubQuerySqlExpression(SqlExpression testExpression, SqlQuery subQuery) {
        Preconditions.checkNotNull(testExpression, "testExpression must not be null");
        this.testExpression = testExpression;
        Preconditions.checkNotNull(subQuery, "subQuery must not be null");
        this.subQuery = subQuery;
    }

    public SqlExpression getTestExpression() {
        return testExpression;
    }

    public SqlQuery getSubQuery() {
        return subQuery;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InSubQuerySqlExpression that = (InSubQuerySqlExpression) o;
        // A node that matches on the subquery but has a different tested expression is unequal.
        return Objects.equals(testExpression, that.testExpression) && Objects.equals(subQuery, that.subQuery);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), testExpression, subQuery);
    }

    @Override
    public String toString() {
        return "inSubQuerySqlExpression(" + testExpression + ", " + subQuery + ")";
    }
}
