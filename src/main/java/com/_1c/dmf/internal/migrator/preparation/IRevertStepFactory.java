/*
 * Builds the revert steps from the whole model and the temporary renames, such as those held by a
 * CommitStep.
 */
package com._1c.dmf.internal.migrator.preparation;

import com._1c.dmf.internal.migrator.migration.IMigrationStep;
import com._1c.dmf.model.migration.MigrationModel;
import com._1c.dmf.sql.operators.RenameOperator;

import java.util.List;

public interface IRevertStepFactory
{
    List<IMigrationStep> create(MigrationModel model, List<RenameOperator> temporaryRenames);
}
