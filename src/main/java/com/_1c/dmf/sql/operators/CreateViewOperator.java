/*
 * Immutable description of a CREATE VIEW statement: a view name, a list of column names that may
 * be empty, and the query that defines the view. The constructor rejects null for all three, and
 * equals and hashCode use all three.
 */
package com._1c.dmf.sql.operators;

import static com.google.common.base.Preconditions.checkNotNull;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.DdlOperator;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;

@SupportedDatabases({
    DatabaseType.MS_SQL_SERVER,
    DatabaseType.POSTGRESQL,
    DatabaseType.SQLITE,
    DatabaseType.H2,
})
public final class CreateViewOperator extends DdlOperator {
	private final SqlIdentifier name;
	private final ImmutableList<SqlIdentifier> columns;
	private final SqlQuery sqlQuery;

	CreateViewOperator(SqlIdentifier name, ImmutableList<SqlIdentifier> columns, SqlQuery sqlQuery) {
		super();
		checkNotNull(name, "name must not be null");
		checkNotNull(columns, "columns must not be null");
		checkNotNull(sqlQuery, "sqlQuery must not be null");

		this.name = name;
		this.columns = columns;
		this.sqlQuery = sqlQuery;
	}

	public SqlIdentifier getName() {
		return name;
	}

	public ImmutableList<SqlIdentifier> getColumns() {
		return columns;
	}

	public SqlQuery getSqlQuery() {
		return sqlQuery;
	}

	@Override
	public String toString() {
		// Column names are joined with no separator, so columns a and b print as columns(ab).
		return "createView(" + name + ", columns(" + Joiner.on("").join(columns) + "), " + sqlQuery + ")";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CreateViewOperator)) {
			return false;
		}

		CreateViewOperator that = (CreateViewOperator) o;

		if (!name.equals(that.name)) {
			return false;
		}
		if (!columns.equals(that.columns)) {
			return false;
		}
		return sqlQuery.equals(that.sqlQuery);

	}

	@Override
	public int hashCode() {
		// Combines name, columns and query with the multiplier 31, in the same order that equals
		// checks them.
		int result = name.hashCode();
		result = 31 * result + columns.hashCode();
		result = 31 * result + sqlQuery.hashCode();
		return result;
	}
}
