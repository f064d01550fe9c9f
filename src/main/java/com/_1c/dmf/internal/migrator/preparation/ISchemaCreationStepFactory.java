/*
 * Turns the schema creation part of the model into steps, given the database objects that already
 * exist.
 */
package com._1c.dmf.internal.migrator.preparation;

import com._1c.dmf.internal.migrator.migration.IMigrationStep;
import com._1c.dmf.model.migration.SchemaCreation;

import java.util.List;

public interface ISchemaCreationStepFactory
{
    List<IMigrationStep> create(SchemaCreation schemaCreation, DatabaseObjectCollection existingObjects);
}
