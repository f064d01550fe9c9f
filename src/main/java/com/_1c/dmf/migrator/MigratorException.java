/*
 * Base unchecked exception of the migrator; callers need not declare it, and it may wrap a causing
 * throwable.
 */
package com._1c.dmf.migrator;

/**
 * Ошибка подготовки, выполнения или хранения миграции.
 */
public class MigratorException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public MigratorException(String message)
	{
		super(message);
	}

	public MigratorException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
