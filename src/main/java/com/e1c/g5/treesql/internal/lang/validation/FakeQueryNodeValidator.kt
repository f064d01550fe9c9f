/*
 * A validator that accepts every query node and select list, checking nothing.
 */
package com.e1c.g5.treesql.internal.lang.validation

import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.statements.SelectStatement

object FakeQueryNodeValidator : IQueryNodeValidator {
    override fun validate(node: IQueryNode) {
    }

    override fun validateSelectList(node: SelectStatement) {
    }
}
