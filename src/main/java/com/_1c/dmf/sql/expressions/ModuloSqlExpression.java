/*
 * Models a modulo node of two operands, marked for all four listed database types;
 * BinarySqlOperatorExpression keeps left and right, and this class only prints them as
 * modulo(left, right).
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * {@code modulo(left, right)} expression.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class ModuloSqlExpression extends BinarySqlOperatorExpression {
	ModuloSqlExpression(SqlExpression left, SqlExpression right) {
		super(left, right);
	}

	@Override
	public String toString() {
		return "modulo(" + getLeft() + ", " + getRight() + ")";
	}
}
