package com._1c.dmf.internal.migrator.migration.mssql;

import com._1c.dmf.internal.migrator.migration.IMigrationStep;
import com._1c.dmf.internal.migrator.migration.MigrationContext;
import com._1c.dmf.sql.SqlOperator;
import com.google.common.collect.ImmutableList;

/**
 * Выполняет DDL операторы в mssql вместе с батчингом
 */
public final class MsSqlDdlMigrationStep implements IMigrationStep {
    private final ImmutableList<SqlOperator> ddlOperators;

    /**
     * Создает шаг с указанным набором DDL операторов
     * @param sqlOperators операторы для выполнения
     */
    public MsSqlDdlMigrationStep(ImmutableList<SqlOperator> sqlOperators) {
        // There is no null check here; the factory always passes an ImmutableList copy.
        this.ddlOperators = sqlOperators;
    }

    @Override
    public MigrationStepResult run(MigrationContext context) {
        // Operators run in order with at most 100 per batch. Each non-batchable operator closes
        // the batch it is in.
        MsSqlDdlMigrationUtils.executeDdlInBatches(context.getSqlConnection(), ddlOperators);
        return MigrationStepResult.successfulEmpty();
    }
}
