/*
 * Wraps a db-space column together with the table reference it is read through, so the SQL tree
 * can carry a column access; both parts are required and together define equality and the hash.
 */
package com._1c.dmf.internal.migrationbuilder.specialsql;

import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumn;
import com._1c.dmf.sql.SqlExpression;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * {@link SqlExpression} implementation for db-column access expressions.
 */
public class DbColumnExpression extends SqlExpression {
	private final DbTableReference tableReference;
	private final IDbColumn dbColumn;

	/**
	 * Both arguments are checked eagerly, so an expression never holds a null part and equals and
	 * hashCode need no null checks.
	 */
	public DbColumnExpression(DbTableReference tableReference, IDbColumn dbColumn) {
		checkNotNull(tableReference, "tableReference must not be null");
		checkNotNull(dbColumn, "dbColumn must not be null");
		this.tableReference = tableReference;
		this.dbColumn = dbColumn;
	}

	public DbTableReference getTableReference() {
		return tableReference;
	}

	public IDbColumn getDbColumn() {
		return dbColumn;
	}

	@Override
	public String toString() {
		return "dbColumn(" + tableReference + ", " + dbColumn + ")";
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (!(o instanceof DbColumnExpression)) return false;

		final DbColumnExpression that = (DbColumnExpression) o;

		if (!tableReference.equals(that.tableReference)) return false;
		return dbColumn.equals(that.dbColumn);
	}

	@Override
	public int hashCode() {
		// Combines the two part hashes with the usual multiplier 31, in step with equals, which
		// compares the same two parts.
		int result = tableReference.hashCode();
		result = 31 * result + dbColumn.hashCode();
		return result;
	}
}
