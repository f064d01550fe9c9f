/*
 * Models an lte comparison of two operands, marked for all four listed database types;
 * BinarySqlOperatorExpression keeps left and right, and this class adds only the lte(left, right)
 * text.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * {@code lte(left, right)} expression.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class LteSqlExpression extends BinarySqlOperatorExpression {
	LteSqlExpression(SqlExpression left, SqlExpression right) {
		super(left, right);
	}

	@Override
	public String toString() {
		return "lte(" + getLeft() + ", " + getRight() + ")";
	}
}
