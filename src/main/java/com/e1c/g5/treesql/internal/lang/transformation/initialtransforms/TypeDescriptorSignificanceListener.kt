/*
 * Tracks, during a walk over query node properties, whether type descriptors are significant in
 * the current context. Entering a property whose value metadata carries a non-NEUTRAL significance
 * pushes that significance onto a stack, and leaving the same property pops it. Enter and leave
 * calls must therefore be paired in nesting order. Properties without value metadata, or with
 * NEUTRAL significance, leave the stack alone and inherit the enclosing value.
 */
package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms

import com.e1c.g5.datalayer.misc.SimpleStack
import com.e1c.g5.treesql.ast.DynamicPropertyMetadata
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.TypeDescriptorSignificance
import com.e1c.g5.treesql.ast.ValuePropertyMetadata
import com.e1c.g5.treesql.astprocessing.IPropertyWalkListener

internal class TypeDescriptorSignificanceListener : IPropertyWalkListener {
    private val significanceStack = SimpleStack<TypeDescriptorSignificance>(TypeDescriptorSignificance.INSIGNIFICANT)

    val current: TypeDescriptorSignificance
        get() {
            val current = significanceStack.current
            check(current != TypeDescriptorSignificance.NEUTRAL)
            return current
        }

    override fun onEnterProperty(propertyOwner: IQueryNode, property: IQueryNodeProperty) {
        val significance = getSignificance(propertyOwner, property) ?: return

        if (significance == TypeDescriptorSignificance.NEUTRAL) {
            return
        }

        significanceStack.enter(significance)
    }

    override fun onLeaveProperty(propertyOwner: IQueryNode, property: IQueryNodeProperty) {
        val significance = getSignificance(propertyOwner, property) ?: return

        if (significance == TypeDescriptorSignificance.NEUTRAL) {
            return
        }

        // The value popped must equal the one pushed on entry, and a mismatch means the enter and
        // leave calls were unbalanced.
        check(significance == current)
        significanceStack.leave()
    }

    private fun getSignificance(propertyOwner: IQueryNode, property: IQueryNodeProperty): TypeDescriptorSignificance? {
        val expressionMetadata: ExpressionPropertyMetadata = property.expressionMetadata ?: return null
        val metadata =
            if (expressionMetadata == DynamicPropertyMetadata)
                property.getDynamicExpressionMetadata(propertyOwner)
            else
                expressionMetadata

        if (metadata !is ValuePropertyMetadata) {
            return null
        }

        return metadata.typeDescriptorSignificance
    }
}
