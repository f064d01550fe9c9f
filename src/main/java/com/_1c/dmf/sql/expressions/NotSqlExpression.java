/*
 * Models a not node over one operand, marked for all four listed database types;
 * UnarySqlExpression holds the operand, and this class adds only the not(...) text.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * {@code not(expression)} expression.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class NotSqlExpression extends UnarySqlExpression {
	NotSqlExpression(SqlExpression operand) {
		super(operand);
	}

	@Override
	public String toString() {
		return "not(" + getOperand() + ")";
	}
}
