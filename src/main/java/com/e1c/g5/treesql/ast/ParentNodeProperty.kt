/*
 * A singleton property that names a parent-link change. It has no slot, no metadata and no term.
 */
package com.e1c.g5.treesql.ast

import com.e1c.g5rt.utils.common.Term
import kotlin.properties.ReadWriteProperty

/**
 * The parent link of a node, reported to observers when a node is attached or detached. It has no
 * slot in the node's property array.
 */
object ParentNodeProperty : IQueryNodeProperty {
    override val kind: PropertyKind get() = PropertyKind.Node
    override val expressionPlace: ExpressionPlace? get() = null
    override val expressionMetadata: ExpressionPropertyMetadata? get() = null
    override val term: Term? get() = null
    /**
     * -1 marks the missing slot, so code that indexes the property array must not use this value.
     */
    override val index: Int get() = -1

    override fun getDynamicExpressionMetadata(ownerNode: IQueryNode): ExpressionPropertyMetadata =
        throw UnsupportedOperationException()

    /**
     * Delegating through this object therefore fails on the first access.
     */
    override fun <TProperty> getDelegate(): ReadWriteProperty<IQueryNode, TProperty> =
        throw UnsupportedOperationException()
}
