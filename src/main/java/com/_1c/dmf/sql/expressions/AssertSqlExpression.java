/*
 * Assertion node built on BinarySqlExpression: the first operand is the condition that is checked
 * and the second is the error message. Equality compares both operands, in order, within the same
 * class.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * {@code assert(first, second)}: ошибка с сообщением second, если условие first не выполнено.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class AssertSqlExpression extends BinarySqlExpression {
    private static final long serialVersionUID = 1L;

    // Package-private; null operands are rejected by the BinarySqlExpression constructor.
    AssertSqlExpression(SqlExpression first, SqlExpression second) {
        super(first, second);
    }

    @Override
    public String toString() {
        return "assert(" + getFirst() + ", " + getSecond() + ")";
    }
}
