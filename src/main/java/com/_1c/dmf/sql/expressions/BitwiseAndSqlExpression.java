/*
 * Bitwise AND node. As with and, operand order counts for equality, and the class check keeps
 * bitwiseAnd(a, b) unequal to and(a, b), although both share BinarySqlOperatorExpression.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * {@code bitwiseAnd(left, right)}: побитовое И.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class BitwiseAndSqlExpression extends BinarySqlOperatorExpression {
    private static final long serialVersionUID = 1L;

    BitwiseAndSqlExpression(SqlExpression left, SqlExpression right) {
        super(left, right);
    }

    @Override
    public String toString() {
        return "bitwiseAnd(" + getLeft() + ", " + getRight() + ")";
    }
}
