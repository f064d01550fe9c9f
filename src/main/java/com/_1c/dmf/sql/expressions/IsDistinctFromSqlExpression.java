/*
 * Models an isDistinctFrom comparison node of two operand expressions, marked for PostgreSQL and
 * SQLite; BinarySqlOperatorExpression keeps both operands, and this class only adds the printed
 * form.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * {@code isDistinctFrom(left, right)} expression.
 */
@SupportedDatabases({DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class IsDistinctFromSqlExpression extends BinarySqlOperatorExpression {
	IsDistinctFromSqlExpression(SqlExpression left, SqlExpression right) {
		super(left, right);
	}

	@Override
	public String toString() {
		return "isDistinctFrom(" + getLeft() + ", " + getRight() + ")";
	}
}
