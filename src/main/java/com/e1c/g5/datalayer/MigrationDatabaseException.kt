/*
 * Exception for database statements that failed during migration. It only wraps the cause for
 * MigrationException.
 */
package com.e1c.g5.datalayer

/**
 * Migration failed on the database side (an SQL statement could not be executed).
 */
public class MigrationDatabaseException : MigrationException {
    public constructor(cause: Exception) : super(cause)
}
