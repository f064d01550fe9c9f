/*
 * Wraps a single subquery as an existence test, holding it as the node's only field. The subquery
 * must be non-null, and equals, hashCode and toString all delegate to it.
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
 * EXISTS (подзапрос).
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class ExistSqlExpression extends SqlExpression {
    private static final long serialVersionUID = 1L;

    private final SqlQuery subQuery;

    ExistSqlExpression(SqlQuery subQuery) {
        Preconditions.checkNotNull(subQuery, "subQuery must not be null");
        this.subQuery = subQuery;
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
        ExistSqlExpression that = (ExistSqlExpression) o;
        // Equality rests entirely on SqlQuery.equals, so two nodes of this class match exactly
        // when their subqueries compare equal.
        return Objects.equals(subQuery, that.subQuery);
    }

    @Override
    public int hashCode() {
        // getClass() is hashed together with the subquery, so the value lines up with the class
        // check in equals.
        return Objects.hash(getClass(), subQuery);
    }

    @Override
    public String toString() {
        return "existSqlExpression(" + subQuery + ")";
    }
}
