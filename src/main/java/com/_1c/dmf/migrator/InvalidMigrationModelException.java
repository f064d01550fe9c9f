/*
 * Unchecked exception, a subtype of MigratorException, raised with a message when a migration
 * model is inconsistent.
 */
package com._1c.dmf.migrator;

/**
 * Модель миграции противоречива и не может быть подготовлена.
 */
public class InvalidMigrationModelException extends MigratorException
{
	private static final long serialVersionUID = 1L;

	public InvalidMigrationModelException(String message)
	{
		super(message);
	}
}
