/*
 * Models a power node of two expressions, marked for SQL Server, PostgreSQL and DBENG8;
 * BinarySqlExpression keeps both, and toString prints first then second, for example power(x, 2).
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * {@code power(base, exponent)} expression.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.DBENG8})
public final class PowerSqlExpression extends BinarySqlExpression {
	PowerSqlExpression(SqlExpression first, SqlExpression second) {
		super(first, second);
	}

	@Override
	public String toString() {
		return "power(" + getFirst() + ", " + getSecond() + ")";
	}
}
