/*
 * Models an isNull test over one operand, marked for all four listed database types;
 * UnarySqlExpression holds the operand, and this class adds only the isNull(...) text form.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * {@code isNull(expression)} expression.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class IsNullSqlExpression extends UnarySqlExpression {
	IsNullSqlExpression(SqlExpression operand) {
		super(operand);
	}

	@Override
	public String toString() {
		return "isNull(" + getOperand() + ")";
	}
}
