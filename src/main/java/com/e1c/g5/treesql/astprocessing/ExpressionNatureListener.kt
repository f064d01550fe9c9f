/*
 * Tracks whether the current point of a tree walk is a value or a predicate context, and how nulls
 * are to be distinguished there. Each property that carries expression metadata pushes one frame
 * when the walk enters it and pops that frame when the walk leaves it, so enter and leave calls
 * must pair up. The stack starts from a null frame, which stands for no expression context.
 * Callers read currentNatureAndNullDistinction between these calls.
 */
package com.e1c.g5.treesql.astprocessing

import com.e1c.g5.datalayer.misc.SimpleStack
import com.e1c.g5.treesql.ast.DynamicPropertyMetadata
import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.NullDistinction
import com.e1c.g5.treesql.ast.PredicatePropertyMetadata

class ExpressionNatureListener : IPropertyWalkListener {

    private val natures = SimpleStack<NatureAndNullDistinction?>(null)

    val currentNatureAndNullDistinction: NatureAndNullDistinction?
            get() = currentFrame()

    // Walks the stack from the innermost frame outwards; owner-dependant predicates
    // take their null distinction from the nearest enclosing frame that defines one.
    private fun currentFrame(): NatureAndNullDistinction? {
        // Once an owner-dependant predicate has been passed, the next null or value frame further
        // out yields a distinct predicate instead of itself. For example, the frames [null, VALUE,
        // PREDICATE/OWNER_DEPENDANT] give PREDICATE/DISTINCT, and [null, PREDICATE/EQUALS_FALSE]
        // gives that predicate frame. Predicate frames with any other null distinction are
        // skipped.
        var wasOwnerDependantPredicate = false
        for (i in natures.items.indices.reversed()) {
            val frame = natures.items[i]
            if (frame == null || frame.nature == ExpressionNature.VALUE) {
                return if (wasOwnerDependantPredicate)
                    NatureAndNullDistinction(ExpressionNature.PREDICATE, NullDistinction.DISTINCT) else frame
            } else if (frame.nature == ExpressionNature.PREDICATE) {
                when (frame.nullDistinction) {
                    NullDistinction.DISTINCT, NullDistinction.EQUALS_FALSE -> return frame
                    NullDistinction.OWNER_DEPENDANT -> wasOwnerDependantPredicate = true
                    else -> {}
                }
            }
        }
        // Reached when no frame is null, a value frame or a predicate frame with a deciding null
        // distinction.
        throw IllegalStateException()
    }

    override fun onEnterProperty(propertyOwner: IQueryNode, property: IQueryNodeProperty) {
        var metadata = property.expressionMetadata
        if (metadata != null) {
            if (metadata == DynamicPropertyMetadata) {
                // Dynamic metadata is resolved against the owning node, and the check below
                // requires that this resolution gives concrete metadata.
                metadata = property.getDynamicExpressionMetadata(propertyOwner)
            }
            check(metadata != DynamicPropertyMetadata)

            // Non-predicate metadata is recorded with DISTINCT null distinction.
            natures.enter(
                NatureAndNullDistinction(
                    metadata.nature,
                    if (metadata is PredicatePropertyMetadata) metadata.nullDistinction else NullDistinction.DISTINCT
                )
            )
        }
    }

    override fun onLeaveProperty(propertyOwner: IQueryNode, property: IQueryNodeProperty) {
        // Uses the same condition as the enter step, so each push is matched by exactly one pop.
        if (property.expressionMetadata != null) {
            natures.leave()
        }
    }

}
