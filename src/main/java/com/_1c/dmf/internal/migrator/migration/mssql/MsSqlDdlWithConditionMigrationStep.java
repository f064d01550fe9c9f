package com._1c.dmf.internal.migrator.migration.mssql;

import com._1c.dmf.internal.migrator.migration.DdlWithConditionMigrationStepBase;
import com._1c.dmf.internal.migrator.migration.IMigrationStep;
import com._1c.dmf.internal.migrator.migration.MigrationContext;
import com._1c.dmf.internal.migrator.migration.SqlOperatorWithConditions;
import com._1c.dmf.sql.SqlOperator;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Выполняет DDL операторы в mssql с учетом условий вместе с батчингом
 */
public class MsSqlDdlWithConditionMigrationStep extends DdlWithConditionMigrationStepBase {
    /**
     * Создает шаг с указанным набором DDL операторов с учетом условий
     * @param ddlOperators операторы для выполнения
     */
    public MsSqlDdlWithConditionMigrationStep(ImmutableList<SqlOperatorWithConditions> ddlOperators) {
        super(ddlOperators);
    }

    @Override
    public IMigrationStep.MigrationStepResult run(MigrationContext context) {
        // The operators chosen by getOpsToExecute for this context are batched like unconditional
        // DDL: at most 100 per batch, with non-batchable operators ending a batch.
        List<SqlOperator> ops = getOpsToExecute(context);
        MsSqlDdlMigrationUtils.executeDdlInBatches(context.getSqlConnection(), ops);
        return IMigrationStep.MigrationStepResult.successfulEmpty();
    }
}
