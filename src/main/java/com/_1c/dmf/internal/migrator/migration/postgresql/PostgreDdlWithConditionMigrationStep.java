/*
 * PostgreSQL DDL step for operators that carry conditions. The base class picks which operators to
 * run for the given context, and only those are sent to the connection in batches of up to 100, in
 * order.
 */
package com._1c.dmf.internal.migrator.migration.postgresql;

import com._1c.dmf.internal.migrator.migration.DdlWithConditionMigrationStepBase;
import com._1c.dmf.internal.migrator.migration.IMigrationStep;
import com._1c.dmf.internal.migrator.migration.MigrationContext;
import com._1c.dmf.internal.migrator.migration.SqlOperatorWithConditions;
import com._1c.dmf.sql.SqlOperator;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Реализация шага миграции для DDL выражений postgresql с учетом условий их выполнения.
 */
public class PostgreDdlWithConditionMigrationStep extends DdlWithConditionMigrationStepBase {

    public PostgreDdlWithConditionMigrationStep(ImmutableList<SqlOperatorWithConditions> ddlOperators) {
        super(ddlOperators);
    }

    @Override
    public IMigrationStep.MigrationStepResult run(MigrationContext context) {
        // Only the operators returned by the base class for this context are executed.
        List<SqlOperator> ops = getOpsToExecute(context);
        // Unlike the MSSQL variant, this batching ignores the operator type and splits by count
        // alone.
        List<List<SqlOperator>> batchedOps = Lists.partition(ops, 100);
        for (List<SqlOperator> currentPartition : batchedOps) {
            context.getSqlConnection().executeBatch(currentPartition);
        }
        return IMigrationStep.MigrationStepResult.successfulEmpty();
    }
}
