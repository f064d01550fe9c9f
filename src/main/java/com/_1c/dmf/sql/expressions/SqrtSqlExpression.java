package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * {@code sqrt(expression)} expression.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.DBENG8})
public final class SqrtSqlExpression extends UnarySqlExpression {
	SqrtSqlExpression(SqlExpression operand) {
		super(operand);
	}

	@Override
	public String toString() {
		return "sqrt(" + getOperand() + ")";
	}
}
