/*
 * Step that executes DML operators in order on the context's connection and reports success.
 */
package com._1c.dmf.internal.migrator.migration;

import com._1c.dmf.sql.SqlOperator;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public class DmlMigrationStep implements IMigrationStep {

    private final ImmutableList<SqlOperator> dmlOperators;

    public DmlMigrationStep(Iterable<SqlOperator> operators) {
        Preconditions.checkNotNull(operators, "operators must not be null");

        // Copies the operators into an immutable list, so a null element fails here and later
        // changes to the source do not reach the step.
        this.dmlOperators = ImmutableList.copyOf(operators);
    }

    @Override
    public MigrationStepResult run(MigrationContext context) {

        for (SqlOperator operator : dmlOperators) {
            context.getSqlConnection().execute(operator);
        }

        return MigrationStepResult.successfulEmpty();
    }

}
