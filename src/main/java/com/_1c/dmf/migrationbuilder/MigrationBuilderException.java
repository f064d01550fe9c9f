/*
 * Unchecked exception raised when a migration model cannot be built from a changes model; it
 * carries a message and optionally the underlying cause.
 */
package com._1c.dmf.migrationbuilder;

/**
 * The migration model cannot be built from the changes model.
 */
public class MigrationBuilderException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public MigrationBuilderException(String message)
	{
		super(message);
	}

	public MigrationBuilderException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
