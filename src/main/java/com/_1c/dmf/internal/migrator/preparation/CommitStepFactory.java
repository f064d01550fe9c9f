/*
 * Builds the steps for a Commit model. It derives renames from the commit's rename operations
 * against the existing objects, then emits two steps. The first is one DDL step with temporary
 * renames ahead of model renames, so target names are free when the model renames run. The second
 * changes clustered indexes, built from each changed index's new definition. The temporary renames
 * and table commit map are returned too, which is what ClearStepFactory.create takes to drop the
 * parked objects later.
 */
package com._1c.dmf.internal.migrator.preparation;

import com._1c.dmf.internal.migrator.migration.ClusteredIndexInfo;
import com._1c.dmf.internal.migrator.migration.IMigrationStep;
import com._1c.dmf.internal.migrator.migration.IMigrationStepFactory;
import com._1c.dmf.model.migration.Commit;
import com._1c.dmf.model.migration.SchemaCreation;
import com._1c.dmf.sql.SqlOperator;
import com.google.common.collect.ImmutableList;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class CommitStepFactory implements ICommitStepFactory
{
    private final IMigrationStepFactory stepFactory;

    public CommitStepFactory(IMigrationStepFactory stepFactory)
    {
        this.stepFactory = stepFactory;
    }

    @Override
    public ICommitStepFactory.CommitStep create(SchemaCreation schemaCreation, Commit commit,
            DatabaseObjectCollection existingObjects)
    {
        // The builder sees the rename operations in commit order, and that order decides which
        // conflicts get temporary renames.
        CommitRenames renames = CommitRenames.builder(existingObjects).addAll(commit.getRenameOperations()).build();
        List<IMigrationStep> renameSteps = ImmutableList.of(
                stepFactory.createDdlStep(
                        ImmutableList.<SqlOperator> builder()
                                .addAll(renames.getTemporaryRenames())
                                .addAll(renames.getFromModelRenames())
                                .build()
                ),
                stepFactory.createChangeClusteredIndexes(
                        StreamSupport.stream(commit.getChangedClusteredIndexes())
                                .map(index -> ClusteredIndexInfo.clusteredIndexInfo
                                        (index.getNewIndex().getIndexName(), index.getNewIndex().getTableName(),
                                                index.getNewIndex().isUnique(), index.getNewIndex().getColumns(),
                                                index.getNewIndex().getIncludedColumns()))
                                .collect(Collectors.toList())
                ));

        return new ICommitStepFactory.CommitStep(
                renameSteps,
                renames.getTemporaryRenames(),
                renames.getTableCommitMap()
        );
    }
}
