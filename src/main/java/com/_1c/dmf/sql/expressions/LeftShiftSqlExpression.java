/*
 * Models a leftShift node of two operands, marked for PostgreSQL and SQLite; the operands live in
 * BinarySqlOperatorExpression, and this class adds only the leftShift(left, right) text.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * {@code leftShift(left, right)} expression.
 */
@SupportedDatabases({DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class LeftShiftSqlExpression extends BinarySqlOperatorExpression {
	LeftShiftSqlExpression(SqlExpression left, SqlExpression right) {
		super(left, right);
	}

	@Override
	public String toString() {
		return "leftShift(" + getLeft() + ", " + getRight() + ")";
	}
}
