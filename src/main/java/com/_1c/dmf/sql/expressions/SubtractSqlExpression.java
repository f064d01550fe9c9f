/*
 * Immutable node that subtracts the right operand from the left. It declares no fields of its own,
 * so operand storage and any equality it has come from its binary-operator base.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * {@code subtract(left, right)}: вычитание.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class SubtractSqlExpression extends BinarySqlOperatorExpression {
    private static final long serialVersionUID = 1L;

    SubtractSqlExpression(SqlExpression left, SqlExpression right) {
        super(left, right);
    }

    @Override
    public String toString() {
        // Operands are printed through their own toString, so nested nodes of the shown kinds
        // render recursively, for example subtract(a, subtract(b, c)).
        return "subtract(" + getLeft() + ", " + getRight() + ")";
    }
}
