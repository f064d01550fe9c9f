/*
 * Lifecycle operations of a database migration: create it from a model, execute it to obtain
 * control results, commit or revert it, and delete it.
 */
package com._1c.dmf.migrator;

import com._1c.dmf.model.migration.MigrationModel;

import java.util.List;

/**
 * Создаёт, выполняет, фиксирует, откатывает и удаляет миграцию базы данных.
 */
public interface IMigrator
{
	void createMigration(MigrationModel migrationModel);

	List<ControlResult> executeMigration();

	void commitMigration();

	void revertMigration();

	void deleteMigration();
}
