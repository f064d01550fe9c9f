package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.logical

import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.IExpressionSlicingFacade
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.ISingleExpressionSlicer
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator

/**
 * AND/OR of conditions: each operand is sliced as a condition and joined with the same operator;
 * the result is a boolean, so its type id is static.
 */
internal class LogicalMultiExpressionSlicer(
    @Suppress("unused") private val domainTypeCalculator: ITypeCalculator,
    private val slicingFacade: IExpressionSlicingFacade
) : ISingleExpressionSlicer<LogicalMultiExpression> {

    override fun slice(node: LogicalMultiExpression, target: SlotEssence): IExpression =
        if (target.essence.isTypeIdPart) {
            slicingFacade.generateStaticTypeIdExpression(slicingFacade.domainTypeMap.boolean, target.essence)
        } else {
            LogicalMultiExpression.create(node.operator, node.operands.map { slicingFacade.slicePredicateExpression(it) })
        }
}
