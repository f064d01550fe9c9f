/*
 * Base for expression node descriptions. It stores the properties through QueryNodeDescriptionBase
 * and fixes the nature given at construction.
 */
package com.e1c.g5.treesql.ast.expressions

import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.QueryNodeDescriptionBase

abstract class ExpressionDescriptionBase(
    properties: Array<out IQueryNodeProperty>,
    expressionNature: ExpressionNature,
) : QueryNodeDescriptionBase(properties), IExpressionDescription {
    override val nature: ExpressionNature = expressionNature
}
