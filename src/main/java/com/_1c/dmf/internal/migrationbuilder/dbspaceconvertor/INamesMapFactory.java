/*
 * Builds, for one database space, the name of each object before and after the migration commit.
 */
package com._1c.dmf.internal.migrationbuilder.dbspaceconvertor;

import com._1c.dmf.internal.migrationbuilder.dbspace.IDbSpace;

/**
 * Names the objects of a database space before and after the commit of the migration.
 */
public interface INamesMapFactory
{
	NamesMap createNamesMap(IDbSpace dbSpace);
}
