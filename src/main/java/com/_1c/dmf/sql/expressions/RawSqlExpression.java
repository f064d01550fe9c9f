/*
 * Immutable expression node carrying a ready SQL text string exactly as given, with no parsing or
 * checking of its content. SqlExpressions.rawSql creates it. An empty string is accepted; only
 * null is rejected.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import java.util.Objects;

/**
 * Готовый текст SQL.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class RawSqlExpression extends SqlExpression {
    private static final long serialVersionUID = 1L;

    private final String rawSql;

    RawSqlExpression(String rawSql) {
        Preconditions.checkNotNull(rawSql, "rawSql must not be null");
        this.rawSql = rawSql;
    }

    public String getRawSql() {
        return rawSql;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RawSqlExpression that = (RawSqlExpression) o;
        // Comparison is on the exact text, so texts that differ only in spacing or letter case
        // give unequal nodes.
        return Objects.equals(rawSql, that.rawSql);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), rawSql);
    }

    @Override
    public String toString() {
        return "rawSqlExpression(" + rawSql + ")";
    }
}
