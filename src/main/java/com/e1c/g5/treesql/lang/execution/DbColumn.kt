/*
 * Index and alias of one database column; serializable because ColumnMapping holds these.
 */
package com.e1c.g5.treesql.lang.execution

import java.io.Serializable

data class DbColumn(
    val index: Int,
    val alias: String
) : Serializable
