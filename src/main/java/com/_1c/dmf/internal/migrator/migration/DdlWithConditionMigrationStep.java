/*
 * Step that executes only those DDL operators whose existence conditions hold.
 */
package com._1c.dmf.internal.migrator.migration;

import com._1c.dmf.sql.SqlOperator;
import com.google.common.collect.ImmutableList;

import java.util.List;

public class DdlWithConditionMigrationStep extends DdlWithConditionMigrationStepBase {

    public DdlWithConditionMigrationStep(ImmutableList<SqlOperatorWithConditions> sqlOperators) {
        super(sqlOperators);
    }

    @Override
    public MigrationStepResult run(MigrationContext context) {
        // The whole list is chosen before anything runs, so conditions see the database as it was
        // before this step; the chosen operators then run in order.
        List<SqlOperator> opsToExecute = getOpsToExecute(context);
        for (SqlOperator sqlOperator : opsToExecute) {
            context.getSqlConnection().execute(sqlOperator);
        }

        return MigrationStepResult.successfulEmpty();
    }
}
