/*
 * Walks every table of the space, with its columns and indexes, and records two names for each
 * object into parallel builders. Objects the migration creates get a temporary name before the
 * commit. TerminateSqlVisitor later reads the before-commit names of the resulting NamesMap when
 * it rewrites SQL.
 */
package com._1c.dmf.internal.migrationbuilder.dbspaceconvertor;

import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumn;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbIndex;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbObject;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbSpace;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTable;
import com._1c.dmf.sql.SqlIdentifier;
import com.e1c.g5rt.utils.common.UuidUtil;
import com.google.common.collect.ImmutableMap;

/**
 * Existing objects keep their source name until the commit and take their target name at it; objects that
 * are removed keep their source name until the clear. New tables, and new columns and indexes of existing
 * tables, are made under a temporary name, so the database keeps its source shape until the commit renames
 * them; columns of a new table need no temporary name. Temporary objects of the migration keep their own name.
 * Index names are unique in the whole schema when globalIndexNames is set, so every new index then gets a
 * temporary name.
 */
public class NamesMapFactory implements INamesMapFactory
{
	/**
	 * Serves as the prefix of random names and as the suffix of renamed indexes.
	 */
	private static final String TEMP_NAME_PREFIX = "__new";

	private final boolean globalIndexNames;

	public NamesMapFactory(boolean globalIndexNames)
	{
		this.globalIndexNames = globalIndexNames;
	}

	@Override
	public NamesMap createNamesMap(IDbSpace dbSpace)
	{
		ImmutableMap.Builder<IDbObject<?>, SqlIdentifier> before = ImmutableMap.builder();
		ImmutableMap.Builder<IDbObject<?>, SqlIdentifier> after = ImmutableMap.builder();
		for (IDbTable table : dbSpace.getTables())
		{
			// A fresh random name is made for every table, but put uses it only for tables absent
			// from the source.
			put(table, before, after, uniqueName());
			boolean newTable = !table.presentInSource();
			for (IDbColumn column : table.getColumns())
			{
				// Columns of a new table keep their target name because the whole table already
				// has a temporary name. Columns added to an existing table need a unique temporary
				// name.
				put(column, before, after, newTable ? column.onTarget().getName() : uniqueName());
			}
			for (IDbIndex index : table.getIndexes())
			{
				// With global index names, every new index gets a random name. Otherwise, an index
				// of a new table keeps its target name, and an index added to an existing table
				// gets its target name plus the suffix, so ix_a becomes ix_a__new.
				put(index, before, after, globalIndexNames ? uniqueName()
					: newTable ? index.onTarget().getName()
					: SqlIdentifier.name(index.onTarget().getName().getName() + TEMP_NAME_PREFIX));
			}
		}
		// An object met twice would make build() throw IllegalArgumentException for the duplicate
		// key.
		return new NamesMap(before.build(), after.build());
	}

	private static void put(IDbObject<?> dbObject, ImmutableMap.Builder<IDbObject<?>, SqlIdentifier> before,
		ImmutableMap.Builder<IDbObject<?>, SqlIdentifier> after, SqlIdentifier temporaryName)
	{
		// For a source object, the before-commit name is the source name. After the commit it is
		// the target name, or the source name again when the object is dropped, so renameNeeded is
		// false for a dropped object.
		if (dbObject.presentInSource())
		{
			before.put(dbObject, dbObject.onSource().getName());
			after.put(dbObject, dbObject.presentInTarget() ? dbObject.onTarget().getName() : dbObject.onSource().getName());
		}
		else
		{
			after.put(dbObject, dbObject.onTarget().getName());
			// Temporary objects are created under their target name and never renamed. Other new
			// objects use the temporary name so they do not collide with source objects until the
			// commit.
			before.put(dbObject, dbObject.isTemporary() ? dbObject.onTarget().getName() : temporaryName);
		}
	}

	private static SqlIdentifier uniqueName()
	{
		// The prefix followed by the 32 hex digits of a random UUID with its dashes removed.
		return SqlIdentifier.name(TEMP_NAME_PREFIX + UuidUtil.createRandomUUID().toString().replace("-", ""));
	}
}
