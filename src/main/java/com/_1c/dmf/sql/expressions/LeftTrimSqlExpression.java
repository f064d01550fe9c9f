/*
 * Models a leftTrim node over one operand, marked for SQL Server, PostgreSQL and SQLite;
 * UnarySqlExpression keeps the operand, and only the text form is defined here.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * {@code leftTrim(expression)} expression.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class LeftTrimSqlExpression extends UnarySqlExpression {
	LeftTrimSqlExpression(SqlExpression operand) {
		super(operand);
	}

	@Override
	public String toString() {
		return "leftTrim(" + getOperand() + ")";
	}
}
