/*
 * Wraps a whole SqlQuery so it can stand where a SqlExpression is expected, such as an operand of
 * another node. Equality, hashing and text form are delegated to the wrapped query, so two
 * wrappers are equal exactly when their queries are equal.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

/**
 * Выражение &mdash; подзапрос
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER,
        DatabaseType.DBENG8,
        DatabaseType.POSTGRESQL,
        DatabaseType.SQLITE
})
public final class SubQuerySqlExpression extends SqlExpression {

    private final SqlQuery subQuery;

    SubQuerySqlExpression(SqlQuery subQuery) {
        // Rejecting null here lets equals and hashCode call the query directly.
        Preconditions.checkNotNull(subQuery, "subQuery must not be null");
        this.subQuery = subQuery;
    }

    public SqlQuery getSubQuery() {
        return subQuery;
    }

    @Override
    public String toString() {
        return "subQuery(" + subQuery + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubQuerySqlExpression)) {
            return false;
        }
        SubQuerySqlExpression that = (SubQuerySqlExpression) o;
        return subQuery.equals(that.subQuery);
    }

    @Override
    public int hashCode() {
        return subQuery.hashCode();
    }
}
