package com._1c.dmf.migrationbuilder.mapping;

import com._1c.dmf.sql.SqlIdentifier;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;

/**
 * Describes an index.
 *
 * @param <Attribute>
 *            type for attributes
 * @param <ColumnIdInMapping>
 *            type for id in {@link ColumnDescription column description}
 */
public class IndexDescription<Attribute, ColumnIdInMapping> {
	/**
	 * All fields are final, and the lists are immutable copies, so an instance never changes after
	 * construction.
	 */
	private final SqlIdentifier name;
	private final ImmutableList<ColumnIdInModel<Attribute, ColumnIdInMapping>> columns;
	private final ImmutableList<ColumnIdInModel<Attribute, ColumnIdInMapping>> includedColumns;
	private final boolean unique;
	private final boolean clustered;

	/**
	 * Returns a builder for an index description with the specified name.
	 *
	 * @param name
	 *            the name of the index
	 * @return a builder for an {@link IndexDescription index description}
	 */
	public static <Attribute, ColumnIdInMapping> Builder<Attribute, ColumnIdInMapping> builder(SqlIdentifier name) {
		// The builder starts with no columns. Calling build() before adding at least one fails the
		// non-empty check in the constructor.
		return new Builder<>(name);
	}

	/**
	 * Constructs the object with the required parameters.
	 *
	 * @param name
	 *            the name of the index
	 * @param columns
	 *            ids of the columns included in the index
	 * @param includedColumns
	 *            ids of the columns additionally included in the index
	 * @param unique
	 *            {@code true} if the index is unique
	 * @param clustered
	 *            {@code true} if the index is clustered
	 */
	public IndexDescription(
			SqlIdentifier name,
			List<ColumnIdInModel<Attribute, ColumnIdInMapping>> columns,
			List<ColumnIdInModel<Attribute, ColumnIdInMapping>> includedColumns,
			boolean unique,
			boolean clustered) {

		Preconditions.checkNotNull(name, "name must not be null");
		Preconditions.checkNotNull(columns, "columns must not be null");
		// An index needs at least one key column. includedColumns may be empty.
		Preconditions.checkArgument(!columns.isEmpty(), "columns must not be empty");

		this.name = name;
		// Defensive copies, so later changes to the caller's lists do not affect this index.
		// copyOf throws NullPointerException for a null list, including a null includedColumns, or
		// for a null element.
		this.columns = ImmutableList.copyOf(columns);
		this.includedColumns = ImmutableList.copyOf(includedColumns);
		this.unique = unique;
		this.clustered = clustered;
	}

	/**
	 * Returns the name of the index.
	 *
	 * @return the name of the index
	 */
	public SqlIdentifier getName() {
		return name;
	}

	/**
	 * The ids of the columns included in the index.
	 *
	 * @return the ids of the columns included in the index
	 */
	public List<ColumnIdInModel<Attribute, ColumnIdInMapping>> getColumns() {
		return columns;
	}

	/**
	 * The ids of the columns additionally included in the index.
	 *
	 * @return the ids of the columns additionally included in the index
	 */
	public List<ColumnIdInModel<Attribute, ColumnIdInMapping>> getIncludedColumns() {
		return includedColumns;
	}

	/**
	 * Returns {@code true} if the index is unique.
	 *
	 * @return {@code true} if the index is unique
	 */
	public boolean isUnique() {
		return unique;
	}

	/**
	 * Returns {@code true} if the index is clustered.
	 * @return {@code true} if the index is clustered
	 */
	public boolean isClustered() {
		return clustered;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		IndexDescription<?, ?> that = (IndexDescription<?, ?>) o;

		// Lists compare element by element, so column order matters: an index on (a, b) is not
		// equal to one on (b, a).
		if (unique != that.unique) return false;
		if (clustered != that.clustered) return false;
		if (!name.equals(that.name)) return false;
		if (!includedColumns.equals(that.includedColumns)) return false;
		return columns.equals(that.columns);
	}

	@Override
	public int hashCode() {
		// Combines the same five fields that equals compares.
		int result = name.hashCode();
		result = 31 * result + columns.hashCode();
		result = 31 * result + includedColumns.hashCode();
		result = 31 * result + (unique ? 1 : 0);
		result = 31 * result + (clustered ? 1 : 0);
		return result;
	}

	/**
	 * A builder for {@link IndexDescription index description}.
	 */
	public static class Builder<Attribute, ColumnIdInMapping> {
		private final SqlIdentifier name;
		private final ImmutableList.Builder<ColumnIdInModel<Attribute, ColumnIdInMapping>>
			columns = ImmutableList.builder();
		private final ImmutableList.Builder<ColumnIdInModel<Attribute, ColumnIdInMapping>>
			includedColumns = ImmutableList.builder();
		/**
		 * Counts only key columns added through add and addAll. For example, adding 2 columns and
		 * then addAll of 3 gives 5.
		 */
		private int columnsCount = 0;
		/**
		 * Both flags default to false until set.
		 */
		private boolean clustered;
		private boolean unique;

		/**
		 * The name is not checked here. A null name fails when build() is called.
		 */
		private Builder(SqlIdentifier name) {
			this.name = name;
		}

		/**
		 * Specifies if the index is clustered.
		 *
		 * @param clustered
		 *            {@code true} if the index is clustered
		 * @return this builder
		 */
		public Builder<Attribute, ColumnIdInMapping> setClustered(boolean clustered) {
			this.clustered = clustered;
			return this;
		}

		/**
		 * Specifies if the index is unique.
		 *
		 * @param unique
		 *            {@code true} if the index is unique
		 * @return this builder
		 */
		public Builder<Attribute, ColumnIdInMapping> setUnique(boolean unique) {
			this.unique = unique;
			return this;
		}

		/**
		 * Adds an id of a column included in the index.
		 *
		 * @param columnIdInModel
		 *            an id of a column included in the index
		 * @return this builder
		 */
		public Builder<Attribute, ColumnIdInMapping> add(ColumnIdInModel<Attribute, ColumnIdInMapping> columnIdInModel) {
			columns.add(columnIdInModel);
			columnsCount++;
			return this;
		}

		/**
		 * Columns are appended in the iteration order of the collection, and the count grows by
		 * its size.
		 */
		public Builder<Attribute, ColumnIdInMapping> addAll(Collection<ColumnIdInModel<Attribute, ColumnIdInMapping>>
				columnIdsInModel) {
			columns.addAll(columnIdsInModel);
			columnsCount = columnsCount + columnIdsInModel.size();
			return this;
		}

		/**
		 * Returns the current count of columns (ids) added to the builder.
		 *
		 * @return the current count of columns (ids) added to the builder
		 */
		public int getColumnsCount() {
			return columnsCount;
		}

		/**
		 * Builds the {@link IndexDescription}.
		 *
		 * @return {@link IndexDescription} built
		 */
		public IndexDescription<Attribute, ColumnIdInMapping> build() {
			// Each call takes a snapshot of the columns added so far. The builder stays usable
			// afterwards, and later additions only affect later builds.
			return new IndexDescription<>(name, columns.build(), includedColumns.build(), unique, clustered);
		}
	}
}
