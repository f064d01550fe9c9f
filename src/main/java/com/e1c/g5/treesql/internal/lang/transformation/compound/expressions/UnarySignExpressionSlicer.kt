/*
 * Slices a unary sign expression, which has only slot 0. A type-id request takes the operand's
 * static type id, and a value request rebuilds the expression with the same sign over the
 * operand's slot-0 value.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions

import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.UnarySignExpression

class UnarySignExpressionSlicer(
    private val slicingFacade: IExpressionSlicingFacade
) : ISingleExpressionSlicer<UnarySignExpression> {

    override fun slice(node: UnarySignExpression, target: SlotEssence): IExpression {
        // Any slot other than 0 throws IllegalArgumentException.
        require(target.slot == 0)

        return when {
            target.essence.isTypeIdPart -> slicingFacade.generateStaticTypeIdExpression(
                node.operand,
                target.essence
            )

            else -> node
                .run {
                    UnarySignExpression(
                        sign,
                        slicingFacade.sliceValueExpression(
                            operand,
                            target = target.essence.forSlot(0)
                        )
                    )
                }
        }
    }
}
