/*
 * Lookup of two names for each object of the database space, one for before the commit and one for
 * after it. Both lookups reject objects missing from the map, and renameNeeded compares the two
 * names.
 */
package com._1c.dmf.internal.migrationbuilder.dbspaceconvertor;

import com._1c.dmf.internal.migrationbuilder.dbspace.IDbObject;
import com._1c.dmf.sql.SqlIdentifier;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

/**
 * Names of the objects of a database space while the migration runs (before commit) and after it (after
 * commit); the commit renames every object whose two names differ.
 */
public final class NamesMap
{
	private final ImmutableMap<IDbObject<?>, SqlIdentifier> beforeCommit;
	private final ImmutableMap<IDbObject<?>, SqlIdentifier> afterCommit;

	/**
	 * Package-private, so instances come from code in this package such as NamesMapFactory, which
	 * fills both maps with the same objects.
	 */
	NamesMap(ImmutableMap<IDbObject<?>, SqlIdentifier> beforeCommit, ImmutableMap<IDbObject<?>, SqlIdentifier> afterCommit)
	{
		this.beforeCommit = beforeCommit;
		this.afterCommit = afterCommit;
	}

	public SqlIdentifier beforeCommit(IDbObject<?> dbObject)
	{
		SqlIdentifier name = beforeCommit.get(dbObject);
		// An object outside the space fails with IllegalArgumentException instead of returning
		// null.
		Preconditions.checkArgument(name != null, "object %s is not in the database space", dbObject);
		return name;
	}

	public SqlIdentifier afterCommit(IDbObject<?> dbObject)
	{
		SqlIdentifier name = afterCommit.get(dbObject);
		Preconditions.checkArgument(name != null, "object %s is not in the database space", dbObject);
		return name;
	}

	public boolean renameNeeded(IDbObject<?> dbObject)
	{
		// Both lookups run, so an unknown object throws here too. For example, a column named a
		// before the commit and b after it needs a rename.
		return !beforeCommit(dbObject).equals(afterCommit(dbObject));
	}
}
