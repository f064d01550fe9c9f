/*
 * Drops the digits of the first operand after the position given by the second, so 3.14159 with 2
 * becomes 3.14. Unlike subtract or xor, it extends the plain binary base and reads its operands as
 * first and second rather than left and right.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * {@code truncate(first, second)}: отбрасывание знаков first после second-го.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class TruncateSqlExpression extends BinarySqlExpression {
    private static final long serialVersionUID = 1L;

    TruncateSqlExpression(SqlExpression first, SqlExpression second) {
        super(first, second);
    }

    @Override
    public String toString() {
        // Argument order matters here: first is the value being cut and second is the number of
        // digits kept.
        return "truncate(" + getFirst() + ", " + getSecond() + ")";
    }
}
