/*
 * Tangent node over a single operand; null checking, equality and hashing come from
 * UnarySqlExpression, and only the text form tan(operand) is defined here.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Выражение <code>tan</code>
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.DBENG8})
public final class TanSqlExpression extends UnarySqlExpression {

    TanSqlExpression(SqlExpression operand) {
        super(operand);
    }

    @Override
    public String toString() {
        return "tan(" + getOperand() + ')';
    }
}
