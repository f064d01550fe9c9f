/*
 * Single factory method. The introspection argument lets the created migration depend on what the
 * target database already contains.
 */
package com._1c.dmf.internal.migrator.migration;

import com._1c.dmf.model.migration.MigrationModel;
import com._1c.dmf.sqlframework.IDatabaseIntrospection;

/**
 * Готовит миграцию из модели миграции по текущему состоянию базы.
 */
public interface IMigrationFactory {

    IMigration createMigration(MigrationModel migrationModel, IDatabaseIntrospection databaseIntrospection);
}
