/*
 * Lists the database objects that the clear step removes after commit. Clear keeps an immutable
 * copy of the given list, so later changes to the caller's list have no effect, and isEmpty
 * reports a clear with nothing to delete. DeletedObject is built only through three factories,
 * which fix the object type and give columns and indexes a parent table; tables get none.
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
 * Очистка после фиксации: объекты базы, которые миграция удаляет.
 */
public class Clear
{
	private final ImmutableList<DeletedObject> deletedObjects;

	private Clear(ImmutableList<DeletedObject> deletedObjects)
	{
		this.deletedObjects = deletedObjects;
	}

	public static Clear clear(List<DeletedObject> deletedObjects)
	{
		checkNotNull(deletedObjects, "deletedObjects must not be null");
		// copyOf rejects null elements, so a null entry fails here with NullPointerException.
		return new Clear(ImmutableList.copyOf(deletedObjects));
	}

	public List<DeletedObject> getDeletedObjects()
	{
		return deletedObjects;
	}

	public boolean isEmpty()
	{
		return deletedObjects.isEmpty();
	}

	@Override
	public String toString()
	{
		return "Clear" + deletedObjects;
	}

	/**
	 * Удаляемая таблица, колонка или индекс; у колонки и индекса есть родительская таблица.
	 */
	public static class DeletedObject
	{
		private final DbObjectType dbType;
		private final SqlIdentifier parentName;
		private final SqlIdentifier name;

		/**
		 * Only the name is checked; each factory passes a constant type, and the table factory
		 * always passes a null parent.
		 */
		private DeletedObject(DbObjectType dbType, @Nullable SqlIdentifier parentName, SqlIdentifier name)
		{
			checkNotNull(name, "name must not be null");
			this.dbType = dbType;
			this.parentName = parentName;
			this.name = name;
		}

		public static DeletedObject deletedTable(SqlIdentifier name)
		{
			return new DeletedObject(DbObjectType.TABLE, null, name);
		}

		public static DeletedObject deletedColumn(SqlIdentifier tableName, SqlIdentifier name)
		{
			return new DeletedObject(DbObjectType.COLUMN, tableName, name);
		}

		public static DeletedObject deletedIndex(SqlIdentifier tableName, SqlIdentifier name)
		{
			return new DeletedObject(DbObjectType.INDEX, tableName, name);
		}

		public DbObjectType getDbType()
		{
			return dbType;
		}

		public @Nullable SqlIdentifier getParentName()
		{
			return parentName;
		}

		public SqlIdentifier getName()
		{
			return name;
		}

		@Override
		public boolean equals(Object o)
		{
			if (this == o)
				return true;
			if (!(o instanceof DeletedObject))
				return false;
			DeletedObject that = (DeletedObject) o;
			// Parent names may be null, so Objects.equals compares them; two table deletions with
			// equal names are equal.
			return dbType == that.dbType && Objects.equals(parentName, that.parentName) && name.equals(that.name);
		}

		@Override
		public int hashCode()
		{
			return Objects.hash(dbType, parentName, name);
		}

		@Override
		public String toString()
		{
			// When a parent is set, its name and a dot come before the object name; tables print
			// with the name alone.
			return "delete " + dbType + " " + (parentName == null ? "" : parentName + ".") + name;
		}
	}
}
