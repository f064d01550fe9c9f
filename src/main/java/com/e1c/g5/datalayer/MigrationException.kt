/*
 * Open unchecked exception for migration failures, built from a message, a cause, or both.
 */
package com.e1c.g5.datalayer

public open class MigrationException : RuntimeException {
    public constructor(message: String) : super(message)
    public constructor(cause: Exception) : super(cause)
    public constructor(message: String, cause: Exception) : super(message, cause)
}
