/*
 * Describes one database index: its table, its name, key and included columns, uniqueness and
 * clustering.
 */
package com.e1c.g5.treesql.execution

import com._1c.dmf.sql.SqlIdentifier

data class DbIndexDescription(
        val tableName: SqlIdentifier,
        val indexName: SqlIdentifier,
        val fieldNames: List<SqlIdentifier>,
        val includedFieldNames: List<SqlIdentifier>,
        val unique: Boolean,
        val clustered: Boolean
)
