/*
 * Slices COUNT(*) into one target column. The type-id part comes from the facade's static
 * generation, and the value part is a newly built COUNT(*) node.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.aggregate

import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.CountAllExpression
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.IExpressionSlicingFacade
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.ISingleExpressionSlicer

/**
 * COUNT(*) has no operand to slice: its value slot is COUNT(*) again, its type id is static.
 */
internal class CountAllExpressionSlicer(
    private val slicingFacade: IExpressionSlicingFacade
) : ISingleExpressionSlicer<CountAllExpression> {

    override fun slice(node: CountAllExpression, target: SlotEssence): IExpression =
        if (target.essence.isTypeIdPart) {
            slicingFacade.generateStaticTypeIdExpression(node, target.essence)
        } else {
            // A new node is built instead of returning node, so the sliced tree and the source
            // tree share no node here.
            CountAllExpression()
        }
}
