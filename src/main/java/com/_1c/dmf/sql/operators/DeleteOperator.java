/*
 * Immutable description of a DELETE statement: a required reference to the table that rows are
 * deleted from, an optional extra table source, and an optional where expression. toString, equals
 * and hashCode treat the two nullable parts explicitly, so absent values print, compare and hash
 * in a consistent way.
 */
package com._1c.dmf.sql.operators;

import static com.google.common.base.Preconditions.checkNotNull;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.DmlOperator;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com._1c.dmf.sql.TableSource;
import com.e1c.annotations.Nullable;

/**
 * Operator for delete data from table
 */
@SupportedDatabases({
    DatabaseType.MS_SQL_SERVER,
    DatabaseType.POSTGRESQL,
    DatabaseType.SQLITE,
    DatabaseType.DBENG8,
    DatabaseType.H2,
})
public final class DeleteOperator extends DmlOperator {
	private final TableReference deleteTableReference;
	private final TableSource tableSource;
	private final SqlExpression where;

	// tableSource and where may each be null. Only deleteTableReference is checked, and a null one
	// fails with NullPointerException.
	DeleteOperator(TableReference deleteTableReference, @Nullable TableSource tableSource,
			@Nullable SqlExpression where) {
		super();
		checkNotNull(deleteTableReference, "deleteTableReference must not be null");
		this.deleteTableReference = deleteTableReference;
		this.tableSource = tableSource;
		this.where = where;
	}

	public TableReference getDeleteTableReference() {
		return deleteTableReference;
	}

	@Nullable
	public TableSource getTableSource() {
		return tableSource;
	}

	@Nullable
	public SqlExpression getWhere() {
		return where;
	}

	@Override
	public String toString() {
		// Each null optional part is left out of the text. With a filter but no extra source, the
		// result is delete(ref, where(cond)), where ref and cond stand for the string forms.
		return "delete(" + deleteTableReference + (tableSource != null ? ", " + tableSource : "")
				+ (where != null ? ", where(" + where + ")" : "") + ")";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		DeleteOperator that = (DeleteOperator) o;

		if (!deleteTableReference.equals(that.deleteTableReference)) {
			return false;
		}
		// Two null sources count as equal, but a null source and a non-null source do not.
		if (tableSource != null ? !tableSource.equals(that.tableSource) : that.tableSource != null) {
			return false;
		}
		return where != null ? where.equals(that.where) : that.where == null;

	}

	@Override
	public int hashCode() {
		int result = deleteTableReference.hashCode();
		// A null optional field adds 0, which keeps the hash consistent with the null-equals-null
		// rule in equals.
		result = 31 * result + (tableSource != null ? tableSource.hashCode() : 0);
		result = 31 * result + (where != null ? where.hashCode() : 0);
		return result;
	}
}
