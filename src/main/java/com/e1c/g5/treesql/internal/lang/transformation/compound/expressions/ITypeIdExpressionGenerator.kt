/*
 * This is the contract for producing the type-id part of a value. Unlike ISingleExpressionSlicer,
 * it receives the essence alone, with no slot.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions

import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.treesql.ast.expressions.IExpression

/**
 * Gives the expression that computes the type id part [targetEssence] of a node's value.
 */
interface ITypeIdExpressionGenerator {
    fun generate(node: IExpression, targetEssence: IDbFieldEssence): IExpression
}
