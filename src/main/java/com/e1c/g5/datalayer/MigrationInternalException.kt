/*
 * Final subclass of MigrationException, so callers can catch it apart from its parent.
 */
package com.e1c.g5.datalayer

public class MigrationInternalException : MigrationException {
    public constructor(message: String) : super(message)
    public constructor(cause: Exception) : super(cause)
    public constructor(message: String, cause: Exception) : super(message, cause)
}
