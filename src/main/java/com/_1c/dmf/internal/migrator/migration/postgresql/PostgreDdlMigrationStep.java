/*
 * Runs a fixed list of PostgreSQL DDL operators on the context's connection in count-limited
 * batches and returns an empty success result.
 */
package com._1c.dmf.internal.migrator.migration.postgresql;

import com._1c.dmf.internal.migrator.migration.IMigrationStep;
import com._1c.dmf.internal.migrator.migration.MigrationContext;
import com._1c.dmf.sql.SqlOperator;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

public final class PostgreDdlMigrationStep implements IMigrationStep {

    private final ImmutableList<SqlOperator> ddlOperators;

    public PostgreDdlMigrationStep(ImmutableList<SqlOperator> ddlOperators) {
        this.ddlOperators = ddlOperators;
    }

    @Override
    public MigrationStepResult run(MigrationContext context) {
        // Splits the list into chunks of at most 100 in order, so 250 operators give batches of
        // 100, 100 and 50, and an empty list sends no batch.
        List<List<SqlOperator>> ops = Lists.partition(ddlOperators, 100);
        for (List<SqlOperator> currentPartition : ops) {
            context.getSqlConnection().executeBatch(currentPartition);
        }
        return MigrationStepResult.successfulEmpty();
    }
}
