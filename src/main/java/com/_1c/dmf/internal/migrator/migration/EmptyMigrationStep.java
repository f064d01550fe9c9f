/*
 * Step that performs no work and always reports success with no control results.
 */
package com._1c.dmf.internal.migrator.migration;

public class EmptyMigrationStep implements IMigrationStep {

    @Override
    public MigrationStepResult run(MigrationContext context) {
        return MigrationStepResult.successfulEmpty();
    }

}
