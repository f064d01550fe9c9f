/*
 * Checksum node over one operand; it is constructed only within the package and prints as
 * checksum(operand).
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * {@code checksum(operand)}: контрольная сумма значения.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class ChecksumSqlExpression extends UnarySqlExpression {
    private static final long serialVersionUID = 1L;

    // Package-private; the operand goes straight to UnarySqlExpression.
    ChecksumSqlExpression(SqlExpression operand) {
        super(operand);
    }

    @Override
    public String toString() {
        return "checksum(" + getOperand() + ")";
    }
}
