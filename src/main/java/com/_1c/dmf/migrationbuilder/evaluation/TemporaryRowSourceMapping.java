/*
 * Pairs the SQL name of a temporary table with a lookup table giving, for each expression and
 * column id in the mapping, the SQL column that holds that value. Both parts are required at
 * construction and are only read back through getters.
 */
package com._1c.dmf.migrationbuilder.evaluation;

import com._1c.dmf.sql.SqlIdentifier;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableTable;

/**
 * The temporary table that holds a named temporary row source, and the column of that table for each
 * expression and column id of the row source.
 */
public final class TemporaryRowSourceMapping<Expression, ColumnIdInMapping> {
	private final SqlIdentifier tableName;
	/**
	 * The row key is the expression and the column key is the id in the mapping; each cell is the
	 * column name in the temporary table.
	 */
	private final ImmutableTable<Expression, ColumnIdInMapping, SqlIdentifier> columnMapping;

	public TemporaryRowSourceMapping(SqlIdentifier tableName,
			ImmutableTable<Expression, ColumnIdInMapping, SqlIdentifier> columnMapping) {
		Preconditions.checkNotNull(tableName, "tableName must not be null");
		Preconditions.checkNotNull(columnMapping, "columnMapping must not be null");
		this.tableName = tableName;
		this.columnMapping = columnMapping;
	}

	public SqlIdentifier getTableName() {
		return tableName;
	}

	public ImmutableTable<Expression, ColumnIdInMapping, SqlIdentifier> getColumnMapping() {
		return columnMapping;
	}

	@Override
	public String toString() {
		return tableName + " " + columnMapping;
	}
}
