/*
 * Describes the commit phase of a migration as two immutable lists: renames of tables, columns and
 * indexes, and replacements of clustered indexes. The static commit factory checks and copies both
 * lists, and isEmpty is true only when both are empty. RenameOperation and ClusteredIndexChanges
 * are built through static factories; a rename carries an optional parent table, and a clustered
 * index change carries an optional old index.
 */
package com._1c.dmf.model.migration;

import static com.google.common.base.Preconditions.checkNotNull;

import com._1c.dmf.sql.DbObjectType;
import com._1c.dmf.sql.SqlIdentifier;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Objects;

/**
 * Фиксация миграции: переименования объектов базы и смена кластерных индексов.
 */
public class Commit
{
	private final ImmutableList<RenameOperation> renameOperations;
	private final ImmutableList<ClusteredIndexChanges> changedClusteredIndexes;

	private Commit(ImmutableList<RenameOperation> renameOperations,
		ImmutableList<ClusteredIndexChanges> changedClusteredIndexes)
	{
		this.renameOperations = renameOperations;
		this.changedClusteredIndexes = changedClusteredIndexes;
	}

	public static Commit commit(List<RenameOperation> renameOperations,
		List<ClusteredIndexChanges> changedClusteredIndexes)
	{
		checkNotNull(renameOperations, "renameOperations must not be null");
		checkNotNull(changedClusteredIndexes, "changedClusteredIndexes must not be null");
		// Each copy rejects null elements with NullPointerException, and later changes to the
		// caller's lists do not reach this commit.
		return new Commit(ImmutableList.copyOf(renameOperations), ImmutableList.copyOf(changedClusteredIndexes));
	}

	public List<RenameOperation> getRenameOperations()
	{
		return renameOperations;
	}

	public List<ClusteredIndexChanges> getChangedClusteredIndexes()
	{
		return changedClusteredIndexes;
	}

	public boolean isEmpty()
	{
		// One rename and no clustered index changes gives false; only two empty lists give true.
		return renameOperations.isEmpty() && changedClusteredIndexes.isEmpty();
	}

	@Override
	public String toString()
	{
		return "Commit(" + renameOperations + ", " + changedClusteredIndexes + ")";
	}

	/**
	 * Переименование таблицы, колонки или индекса; у колонки и индекса есть родительская таблица.
	 */
	public static class RenameOperation
	{
		private final DbObjectType dbObjectType;
		private final SqlIdentifier parentName;
		private final SqlIdentifier oldName;
		private final SqlIdentifier newName;

		private RenameOperation(DbObjectType dbObjectType, @Nullable SqlIdentifier parentName,
			SqlIdentifier oldName, SqlIdentifier newName)
		{
			// The parent name is the only nullable part; the type and both names are checked here
			// for every factory.
			checkNotNull(dbObjectType, "dbObjectType must not be null");
			checkNotNull(oldName, "oldName must not be null");
			checkNotNull(newName, "newName must not be null");
			this.dbObjectType = dbObjectType;
			this.parentName = parentName;
			this.oldName = oldName;
			this.newName = newName;
		}

		/**
		 * Unlike the typed factories, this one lets the caller choose any object type and parent,
		 * so here a null parent is not tied to tables.
		 */
		public static RenameOperation rename(DbObjectType dbObjectType, @Nullable SqlIdentifier parentName,
			SqlIdentifier oldName, SqlIdentifier newName)
		{
			return new RenameOperation(dbObjectType, parentName, oldName, newName);
		}

		public static RenameOperation renameTable(SqlIdentifier oldName, SqlIdentifier newName)
		{
			return new RenameOperation(DbObjectType.TABLE, null, oldName, newName);
		}

		public static RenameOperation renameColumn(SqlIdentifier tableName, SqlIdentifier oldName,
			SqlIdentifier newName)
		{
			return new RenameOperation(DbObjectType.COLUMN, tableName, oldName, newName);
		}

		public static RenameOperation renameIndex(SqlIdentifier tableName, SqlIdentifier oldName,
			SqlIdentifier newName)
		{
			return new RenameOperation(DbObjectType.INDEX, tableName, oldName, newName);
		}

		public DbObjectType getDbObjectType()
		{
			return dbObjectType;
		}

		public @Nullable SqlIdentifier getParentName()
		{
			return parentName;
		}

		public SqlIdentifier getOldName()
		{
			return oldName;
		}

		public SqlIdentifier getNewName()
		{
			return newName;
		}

		@Override
		public boolean equals(Object o)
		{
			if (this == o)
				return true;
			if (!(o instanceof RenameOperation))
				return false;
			RenameOperation that = (RenameOperation) o;
			// Parent names are compared null-safely; a rename with the same old and new names but
			// another parent table is a different operation.
			return dbObjectType == that.dbObjectType && Objects.equals(parentName, that.parentName)
				&& oldName.equals(that.oldName) && newName.equals(that.newName);
		}

		@Override
		public int hashCode()
		{
			return Objects.hash(dbObjectType, parentName, oldName, newName);
		}

		@Override
		public String toString()
		{
			// When a parent is set, the old name is prefixed with it and a dot; the new name is
			// never prefixed.
			return "rename " + dbObjectType + " " + (parentName == null ? "" : parentName + ".") + oldName + " to "
				+ newName;
		}
	}

	/**
	 * Замена кластерного индекса таблицы: прежний индекс (если был) и новый.
	 */
	public static class ClusteredIndexChanges
	{
		/**
		 * Null when the table had no clustered index before; newIndex is always present.
		 */
		private final NewIndex oldIndex;
		private final NewIndex newIndex;

		/**
		 * There is no equals override, so unlike RenameOperation, two changes built from the same
		 * indexes are distinct objects.
		 */
		private ClusteredIndexChanges(@Nullable NewIndex oldIndex, NewIndex newIndex)
		{
			checkNotNull(newIndex, "newIndex must not be null");
			this.oldIndex = oldIndex;
			this.newIndex = newIndex;
		}

		public static ClusteredIndexChanges clusteredIndexChanges(@Nullable NewIndex oldIndex, NewIndex newIndex)
		{
			return new ClusteredIndexChanges(oldIndex, newIndex);
		}

		public @Nullable NewIndex getOldIndex()
		{
			return oldIndex;
		}

		public NewIndex getNewIndex()
		{
			return newIndex;
		}

		@Override
		public String toString()
		{
			// A missing old index prints as null before the arrow.
			return "ClusteredIndexChanges(" + oldIndex + " -> " + newIndex + ")";
		}
	}
}
