/*
 * Models an nchar node over one operand, marked for SQL Server only; UnarySqlExpression keeps the
 * operand, and this class adds only its text form.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * {@code nchar(expression)} expression.
 */
@SupportedDatabases(DatabaseType.MS_SQL_SERVER)
public final class NCharSqlExpression extends UnarySqlExpression {
	NCharSqlExpression(SqlExpression operand) {
		super(operand);
	}

	@Override
	public String toString() {
		return "nchar(" + getOperand() + ")";
	}
}
