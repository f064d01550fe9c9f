/*
 * Immutable description of an index to create on a table: key columns, a uniqueness flag and a
 * separate list of included columns. The factory copies both column lists into immutable lists,
 * and the constructor rejects null names or key columns. Equality and hash combine index name,
 * table name, uniqueness and key column order, and leave included columns out.
 */
package com._1c.dmf.model.migration;

import com._1c.dmf.sql.SqlIdentifier;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

public class NewIndex {
	private final SqlIdentifier indexName;
	private final SqlIdentifier tableName;
	private final boolean unique;
	private final ImmutableList<SqlIdentifier> columns;
	private final ImmutableList<SqlIdentifier> includedColumns;

	/**
	 * Copies the caller's lists, so later changes to them do not reach the index.
	 */
	public static NewIndex newIndex(SqlIdentifier indexName, SqlIdentifier tableName, boolean unique, List<SqlIdentifier> columns, List<SqlIdentifier> includedColumns) {
		return new NewIndex(indexName, tableName, unique, ImmutableList.copyOf(columns), ImmutableList.copyOf(includedColumns));
	}

	private NewIndex(SqlIdentifier indexName, SqlIdentifier tableName, boolean unique, ImmutableList<SqlIdentifier> columns, ImmutableList<SqlIdentifier> includedColumns) {
		Preconditions.checkNotNull(indexName, "indexName must not be null");
		Preconditions.checkNotNull(tableName, "tableName must not be null");
		Preconditions.checkNotNull(columns, "columns must not be null");
		this.indexName = indexName;
		this.tableName = tableName;
		this.unique = unique;
		this.columns = columns;
		this.includedColumns = includedColumns;
	}

	public SqlIdentifier getIndexName() {
		return indexName;
	}

	public SqlIdentifier getTableName() {
		return tableName;
	}

	public boolean isUnique() {
		return unique;
	}

	public List<SqlIdentifier> getColumns() {
		return columns;
	}

	public List<SqlIdentifier> getIncludedColumns() {
		return includedColumns;
	}

	@Override
	public String toString() {
		// Prints as table.index, for example orders.ix_date; columns are not shown.
		return tableName + "." + indexName;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof NewIndex)) return false;

		NewIndex newIndex = (NewIndex) o;

		if (unique != newIndex.unique) return false;
		if (!indexName.equals(newIndex.indexName)) return false;
		if (!tableName.equals(newIndex.tableName)) return false;
		// Key columns compare in order, so [a, b] and [b, a] make different indexes; included
		// columns are not compared.
		return columns.equals(newIndex.columns);

	}

	@Override
	public int hashCode() {
		int result = indexName.hashCode();
		result = 31 * result + tableName.hashCode();
		result = 31 * result + (unique ? 1 : 0);
		result = 31 * result + columns.hashCode();
		return result;
	}
}
