/*
 * Turns the index creation part of the model into steps, given the database objects that already
 * exist.
 */
package com._1c.dmf.internal.migrator.preparation;

import com._1c.dmf.internal.migrator.migration.IMigrationStep;
import com._1c.dmf.model.migration.IndexCreation;

import java.util.List;

public interface IIndexCreationStepFactory
{
    List<IMigrationStep> create(IndexCreation indexCreation, DatabaseObjectCollection existingObjects);
}
