/*
 * Migration step that executes a fixed list of DDL operators, one after another, on the context's
 * connection.
 */
package com._1c.dmf.internal.migrator.migration;

import com._1c.dmf.sql.SqlOperator;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public class DdlMigrationStep implements IMigrationStep {

    public static final int DDL_BATCH_MAXIMUM_SIZE = 100;

    private final ImmutableList<SqlOperator> ddlOperators;

    public DdlMigrationStep(ImmutableList<SqlOperator> operators) {
        Preconditions.checkNotNull(operators, "operators must not be null");

        this.ddlOperators = operators;
    }

    @Override
    public MigrationStepResult run(MigrationContext context) {

        // Operators run in list order; an exception from one propagates and the rest are not
        // executed.
        for (SqlOperator operator : ddlOperators) {
            context.getSqlConnection().execute(operator);
        }

        return MigrationStepResult.successfulEmpty();
    }


}
