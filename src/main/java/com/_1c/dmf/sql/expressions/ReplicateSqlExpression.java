/*
 * Node that repeats the string in the first operand the number of times given by the second, so
 * operand order matters. It overrides only toString over BinarySqlExpression, and
 * SqlExpressions.replicate passes its left argument as first and its right as second.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * {@code replicate(first, second)}: строка first, повторённая second раз.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class ReplicateSqlExpression extends BinarySqlExpression {
    private static final long serialVersionUID = 1L;

    ReplicateSqlExpression(SqlExpression first, SqlExpression second) {
        super(first, second);
    }

    @Override
    public String toString() {
        return "replicate(" + getFirst() + ", " + getSecond() + ")";
    }
}
