/*
 * Models a string length node over one operand, marked for SQL Server, PostgreSQL, SQLite and
 * DBENG8; UnarySqlExpression holds the operand, and only toString is added.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * String {@code length(expression)} expression.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.DBENG8})
public final class LengthSqlExpression extends UnarySqlExpression {
	LengthSqlExpression(SqlExpression operand) {
		super(operand);
	}

	@Override
	public String toString() {
		return "length(" + getOperand() + ")";
	}
}
