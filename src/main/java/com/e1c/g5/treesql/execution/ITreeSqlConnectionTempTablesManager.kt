/*
 * Declares one method that creates a scope which also takes in the scopes passed to it.
 */
package com.e1c.g5.treesql.execution

/**
 * Creates temp table scopes of a connection.
 */
interface ITreeSqlConnectionTempTablesManager {
    fun createTempTablesScope(vararg includedScopes: ITreeSqlTempTablesScope): ITreeSqlTempTablesScope
}
