/*
 * Pairs a column name with the domain of types it can hold.
 */
package com.e1c.g5.treesql

import com.e1c.g5.datalayer.types.TypeDomain

data class ColumnInfo(
    val name: String,
    val typeDomain: TypeDomain
)
