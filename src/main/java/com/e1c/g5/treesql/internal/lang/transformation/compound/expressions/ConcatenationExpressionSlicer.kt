/*
 * Slices a concatenation for one target essence, in slot 0 only. A type-id target passes the
 * node's static type id, together with both operands' nullable markers, to nullableExpression. Any
 * other target rebuilds the concatenation from both operands, each sliced for the same target.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions

import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.treesql.ast.expressions.ConcatenationExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.transformation.nullableExpression
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator

internal class ConcatenationExpressionSlicer(
    private val dbTypeCalculator: ITypeCalculator,
    private val slicingFacade: IExpressionSlicingFacade,
) : ISingleExpressionSlicer<ConcatenationExpression> {
    override fun slice(node: ConcatenationExpression, target: SlotEssence): IExpression {
        // require throws IllegalArgumentException for any slot other than 0.
        require(target.slot == 0)
        return when {
            target.essence.isTypeIdPart -> dbTypeCalculator.nullableExpression(
                    slicingFacade.generateStaticTypeIdExpression(node, target.essence),
                    slicingFacade.getNullableMarker(node.first),
                    slicingFacade.getNullableMarker(node.second),
            )

            else -> ConcatenationExpression(
                    slicingFacade.sliceValueExpression(node.first, target),
                    slicingFacade.sliceValueExpression(node.second, target),
            )
        }
    }
}
