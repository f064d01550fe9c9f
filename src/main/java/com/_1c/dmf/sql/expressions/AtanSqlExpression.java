/*
 * Represents the arctangent of one numeric operand as an immutable expression node; it inherits
 * everything but toString from UnarySqlExpression and renders as atan(operand).
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Возвращает арктангенс указанного числа.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.DBENG8})
public final class AtanSqlExpression extends UnarySqlExpression {

    AtanSqlExpression(SqlExpression operand) {
        super(operand);
    }

    @Override
    public String toString() {
        return "atan(" + getOperand() + ")";
    }
}
