/*
 * Models a log10 node over one operand, marked for SQL Server, PostgreSQL and DBENG8;
 * UnarySqlExpression holds the operand, and only the log10(...) text is defined here.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * {@code log10(expression)} expression.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.DBENG8})
public final class Log10SqlExpression extends UnarySqlExpression {
	Log10SqlExpression(SqlExpression operand) {
		super(operand);
	}

	@Override
	public String toString() {
		return "log10(" + getOperand() + ")";
	}
}
