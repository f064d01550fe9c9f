/*
 * Wraps one operand for a byte-length expression supported only on SQL Server; everything except
 * the dataLength(operand) text form is inherited from UnarySqlExpression.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Возвращает количество байтов, используемых для представления выражения.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER})
public final class DataLengthSqlExpression extends UnarySqlExpression {

    DataLengthSqlExpression(SqlExpression operand) {
        super(operand);
    }

    @Override
    public String toString() {
        return "dataLength(" + getOperand() + ")";
    }
}
