/*
 * Node for logical OR of a left and a right operand; it adds nothing to
 * BinarySqlOperatorExpression beyond toString, which prints or(left, right) from the operands' own
 * text, and SqlExpressions.or builds it.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * {@code or(left, right)}: логическое ИЛИ.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class OrSqlExpression extends BinarySqlOperatorExpression {
    private static final long serialVersionUID = 1L;

    OrSqlExpression(SqlExpression left, SqlExpression right) {
        super(left, right);
    }

    @Override
    public String toString() {
        return "or(" + getLeft() + ", " + getRight() + ")";
    }
}
