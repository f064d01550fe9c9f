/*
 * Declares the one conversion from a database space to a migration model, returned with the set of
 * tables the model was built from.
 */
package com._1c.dmf.internal.migrationbuilder.dbspaceconvertor;

import com._1c.dmf.internal.migrationbuilder.dbspace.IDbSpace;
import com._1c.dmf.model.migration.MigrationModel;

/**
 * Turns a database space into the migration model, with the tables that the migration uses.
 */
public interface IDbSpaceConverter
{
	WithUsedDbTables<MigrationModel> convertToMigrationModel(IDbSpace dbSpace);
}
