/*
 * Contract for checking query nodes in general and select lists in particular.
 */
package com.e1c.g5.treesql.internal.lang.validation

import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.statements.SelectStatement

interface IQueryNodeValidator {
    fun validate(node: IQueryNode)
    fun validateSelectList(node: SelectStatement)
}
