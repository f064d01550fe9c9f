/*
 * Builds MS SQL Server steps, wrapping clustered index changes and both DDL variants in steps from
 * this package. Each input is copied into an immutable list, so later changes to the caller's list
 * do not reach the step.
 */
package com._1c.dmf.internal.migrator.migration.mssql;

import com._1c.dmf.internal.migrator.migration.BaseMigrationStepFactory;
import com._1c.dmf.internal.migrator.migration.ClusteredIndexInfo;
import com._1c.dmf.internal.migrator.migration.IMigrationStep;
import com._1c.dmf.internal.migrator.migration.SqlOperatorWithConditions;
import com._1c.dmf.sql.SqlOperator;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Фабрика шагов миграции для MS SQL Server.
 */
public class MsSqlMigrationStepFactory extends BaseMigrationStepFactory {

    @Override
    public IMigrationStep createChangeClusteredIndexes(List<ClusteredIndexInfo> clusteredIndexInfos) {
        // ImmutableList.copyOf throws NullPointerException on a null element, so a null entry
        // fails here rather than when the step runs.
        return new MsSqlChangeClusteredIndexesStep(ImmutableList.copyOf(clusteredIndexInfos));
    }

    @Override
    public IMigrationStep createDdlStep(List<SqlOperator> operators) {
        return new MsSqlDdlMigrationStep(ImmutableList.copyOf(operators));
    }

    @Override
    public IMigrationStep createDdlStepWithCondition(List<SqlOperatorWithConditions> operators) {
        return new MsSqlDdlWithConditionMigrationStep(ImmutableList.copyOf(operators));
    }
}
