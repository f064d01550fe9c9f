/*
 * Turns the data transfer part of the migration model into a list of migration steps.
 */
package com._1c.dmf.internal.migrator.preparation;

import com._1c.dmf.internal.migrator.migration.IMigrationStep;
import com._1c.dmf.model.migration.DataTransfer;

import java.util.List;

public interface IDataTransferStepFactory
{
    List<IMigrationStep> create(DataTransfer dataTransfer);
}
