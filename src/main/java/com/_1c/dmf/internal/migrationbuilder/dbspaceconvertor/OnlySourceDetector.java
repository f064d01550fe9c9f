/*
 * Aggregator over SQL that combines one verdict for each table of the database space the SQL
 * reads.
 */
package com._1c.dmf.internal.migrationbuilder.dbspaceconvertor;

import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTable;
import com._1c.dmf.internal.migrationbuilder.specialsql.SpecialSqlAggregator;

/**
 * True when SQL reads only tables that exist before the migration, so it can run before the schema changes.
 */
class OnlySourceDetector extends SpecialSqlAggregator<Boolean>
{
	OnlySourceDetector()
	{
		// TRUE combined with AND, so one table that fails the test makes the whole result false.
		super(Boolean.TRUE, (a, b) -> a && b);
	}

	@Override
	protected Boolean visitDbTableReference(IDbTable dbTable)
	{
		// A temporary table is rejected even when it is present in the source.
		return dbTable.presentInSource() && !dbTable.isTemporary();
	}
}
