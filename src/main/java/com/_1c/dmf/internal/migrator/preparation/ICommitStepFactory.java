/*
 * Builds the commit steps from the schema creation and commit parts of the model, given the
 * objects already in the database. It returns them together with the temporary renames and the
 * table name map, which the clear and revert factories take as input.
 */
package com._1c.dmf.internal.migrator.preparation;

import com._1c.dmf.internal.migrator.migration.IMigrationStep;
import com._1c.dmf.model.migration.Commit;
import com._1c.dmf.model.migration.SchemaCreation;
import com._1c.dmf.sql.operators.RenameOperator;
import com.google.common.collect.ImmutableList;

import java.util.List;

public interface ICommitStepFactory
{
    CommitStep create(SchemaCreation schemaCreation, Commit commit, DatabaseObjectCollection existingObjects);

    /**
     * Шаги фиксации, временные переименования (их объекты удаляет очистка или откат) и соответствие
     * имён таблиц до и после фиксации.
     */
    class CommitStep
    {
        private final ImmutableList<IMigrationStep> migrationSteps;
        private final ImmutableList<RenameOperator> temporaryRenames;
        private final TableCommitMap tableCommitMap;

        public CommitStep(List<IMigrationStep> migrationSteps, List<RenameOperator> temporaryRenames,
                TableCommitMap tableCommitMap)
        {
            // Both lists are copied, so the caller may reuse its own lists afterwards.
            // tableCommitMap is stored without a null check.
            this.migrationSteps = ImmutableList.copyOf(migrationSteps);
            this.temporaryRenames = ImmutableList.copyOf(temporaryRenames);
            this.tableCommitMap = tableCommitMap;
        }

        public ImmutableList<IMigrationStep> getMigrationSteps()
        {
            return migrationSteps;
        }

        public ImmutableList<RenameOperator> getTemporaryRenames()
        {
            return temporaryRenames;
        }

        public TableCommitMap getTableCommitMap()
        {
            return tableCommitMap;
        }
    }
}
