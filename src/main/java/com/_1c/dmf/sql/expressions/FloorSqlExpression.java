/*
 * Represents rounding an operand down to an integer, with the operand held by UnarySqlExpression;
 * the constructor is package-private.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * {@code floor(operand)}: наибольшее целое, не большее аргумента.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class FloorSqlExpression extends UnarySqlExpression {
    private static final long serialVersionUID = 1L;

    FloorSqlExpression(SqlExpression operand) {
        super(operand);
    }

    @Override
    public String toString() {
        // Only the text form is produced here. By the documented meaning, an operand of -1.5
        // yields -2, not -1.
        return "floor(" + getOperand() + ")";
    }
}
