/*
 * Runs temporary-table DDL within a given temp-tables scope. It can create a table from field
 * data, drop it, truncate it, or index it on named fields.
 */
package com.e1c.g5.treesql.execution

import com.e1c.g5.datalayer.views.impl.FieldData

interface ITreeSqlApiExecutor {
    fun createTempTable(tempTablesScope: ITreeSqlTempTablesScope, tableName: String, fields: List<FieldData>)

    fun dropTempTable(tempTablesScope: ITreeSqlTempTablesScope, tableName: String)

    fun truncateTempTable(tempTablesScope: ITreeSqlTempTablesScope, tableName: String)

    fun createTempTableIndex(
        tempTablesScope: ITreeSqlTempTablesScope,
        indexName: String,
        tableName: String,
        fields: List<String>
    )
}
