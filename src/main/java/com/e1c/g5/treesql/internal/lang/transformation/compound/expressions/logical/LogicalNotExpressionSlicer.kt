package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.logical

import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalNotExpression
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.IExpressionSlicingFacade
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.ISingleExpressionSlicer
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator

/**
 * NOT of a condition: the sliced condition is negated; the result is a boolean, so its type id is
 * static.
 */
internal class LogicalNotExpressionSlicer(
    @Suppress("unused") private val dbTypeCalculator: ITypeCalculator,
    private val slicingFacade: IExpressionSlicingFacade
) : ISingleExpressionSlicer<LogicalNotExpression> {

    override fun slice(node: LogicalNotExpression, target: SlotEssence): IExpression =
        if (target.essence.isTypeIdPart) {
            slicingFacade.generateStaticTypeIdExpression(slicingFacade.domainTypeMap.boolean, target.essence)
        } else {
            LogicalNotExpression(slicingFacade.slicePredicateExpression(node.operand))
        }
}
