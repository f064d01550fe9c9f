/*
 * Maps a DBMS type to a temporary table strategy. The strategy says whether rows of temp-table
 * queries are buffered in memory, and whether table creation rolls back with the transaction.
 * getTempTableStrategy is the only way to obtain one, because the implementing class is private.
 */
package com.e1c.g5.treesql.execution.impl.temp

import com._1c.dmf.common.DatabaseType

/**
 * Whether the rows of a query over temporary tables are read into memory before they are handed
 * out, so that closing or changing the tables cannot break a row set that is still being read.
 */
enum class RowSetFromTempTableStrategy {
    /** Rows are read from the database as the row set is iterated. */
    USUAL,

    /** Rows are always read into memory first. */
    DETACH_ALWAYS,

    /** Rows are read into memory first while a transaction is active. */
    DETACH_IN_TRANSACTION,
}

/**
 * How temporary tables behave on one kind of DBMS.
 */
interface ITempTableStrategy {
    val rowSetFromTempTableStrategy: RowSetFromTempTableStrategy

    /**
     * `true` where creating a table is part of the transaction, so a rollback removes the tables
     * that the transaction created.
     */
    val isTableCreationTransactional: Boolean
}

private class TempTableStrategy(
    override val rowSetFromTempTableStrategy: RowSetFromTempTableStrategy,
    override val isTableCreationTransactional: Boolean,
) : ITempTableStrategy

/**
 * PostgreSQL reads rows through a cursor only inside a transaction and rolls back DDL with it;
 * MS SQL Server keeps server cursors open outside transactions too and also rolls back DDL; the
 * file engines read rows at once.
 */
fun getTempTableStrategy(databaseType: DatabaseType): ITempTableStrategy = when (databaseType) {
    // Example: on PostgreSQL, a query over temporary tables inside a transaction is read into
    // memory, and outside a transaction it is streamed.
    DatabaseType.POSTGRESQL -> TempTableStrategy(RowSetFromTempTableStrategy.DETACH_IN_TRANSACTION, true)
    // SQL Server detaches whether or not a transaction is active. Every other DatabaseType falls
    // to the else branch: it streams rows and treats table creation as outside the transaction.
    DatabaseType.MS_SQL_SERVER -> TempTableStrategy(RowSetFromTempTableStrategy.DETACH_ALWAYS, true)
    else -> TempTableStrategy(RowSetFromTempTableStrategy.USUAL, false)
}
