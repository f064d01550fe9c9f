/*
 * All inputs are fixed when the builder is prepared, so buildMigration takes no arguments.
 */
package com._1c.dmf.internal.migrationbuilder;

import com._1c.dmf.migrationbuilder.IMigrationBuilder;

/**
 * Builds the migration of one changes model.
 */
public interface IPreparedMigrationBuilder<Entity>
{
	IMigrationBuilder.ExtendedMigrationModel<Entity> buildMigration();
}
