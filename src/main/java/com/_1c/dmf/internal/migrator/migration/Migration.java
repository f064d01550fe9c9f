/*
 * Holds four fixed lists of steps, one per stage, and runs a chosen list in order over one
 * connection. Each stage call opens a connection from the data source, builds a context from it,
 * runs the steps, gathers their control results and closes the connection. A step's reported
 * failure decides which later steps still run. Only execute hands the gathered results back.
 */
package com._1c.dmf.internal.migrator.migration;

import com._1c.dmf.internal.migrator.migration.IMigrationStep.MigrationStepResult;
import com._1c.dmf.migrator.ControlResult;
import com._1c.dmf.migrator.IControlResultRowConverterFactory;
import com._1c.dmf.sourceframework.ISourceProcessorFactory;
import com._1c.dmf.sqlframework.ISqlConnection;
import com._1c.dmf.sqlframework.ISqlDataSource;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

public class Migration implements IMigration {

    private final ImmutableList<IMigrationStep> executeStage;
    private final ImmutableList<IMigrationStep> commitStage;
    private final ImmutableList<IMigrationStep> clearStage;
    private final ImmutableList<IMigrationStep> revertStage;

    /**
     * Only reported back through isIndexOnlyChanges.
     */
    private final boolean indexOnlyChanges;

    public Migration(
            ImmutableList<IMigrationStep> executeStage,
            ImmutableList<IMigrationStep> commitStage,
            ImmutableList<IMigrationStep> clearStage,
            ImmutableList<IMigrationStep> revertStage,
            boolean indexOnlyChanges) {

        // All four stage lists are required. An empty list is allowed and makes that stage a no-op
        // that still opens a connection.
        Preconditions.checkNotNull(executeStage, "executeStage must not be null");
        Preconditions.checkNotNull(commitStage, "commitStage must not be null");
        Preconditions.checkNotNull(clearStage, "clearStage must not be null");
        Preconditions.checkNotNull(revertStage, "revertStage must not be null");

        this.executeStage = executeStage;
        this.commitStage = commitStage;
        this.clearStage = clearStage;
        this.revertStage = revertStage;
        this.indexOnlyChanges = indexOnlyChanges;
    }

    @Override
    public List<ControlResult> execute(ISqlDataSource sqlDataSource, ISourceProcessorFactory sourceProcessorFactory,
            IControlResultRowConverterFactory controlResultRowConverterFactory) {
        return executeSteps(sqlDataSource, sourceProcessorFactory, controlResultRowConverterFactory, executeStage);
    }

    @Override
    public void commit(ISqlDataSource sqlDataSource, ISourceProcessorFactory sourceProcessorFactory,
            IControlResultRowConverterFactory controlResultRowConverterFactory) {
        // The control results of commit, revert and clear are discarded.
        executeSteps(sqlDataSource, sourceProcessorFactory, controlResultRowConverterFactory, commitStage);
    }

    @Override
    public void revert(ISqlDataSource sqlDataSource, ISourceProcessorFactory sourceProcessorFactory,
            IControlResultRowConverterFactory controlResultRowConverterFactory) {
        executeSteps(sqlDataSource, sourceProcessorFactory, controlResultRowConverterFactory, revertStage);
    }

    @Override
    public void clear(ISqlDataSource sqlDataSource, ISourceProcessorFactory sourceProcessorFactory,
            IControlResultRowConverterFactory controlResultRowConverterFactory) {
        executeSteps(sqlDataSource, sourceProcessorFactory, controlResultRowConverterFactory, clearStage);
    }

    @Override
    public boolean isIndexOnlyChanges() {
        return indexOnlyChanges;
    }

    private List<ControlResult> executeSteps(
            ISqlDataSource sqlDataSource,
            ISourceProcessorFactory sourceProcessorFactory,
            IControlResultRowConverterFactory controlResultRowConverterFactory,
            ImmutableList<IMigrationStep> steps) {

        ImmutableList.Builder<ControlResult> results = ImmutableList.builder();

        // The connection is closed when the stage ends, including when a step throws. A throwing
        // step ends the stage, and the results gathered so far are lost.
        try (ISqlConnection sqlConnection = sqlDataSource.getSqlConnection()) {
            // The source processor is created for this same connection, so source reads and SQL
            // operators share it.
            MigrationContext migrationContext = MigrationContext.migrationContext(
                    sqlConnection,
                    sqlDataSource.getIntrospection(),
                    sourceProcessorFactory.create(sqlConnection),
                    controlResultRowConverterFactory
            );

            // Stays false until a step reports failure and is never reset within a stage.
            boolean failure = false;

            for (IMigrationStep step : steps) {
                // after a failure only steps that allow it are still run
                if (failure && !step.canBeRunAfterFail()) {
                    // The step is skipped instead of stopping the loop. Example: with steps critical
                    // control (fails), DDL, control, the DDL step is skipped and the third control
                    // still runs.
                    continue;
                }
                MigrationStepResult stepResult = step.run(migrationContext);

                // Results are kept even from a failing step, so a critical control that failed
                // still reports its rows.
                results.addAll(stepResult.getControlResults());

                // Example: step results not failed, failed, not failed leave the flag false, true,
                // true.
                failure = failure || stepResult.wasFailed();
            }
        }

        return results.build();
    }

}
