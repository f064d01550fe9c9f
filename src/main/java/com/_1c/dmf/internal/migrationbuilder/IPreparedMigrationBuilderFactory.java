/*
 * Gathers what a builder needs: the changes model plus the mapping of its source model and that of
 * its target model, both with the same type parameters.
 */
package com._1c.dmf.internal.migrationbuilder;

import com._1c.dmf.migrationbuilder.mapping.IModelDatabaseMapping;

/**
 * Prepares a migration builder for a changes model and the database mappings of its source and target models.
 */
public interface IPreparedMigrationBuilderFactory<Entity, Attribute, ColumnIdInMapping, ChangesModel>
{
	IPreparedMigrationBuilder<Entity> create(ChangesModel changesModel,
		IModelDatabaseMapping<Entity, Attribute, ColumnIdInMapping> sourceMapping,
		IModelDatabaseMapping<Entity, Attribute, ColumnIdInMapping> targetMapping);
}
