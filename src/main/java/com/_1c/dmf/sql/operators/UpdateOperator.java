/*
 * Holds an UPDATE as a target table reference, a non-empty list of column assignments, an optional
 * extra table source and an optional where condition. The package-private constructor checks the
 * required parts, and every field is final after that. toString builds a readable trace, while
 * equals and hashCode compare all four fields.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.DmlOperator;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com._1c.dmf.sql.TableSource;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * UPDATE instruction
 */
@SupportedDatabases({
	DatabaseType.MS_SQL_SERVER,
	DatabaseType.POSTGRESQL,
	DatabaseType.SQLITE,
	DatabaseType.DBENG8,
	DatabaseType.H2,
})
public final class UpdateOperator extends DmlOperator {

	private final TableReference updateTableReference;
	private final ImmutableList<ColumnAssignment> columnAssignments;
	private final @Nullable TableSource tableSource;
	private final @Nullable SqlExpression where;

	UpdateOperator(
		TableReference updateTableReference,
		ImmutableList<ColumnAssignment> columnAssignments,
		@Nullable TableSource tableSource,
		@Nullable SqlExpression where) {
		Preconditions.checkNotNull(updateTableReference, "updateTableReference must not be null");
		Preconditions.checkNotNull(columnAssignments, "columnAssignments must not be null");
		// A null list fails the line above with a NullPointerException; an empty list fails here
		// with an IllegalArgumentException, so an update always sets at least one column.
		Preconditions.checkArgument(!columnAssignments.isEmpty(), "columnAssignments must not be empty");
		this.updateTableReference = updateTableReference;
		this.columnAssignments = columnAssignments;
		// Neither tableSource nor where is checked, and null means the clause is absent.
		this.tableSource = tableSource;
		this.where = where;
	}

	/**
	 * Return updated table reference
	 * @return updated table reference
	 */
	public TableReference getUpdateTableReference() {
		return updateTableReference;
	}

	/**
	 * Return column assignments - column set expressions pairs
	 * @return column assignment list
	 */
	public List<ColumnAssignment> getColumnAssignments() {
		// The stored ImmutableList is returned as a List, so callers cannot change it.
		return columnAssignments;
	}

	/**
	 * Return any extra table reference expression. It may be used for detecting records to be updated
	 * @return extra table reference
	 */
	public @Nullable TableSource getTableSource() {
		return tableSource;
	}

	/**
	 * Return where condition for narrowing records to be updated
	 * @return where condition
	 */
	public @Nullable SqlExpression getWhere() {
		return where;
	}

	@Override
	public String toString() {
		// Only the table name is shown, not the alias of the reference.
		StringBuilder sb = new StringBuilder("update(" + updateTableReference.getTableName());
		// Adds one set entry per assignment, in list order; for table T with assignments (A, X)
		// and (B, Y) this gives update(T, set(A, X), set(B, Y)).
		for (ColumnAssignment columnAssignment : columnAssignments) {
			sb.append(", set(")
				.append(columnAssignment.getColumnName())
				.append(", ")
				.append(columnAssignment.getExpression())
				.append(")");
		}
		// The from and where parts are added only when present.
		if (tableSource != null) {
			sb.append("from(")
				.append(tableSource)
				.append(")")
			;
		}
		if (where != null) {
			sb.append("where(")
				.append(where)
				.append(")")
			;
		}
		sb.append(")");

		return sb.toString();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// A null argument fails this instanceof test and yields false.
		if (!(o instanceof UpdateOperator)) return false;

		UpdateOperator that = (UpdateOperator) o;

		if (!updateTableReference.equals(that.updateTableReference)) return false;
		if (!columnAssignments.equals(that.columnAssignments)) return false;
		// Two null table sources count as equal, and the same rule holds for where on the next
		// line.
		if (tableSource != null ? !tableSource.equals(that.tableSource) : that.tableSource != null) return false;
		return where != null ? where.equals(that.where) : that.where == null;
	}

	@Override
	public int hashCode() {
		// Each null optional adds 0, matching the null handling in equals.
		int result = updateTableReference.hashCode();
		result = 31 * result + columnAssignments.hashCode();
		result = 31 * result + (tableSource != null ? tableSource.hashCode() : 0);
		result = 31 * result + (where != null ? where.hashCode() : 0);
		return result;
	}

}
