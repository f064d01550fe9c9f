/*
 * Slices a CASE node into one target column by rebuilding it as a searched CASE with no operand.
 * Each alternative's condition is sliced as a predicate, and each value is sliced into the target
 * column. The conditions are therefore identical whichever column is asked for. The ELSE value is
 * sliced the same way, and the unreachable-else flag is carried over.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions

import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator

/**
 * Every column of a CASE is a CASE over the same conditions, each branch giving that column of its
 * value. A CASE with an operand is turned into conditions comparing the operand to each value.
 */
internal class CaseExpressionSlicer(
    @Suppress("unused") private val domainTypeCalculator: ITypeCalculator,
    private val slicingFacade: IExpressionSlicingFacade
) : ISingleExpressionSlicer<CaseExpression> {

    override fun slice(node: CaseExpression, target: SlotEssence): IExpression {
        val alternatives = node.alternatives.map { (predicate, value) ->
            val condition = node.check?.let { check ->
                slicingFacade.prepareDetachedDomainExpressionType(
                    CompareExpression(CompareOperator.EQ, check.deepCopyRaw(true) as IExpression, predicate.deepCopyRaw(true) as IExpression, true)
                )
            } ?: predicate
            CaseExpression.Alternative(
                slicingFacade.slicePredicateExpression(condition),
                slicingFacade.sliceValueExpression(value, target)
            )
        }.toMutableList()
        // A missing ELSE stays missing rather than becoming an explicit value.
        return CaseExpression(null, alternatives, node.elseValue?.let { slicingFacade.sliceValueExpression(it, target) })
            .also { it.unreachableElse = node.unreachableElse }
    }
}
