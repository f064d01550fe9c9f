package com.e1c.g5.treesql.ast.expressions.value

import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.treesql.ast.statements.IQueryFieldsSource

/**
 * A holder of the field and its table.
 */
public data class LinkedField(
    public val table: IQueryFieldsSource,
    public val field: IField,
)
