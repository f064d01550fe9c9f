/*
 * Node that rounds the first operand to the number of digits given by the second, so operand order
 * matters. It overrides only toString over BinarySqlExpression, and SqlExpressions.round passes
 * left as first and right as second.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * {@code round(first, second)}: округление first до second знаков.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class RoundSqlExpression extends BinarySqlExpression {
    private static final long serialVersionUID = 1L;

    RoundSqlExpression(SqlExpression first, SqlExpression second) {
        super(first, second);
    }

    @Override
    public String toString() {
        return "round(" + getFirst() + ", " + getSecond() + ")";
    }
}
