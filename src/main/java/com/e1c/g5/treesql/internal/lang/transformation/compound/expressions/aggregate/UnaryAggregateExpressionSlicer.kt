/*
 * Slices a unary aggregate into the expression for one target essence, and only slot 0 is
 * accepted. It asks the slicing facade's type mapping for the operand's essences through the
 * domain type calculator. MIN or MAX over an operand with more than one essence goes to the
 * subclass's sliceCompoundMinMax. Every other case builds a new aggregate with the same function
 * and distinct flag around a rewritten operand.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.aggregate

import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateFunction
import com.e1c.g5.treesql.internal.lang.transformation.compound.getEssences
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.IExpressionSlicingFacade
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.ISingleExpressionSlicer
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator

internal abstract class UnaryAggregateExpressionSlicer(
    protected val domainTypeCalculator: ITypeCalculator,
    protected val slicingFacade: IExpressionSlicingFacade
) : ISingleExpressionSlicer<UnaryAggregateExpression> {

    override fun slice(node: UnaryAggregateExpression, target: SlotEssence): IExpression {
        // require throws IllegalArgumentException for any slot other than 0.
        require(target.slot == 0)
        val typesMapping = slicingFacade.typesMapping
        // single() throws unless getEssences returns exactly one entry; the size of that entry
        // picks the branch below.
        val operandEssences = typesMapping.getEssences(domainTypeCalculator, node.operand).single()
        // MIN/MAX over an operand spread across several essences needs dedicated handling
        return if (setOf(UnaryAggregateFunction.MIN, UnaryAggregateFunction.MAX).contains(node.function)
            && operandEssences.size > 1) {
            // For example, MAX over an operand mapped to two essences ends up here, with only the
            // target's essence passed on.
            sliceCompoundMinMax(node, target.essence)
        } else {
            val operand = if (node.function == UnaryAggregateFunction.COUNT) {
                // COUNT takes the facade's nullable marker for the operand instead of a slice for
                // the target.
                slicingFacade.getNullableMarker(node.operand)
            } else {
                slicingFacade.sliceValueExpression(node.operand, target)
            }
            UnaryAggregateExpression(
                function = node.function,
                operand = operand,
                distinct = node.distinct
            )
        }
    }

    abstract fun sliceCompoundMinMax(node: UnaryAggregateExpression, targetEssence: IDbFieldEssence): IExpression
}
