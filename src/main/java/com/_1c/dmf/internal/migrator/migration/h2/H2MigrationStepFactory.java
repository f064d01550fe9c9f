/*
 * Builds H2 migration steps with the base factory. It overrides only clustered index changes,
 * returning a no-op step for an empty list and throwing UnsupportedOperationException otherwise.
 */
package com._1c.dmf.internal.migrator.migration.h2;

import com._1c.dmf.internal.migrator.migration.BaseMigrationStepFactory;
import com._1c.dmf.internal.migrator.migration.ClusteredIndexInfo;
import com._1c.dmf.internal.migrator.migration.EmptyMigrationStep;
import com._1c.dmf.internal.migrator.migration.IMigrationStep;

import java.util.List;

/**
 * Фабрика шагов миграции для H2.
 */
public class H2MigrationStepFactory extends BaseMigrationStepFactory {

    @Override
    public IMigrationStep createChangeClusteredIndexes(List<ClusteredIndexInfo> clusteredIndexInfos) {
        if (clusteredIndexInfos.size() > 0) throw new UnsupportedOperationException();
        return new EmptyMigrationStep();
    }
}
