/*
 * Bitwise exclusive OR of two operands, so 6 xor 3 gives 5 (110 ^ 011 = 101). It extends the
 * binary-operator base like subtract and stores nothing itself.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * {@code xor(left, right)}: побитовое исключающее ИЛИ.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class XorSqlExpression extends BinarySqlOperatorExpression {
    private static final long serialVersionUID = 1L;

    XorSqlExpression(SqlExpression left, SqlExpression right) {
        super(left, right);
    }

    @Override
    public String toString() {
        // Operands print left then right, in the order they were passed to the constructor.
        return "xor(" + getLeft() + ", " + getRight() + ")";
    }
}
