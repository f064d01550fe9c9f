/*
 * Models a notExists test over a sub-query rather than over an expression, marked for all four
 * listed database types. The constructor rejects a null sub-query. Because of that, equals and
 * hashCode can call the SqlQuery methods directly, so two nodes are equal exactly when their
 * sub-queries are.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

/**
 * {@code notExists(query)} expression.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class NotExistSqlExpression extends SqlExpression {
	private final SqlQuery subQuery;

	NotExistSqlExpression(SqlQuery subQuery) {
		Preconditions.checkNotNull(subQuery, "subQuery must not be null");
		this.subQuery = subQuery;
	}

	public SqlQuery getSubQuery() {
		return subQuery;
	}

	@Override
	public String toString() {
		return "notExists(" + subQuery + ")";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof NotExistSqlExpression)) return false;

		NotExistSqlExpression that = (NotExistSqlExpression) o;

		return subQuery.equals(that.subQuery);
	}

	@Override
	public int hashCode() {
		return subQuery.hashCode();
	}
}
