/*
 * Immutable description of a CREATE INDEX statement: the index name, the target table, the key
 * columns, the included columns and four flags (unique, clustered, drop existing, create only if
 * absent). The package-private constructor checks the required parts once, and the getters then
 * hand them to whatever consumes the operator. equals and hashCode both use all eight fields, so
 * two operators built from the same inputs compare and hash equal.
 */
package com._1c.dmf.sql.operators;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.DdlOperator;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Operator for create index
 */
@SupportedDatabases({
    DatabaseType.MS_SQL_SERVER,
    DatabaseType.POSTGRESQL,
    DatabaseType.SQLITE,
    DatabaseType.DBENG8,
    DatabaseType.H2,
})

public final class CreateIndexOperator extends DdlOperator {
	private final SqlIdentifier indexName;
	private final TableDescription table;
	private final boolean unique;
	private final boolean clustered;
	private final ImmutableList<SqlIdentifier> columns;
	private final ImmutableList<SqlIdentifier> includedColumns;
	private final boolean dropExisting;
	private final boolean createIfNotExist;

	// Only indexName, table and columns are checked. A null argument fails with
	// NullPointerException and an empty columns list fails with IllegalArgumentException, so every
	// instance has at least one key column. includedColumns is stored exactly as passed.
	CreateIndexOperator(SqlIdentifier indexName, TableDescription table, boolean unique, boolean clustered,
			ImmutableList<SqlIdentifier> columns, ImmutableList<SqlIdentifier> includedColumns, boolean dropExisting,
			boolean createIfNotExist) {
		checkNotNull(indexName, "indexName must not be null");
		checkNotNull(table, "table must not be null");
		checkNotNull(columns, "columns must not be null");
		checkArgument(!columns.isEmpty(), "columns must not be empty");

		this.table = table;
		this.indexName = indexName;
		this.clustered = clustered;
		this.unique = unique;
		this.columns = columns;
		this.includedColumns = includedColumns;
		this.dropExisting = dropExisting;
		this.createIfNotExist = createIfNotExist;
	}

	public SqlIdentifier getIndexName() {
		return indexName;
	}

	public TableDescription getTable() {
		return table;
	}

	// Delegates to the stored table description, so callers can get the name without unwrapping
	// the table.
	public SqlIdentifier getTableName() {
		return table.getTableName();
	}

	public boolean isClustered() {
		return clustered;
	}

	public boolean isUnique() {
		return unique;
	}

	public List<SqlIdentifier> getColumnNames() {
		return columns;
	}

	public List<SqlIdentifier> getIncludedColumns() {
		return includedColumns;
	}

	// Returns the same list object as getColumnNames.
	public List<SqlIdentifier> getColumns() {
		return columns;
	}

	public boolean isDropExisting() {
		return this.dropExisting;
	}
	
	public boolean isCreateIfNotExist() {
		return createIfNotExist;
	}
	
	@Override
	public String toString() {
		// An index ix on table t with key columns a and b and included column c prints as
		// createIndex(ix, table(t), column(a), column(b), includedColumn(c)), where each name
		// stands for its string form. Each of the two trailing flags adds ", true" when set. The
		// unique and clustered flags do not appear in this text.
		final StringBuilder sb = new StringBuilder(
				String.format("createIndex(%s, table(%s)", indexName, table));
		for (SqlIdentifier columnName : columns) {
			sb.append(String.format(", column(%s)", columnName));
		}
		for (SqlIdentifier columnName : includedColumns) {
			sb.append(String.format(", includedColumn(%s)", columnName));
		}
		if (dropExisting) {
			sb.append(", true");
		}
		if (createIfNotExist) {
			sb.append(", true");
		}
		sb.append(")");
		return sb.toString();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CreateIndexOperator)) {
			return false;
		}

		CreateIndexOperator that = (CreateIndexOperator) o;

		// The boolean flags are compared first, before the identifier, table and list comparisons.
		if (unique != that.unique) {
			return false;
		}
		if (clustered != that.clustered) {
			return false;
		}
		if (dropExisting != that.dropExisting) {
			return false;
		}
		if (createIfNotExist != that.createIfNotExist) {
			return false;
		}
		if (!indexName.equals(that.indexName)) {
			return false;
		}
		if (!table.equals(that.table)) {
			return false;
		}
		if (!includedColumns.equals(that.includedColumns)) {
			return false;
		}
		return columns.equals(that.columns);

	}

	@Override
	public int hashCode() {
		// Combines the same eight fields that equals compares, using the usual multiplier of 31,
		// so equal operators get equal hashes. Each boolean adds 1 or 0.
		int result = indexName.hashCode();
		result = 31 * result + table.hashCode();
		result = 31 * result + (unique ? 1 : 0);
		result = 31 * result + (clustered ? 1 : 0);
		result = 31 * result + columns.hashCode();
		result = 31 * result + includedColumns.hashCode();
		result = 31 * result + (dropExisting ? 1 : 0);
		result = 31 * result + (createIfNotExist ? 1 : 0);
		return result;
	}

}
