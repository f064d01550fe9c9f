/*
 * Logical AND node whose equality comes from BinarySqlOperatorExpression. Operands are compared in
 * order, so and(a, b) does not equal and(b, a), and the class check keeps the node distinct from
 * bitwiseAnd(a, b).
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * {@code and(left, right)}: логическое И.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class AndSqlExpression extends BinarySqlOperatorExpression {
    private static final long serialVersionUID = 1L;

    AndSqlExpression(SqlExpression left, SqlExpression right) {
        super(left, right);
    }

    @Override
    public String toString() {
        return "and(" + getLeft() + ", " + getRight() + ")";
    }
}
