/*
 * Slices an EXISTS check for one target essence. A type-id part gets a static type-id expression
 * from the facade. Any other essence gets a new EXISTS over the subquery as sliced by the facade.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.check

import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.check.ExistsExpression
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.IExpressionSlicingFacade
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.ISingleExpressionSlicer

internal class ExistsExpressionSlicer(
    private val slicingFacade: IExpressionSlicingFacade
) : ISingleExpressionSlicer<ExistsExpression> {

    override fun slice(node: ExistsExpression, target: SlotEssence): IExpression {
        return if (target.essence.isTypeIdPart)
            slicingFacade.generateStaticTypeIdExpression(node, target.essence)
        else
            ExistsExpression(slicingFacade.sliceSelect(node.select))
    }
}
