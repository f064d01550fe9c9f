/*
 * Models an nvl node of two expressions, marked for all four listed database types; it extends
 * BinarySqlExpression, which holds first and second, and prints them in that order.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * {@code nvl(first, second)} expression.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class NvlSqlExpression extends BinarySqlExpression {
	NvlSqlExpression(SqlExpression first, SqlExpression second) {
		super(first, second);
	}

	@Override
	public String toString() {
		return "nvl(" + getFirst() + ", " + getSecond() + ")";
	}
}
