/*
 * Builds the clear steps from the clear part of the model, the temporary renames made at the
 * commit, and the map of table names across the commit.
 */
package com._1c.dmf.internal.migrator.preparation;

import com._1c.dmf.internal.migrator.migration.IMigrationStep;
import com._1c.dmf.model.migration.Clear;
import com._1c.dmf.sql.operators.RenameOperator;
import java.util.Collection;

import java.util.List;

public interface IClearStepFactory
{
    List<IMigrationStep> create(Clear clear, Collection<RenameOperator> temporaryRenames, TableCommitMap tableCommitMap);
}
