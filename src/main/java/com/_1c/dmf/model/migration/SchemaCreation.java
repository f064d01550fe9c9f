/*
 * Immutable, value-style description of schema additions: a set of tables to create and a set of
 * existing tables that gain columns. Static factories copy caller arrays or sets into immutable
 * sets, and the private constructors reject nulls. NewTable carries its columns and an optional
 * clustered index, while ChangedTable carries only the table name and its added columns. Consumers
 * read the two sets through the getters and can skip the whole object when isEmpty reports nothing
 * to do.
 */
package com._1c.dmf.model.migration;

import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.operators.Column;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Set;

public class SchemaCreation {
	private final ImmutableSet<NewTable> newTables;
	/**
	 * Despite its name this holds changed tables, each listing the columns to add;
	 * getChangedTables returns it.
	 */
	private final ImmutableSet<ChangedTable> newColumns;

	/**
	 * Builds a creation with only new tables and no changed tables; tables that are equal by
	 * equals collapse into one set entry.
	 */
	public static SchemaCreation schemaCreation(NewTable... newTables) {
		return new SchemaCreation(ImmutableSet.copyOf(newTables), ImmutableSet.of());
	}

	public static SchemaCreation schemaCreation(ChangedTable... changedTables) {
		return new SchemaCreation(ImmutableSet.of(), ImmutableSet.copyOf(changedTables));
	}

	public static SchemaCreation schemaCreation(Set<NewTable> newTables, Set<ChangedTable> changedTables) {
		return new SchemaCreation(ImmutableSet.copyOf(newTables), ImmutableSet.copyOf(changedTables));
	}

	private SchemaCreation(ImmutableSet<NewTable> newTables, ImmutableSet<ChangedTable> newColumns) {
		Preconditions.checkNotNull(newTables, "newTables must not be null");
		Preconditions.checkNotNull(newColumns, "newColumns must not be null");
		this.newTables = newTables;
		this.newColumns = newColumns;
	}

	public Set<NewTable> getNewTables() {
		return newTables;
	}

	public Set<ChangedTable> getChangedTables() {
		return newColumns;
	}

	/**
	 * True only when there is neither a table to create nor a table to extend.
	 */
	public boolean isEmpty() {
		return newTables.isEmpty() && newColumns.isEmpty();
	}

	/**
	 * A table that already exists and gets the listed columns added; it keeps identity equality,
	 * so two instances for the same table both stay in a set.
	 */
	public static class ChangedTable {
		private final SqlIdentifier tableName;
		private final ImmutableList<Column> newColumns;

		public static ChangedTable changedTable(SqlIdentifier tableName, List<Column> newColumns) {
			return new ChangedTable(tableName, ImmutableList.copyOf(newColumns));
		}

		private ChangedTable(SqlIdentifier tableName, ImmutableList<Column> newColumns) {
			Preconditions.checkNotNull(tableName, "tableName must not be null");
			Preconditions.checkNotNull(newColumns, "newColumns must not be null");
			this.tableName = tableName;
			this.newColumns = newColumns;
		}

		public SqlIdentifier getTableName() {
			return tableName;
		}

		public List<Column> getNewColumns() {
			return newColumns;
		}
	}

	public static class NewTable {
		private final SqlIdentifier name;
		private final ImmutableList<Column> columns;
		/**
		 * Null when the table has no clustered index; hasClusteredIndex tests exactly this.
		 */
		private final ClusteredIndex clusteredIndex;

		public static NewTable newTable(SqlIdentifier name, List<Column> columns, @Nullable ClusteredIndex clusteredIndex) {
			return new NewTable(name, ImmutableList.copyOf(columns), clusteredIndex);
		}

		private NewTable(SqlIdentifier name, ImmutableList<Column> columns, @Nullable ClusteredIndex clusteredIndex) {
			Preconditions.checkNotNull(name, "name must not be null");
			Preconditions.checkNotNull(columns, "columns must not be null");
			this.name = name;
			this.clusteredIndex = clusteredIndex;
			this.columns = columns;
		}

		public SqlIdentifier getName() {
			return name;
		}

		public List<Column> getColumns() {
			return columns;
		}

		public boolean hasClusteredIndex() {
			return clusteredIndex != null;
		}

		@Nullable
		public ClusteredIndex getClusteredIndex() {
			return clusteredIndex;
		}

		@Override
		public String toString() {
			return name.toString();
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(o instanceof NewTable)) return false;

			NewTable newTable = (NewTable) o;

			if (!name.equals(newTable.name)) return false;
			if (!columns.equals(newTable.columns)) return false;
			// Null-aware comparison: two tables match here when both lack a clustered index or
			// both have equal ones.
			return clusteredIndex != null ? clusteredIndex.equals(newTable.clusteredIndex) : newTable.clusteredIndex == null;

		}

		@Override
		public int hashCode() {
			int result = name.hashCode();
			result = 31 * result + columns.hashCode();
			// A missing clustered index contributes 0, keeping the hash consistent with the null
			// handling in equals.
			result = 31 * result + (clusteredIndex != null ? clusteredIndex.hashCode() : 0);
			return result;
		}

		/**
		 * Clustered index defined together with a new table, compared by name, uniqueness and
		 * column order.
		 */
		public static class ClusteredIndex {
			private final SqlIdentifier name;
			private final boolean isUnique;
			private final ImmutableList<SqlIdentifier> columns;

			/**
			 * Takes an ImmutableList directly and stores it as given, unlike the other factories
			 * that copy a plain List.
			 */
			public static ClusteredIndex clusteredIndex(SqlIdentifier name, boolean isUnique, ImmutableList<SqlIdentifier> columns) {
				return new ClusteredIndex(name, isUnique, columns);
			}

			private ClusteredIndex(SqlIdentifier indexName, boolean isUnique, ImmutableList<SqlIdentifier> columns) {
				Preconditions.checkNotNull(indexName, "indexName must not be null");
				Preconditions.checkNotNull(columns, "columns must not be null");
				this.name = indexName;
				this.isUnique = isUnique;
				this.columns = columns;
			}

			public SqlIdentifier getName() {
				return name;
			}

			public boolean isUnique() {
				return isUnique;
			}

			public ImmutableList<SqlIdentifier> getColumns() {
				return columns;
			}

			@Override
			public boolean equals(Object o) {
				if (this == o) return true;
				if (!(o instanceof ClusteredIndex)) return false;

				ClusteredIndex that = (ClusteredIndex) o;

				if (isUnique != that.isUnique) return false;
				if (!name.equals(that.name)) return false;
				return columns.equals(that.columns);

			}

			@Override
			public int hashCode() {
				int result = name.hashCode();
				result = 31 * result + (isUnique ? 1 : 0);
				result = 31 * result + columns.hashCode();
				return result;
			}
		}
	}
}
