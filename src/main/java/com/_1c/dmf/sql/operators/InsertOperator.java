/*
 * Immutable description of an INSERT into one table. The rows come either from a list of value
 * expressions or from a query, never from both. The constructor enforces this choice and requires
 * the chosen source to match the target column count. Consumers can therefore rely on exactly one
 * of getValues and getDmlTableSource being non-null. A unique flag is carried along and affects
 * both the text form and equality.
 */
package com._1c.dmf.sql.operators;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.DmlOperator;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;

/**
 * Operator for insert data to table
 */
@SupportedDatabases({
    DatabaseType.MS_SQL_SERVER,
    DatabaseType.POSTGRESQL,
    DatabaseType.SQLITE,
    DatabaseType.DBENG8,
    DatabaseType.H2,
})
public final class InsertOperator extends DmlOperator {
	private final TableDescription intoTable;
	private final ImmutableList<SqlIdentifier> columns;
	private final ImmutableList<SqlExpression> values;
	private final SqlQuery dmlTableSource;
	private final boolean unique;

	// intoTable and columns must be non-null, and columns must be non-empty. The chosen source
	// must then supply exactly columns.size() entries. For example, three columns with two values
	// fail, and three columns with a query exposing four columns also fail, both with
	// IllegalArgumentException.
	InsertOperator(TableDescription intoTable, ImmutableList<SqlIdentifier> columns,
			@Nullable ImmutableList<SqlExpression> values, @Nullable SqlQuery dmlTableSource, boolean unique) {
		super();
		checkNotNull(intoTable, "intoTable must not be null");
		checkNotNull(columns, "columns must not be null");
		checkArgument(!columns.isEmpty(), "columns must not be empty");
		// The exclusive-or is true only when one argument is null and the other is not. Supplying
		// both, or neither, is rejected.
		checkArgument((values != null) ^ (dmlTableSource != null), "values xor dmlTableSource must not be null");
		checkArgument(values == null || columns.size() == values.size(), "columns and values must have same size");
		checkArgument(dmlTableSource == null || columns.size() == dmlTableSource.getColumns().size(),
				"columns and dmlTableSource must have same number of columns");
		this.intoTable = intoTable;
		this.columns = columns;
		this.values = values;
		this.dmlTableSource = dmlTableSource;
		this.unique = unique;
	}

	public TableDescription getIntoTable() {
		return intoTable;
	}

	public SqlIdentifier getIntoTableName() {
		return intoTable.getTableName();
	}

	public ImmutableList<SqlIdentifier> getColumns() {
		return columns;
	}

	@Nullable
	public ImmutableList<SqlExpression> getValues() {
		return values;
	}

	@Nullable
	public SqlQuery getDmlTableSource() {
		return dmlTableSource;
	}

	public boolean isUnique() {
		return unique;
	}

	@Override
	public String toString() {
		// Prints values(...) when values are present and otherwise the query's own string. When
		// unique is set, the name becomes insertUnique, as in insertUnique(into(t), columns(a, b),
		// values(x, y)).
		return "insert" + (unique ? "Unique" : "") + "(into(" + intoTable + "), columns("
				+ Joiner.on(", ").join(this.columns) + "), "
				+ (this.values != null ? "values(" + Joiner.on(", ").join(this.values) + ")" : this.dmlTableSource)
				+ ")";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof InsertOperator)) {
			return false;
		}

		InsertOperator that = (InsertOperator) o;

		if (!intoTable.equals(that.intoTable)) {
			return false;
		}
		if (!columns.equals(that.columns)) {
			return false;
		}
		// Because values may be null, a null-to-null comparison is handled explicitly.
		// dmlTableSource gets the same treatment at the end.
		if (values != null ? !values.equals(that.values) : that.values != null) {
			return false;
		}
		if (unique != that.unique) {
			return false;
		}
		return dmlTableSource != null ? dmlTableSource.equals(that.dmlTableSource) : that.dmlTableSource == null;

	}

	@Override
	public int hashCode() {
		// Each absent optional part adds 0, so hashes agree with equals for both insert forms.
		int result = intoTable.hashCode();
		result = 31 * result + columns.hashCode();
		result = 31 * result + (values != null ? values.hashCode() : 0);
		result = 31 * result + (dmlTableSource != null ? dmlTableSource.hashCode() : 0);
		result = 31 * result + (unique ? 1 : 0);
		return result;
	}
}
