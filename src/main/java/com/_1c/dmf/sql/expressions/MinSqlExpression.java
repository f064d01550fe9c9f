/*
 * Models a min node over one operand, marked for all four listed database types;
 * UnarySqlExpression holds the operand, and this class adds only the min(...) text form.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * {@code min(expression)} expression.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class MinSqlExpression extends UnarySqlExpression {
	MinSqlExpression(SqlExpression operand) {
		super(operand);
	}

	@Override
	public String toString() {
		return "min(" + getOperand() + ")";
	}
}
