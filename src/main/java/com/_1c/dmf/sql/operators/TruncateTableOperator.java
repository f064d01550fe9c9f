/*
 * Describes truncating one table as a DDL operator; the table description is the only state, and
 * equality and hashing rest on it alone.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.DdlOperator;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

/**
 * Delete all data from table
 *
 * Don't use it unless you really want to clean whole table as this operation ignores WHERE clause
 */
@SupportedDatabases({
	// The annotation lists only three databases, fewer than the other operators in this package
	// list.
	DatabaseType.POSTGRESQL,
	DatabaseType.MS_SQL_SERVER,
	DatabaseType.H2,
})
public final class TruncateTableOperator extends DdlOperator {

	private final TableDescription table;

	TruncateTableOperator(TableDescription table) {
		// A null table fails here with a NullPointerException.
		Preconditions.checkNotNull(table, "table must not be null");
		this.table = table;
	}

	public TableDescription getTable() {
		return table;
	}

	// Only the table name comes back; any schema stays in the description returned by getTable.
	public SqlIdentifier getTableName() {
		return table.getTableName();
	}

	@Override
	public String toString() {
		return "truncateTable(" + table + ")";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		TruncateTableOperator that = (TruncateTableOperator) o;

		return table.equals(that.table);
	}

	@Override
	public int hashCode() {
		return table.hashCode();
	}
}
