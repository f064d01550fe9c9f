/*
 * A callback interface that gets the integer id of a temporary table scope when the scope is
 * created and when it is closed.
 */
package com.e1c.g5.treesql.execution.impl.temp

/**
 * Told when a scope of temporary tables is created and closed.
 */
interface ITreeSqlTempTableScopesListener {
    fun scopeCreated(id: Int)

    fun scopeClosed(id: Int)
}
