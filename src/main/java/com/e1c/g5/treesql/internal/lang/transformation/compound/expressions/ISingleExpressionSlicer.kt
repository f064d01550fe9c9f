/*
 * This is the contract that each node kind's slicer implements. It is contravariant in TNode, so a
 * slicer for a broader node type can serve a narrower one.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions

import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.treesql.ast.expressions.IExpression

/**
 * Slices expressions of one kind: gives the expression that computes the part of the node's value
 * stored in the target slot and essence.
 */
interface ISingleExpressionSlicer<in TNode : IExpression> {
    fun slice(node: TNode, target: SlotEssence): IExpression
}
