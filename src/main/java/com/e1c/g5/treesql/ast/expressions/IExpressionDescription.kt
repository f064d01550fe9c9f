/*
 * A node description that also tells whether its expressions yield values or predicates.
 */
package com.e1c.g5.treesql.ast.expressions

import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.IQueryNodeDescription

interface IExpressionDescription : IQueryNodeDescription {
    val nature: ExpressionNature
}
