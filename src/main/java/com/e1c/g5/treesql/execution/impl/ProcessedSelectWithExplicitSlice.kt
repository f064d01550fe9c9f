package com.e1c.g5.treesql.execution.impl

import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.lang.execution.ColumnMapping
import com.e1c.g5.treesql.lang.execution.DbColumn

/**
 * A select processed with one given slice per column.
 * @property dbColumns the DB column of each select column, in the order of the columns
 * @property mappingsForDomainResult the column mappings of each group of equal columns
 */
data class ProcessedSelectWithExplicitSlice(
    val statement: SelectStatement,
    val dbColumns: List<DbColumn>,
    val mappingsForDomainResult: List<List<ColumnMapping>>,
    val forDmfSource: Boolean
)
