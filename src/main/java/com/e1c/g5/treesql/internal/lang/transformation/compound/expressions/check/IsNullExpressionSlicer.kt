/*
 * Slices an IS NULL check for one slot essence. Type-id parts receive a static boolean type id,
 * while value parts test the operand's nullable marker and keep the NOT flag.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.check

import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.check.IsNullExpression
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.IExpressionSlicingFacade
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.ISingleExpressionSlicer

internal class IsNullExpressionSlicer(
        private val slicingFacade: IExpressionSlicingFacade
) : ISingleExpressionSlicer<IsNullExpression> {

    override fun slice(node: IsNullExpression, target: SlotEssence): IExpression =
            if (target.essence.isTypeIdPart) {
                slicingFacade.generateStaticTypeIdExpression(slicingFacade.domainTypeMap.boolean, target.essence)
            } else {
                // Only the marker is tested, so the operand's own value parts do not appear in the
                // result.
                IsNullExpression(operand = slicingFacade.getNullableMarker(node.operand), not = node.not)
            }

}
