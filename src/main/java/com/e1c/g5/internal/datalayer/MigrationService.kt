package com.e1c.g5.internal.datalayer

import com._1c.dmf.sqlframework.SqlConnectionException
import com._1c.dmf.sqlframework.SqlExecutionException
import com.e1c.g5.datalayer.MigrationDatabaseException
import com.e1c.g5.datalayer.MigrationInternalException
import com.e1c.g5rt.datalayer.database.DatabaseConnectionException

/**
 * Executes function, rethrowing [MigrationInternalException] and [DatabaseConnectionException] as is,
 * wrapping [SqlConnectionException] into [DatabaseConnectionException], [SqlExecutionException] into
 * [MigrationDatabaseException] and any other exception into [MigrationInternalException]
 */
internal inline fun <T> withExceptionHandling(action: () -> T): T {
    try {
        return action()
    } catch (e: MigrationInternalException) {
        throw e
    } catch (e: DatabaseConnectionException) {
        throw e
    } catch (e: SqlConnectionException) {
        // Connection failures keep a connection exception type instead of becoming migration
        // errors.
        throw DatabaseConnectionException(DatabaseConnectionException.DatabaseExceptionCause.NOT_SPECIFIED, e)
    } catch (e: SqlExecutionException) {
        throw MigrationDatabaseException(e)
    } catch (e: Exception) {
        // Only Exception is caught, so Errors escape unwrapped.
        throw MigrationInternalException(e)
    }
}
