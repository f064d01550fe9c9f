/*
 * Wraps one string operand so that it compares with regard to case, the counterpart of
 * toCaseInsensitive. The operand is passed straight to the unary base and nothing else is stored.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * {@code toCaseSensitive(operand)}: строка с правилом сравнения с учётом регистра.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class ToCaseSensitiveSqlExpression extends UnarySqlExpression {
    private static final long serialVersionUID = 1L;

    // Package-private, so these nodes are built only inside this package. Any null check on the
    // operand happens in the base.
    ToCaseSensitiveSqlExpression(SqlExpression operand) {
        super(operand);
    }

    @Override
    public String toString() {
        return "toCaseSensitive(" + getOperand() + ")";
    }
}
