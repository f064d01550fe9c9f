/*
 * Slices a LIKE predicate, which has only slot 0. Type-id parts get a static type id generated
 * from the node itself. Value parts get a new LIKE whose check is sliced to the string essence,
 * and it reuses the original's pattern fragments.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.check

import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.check.LikeExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.IExpressionSlicingFacade
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.ISingleExpressionSlicer

internal class LikeExpressionSlicer(private val slicingFacade: IExpressionSlicingFacade) : ISingleExpressionSlicer<LikeExpression> {

    override fun slice(node: LikeExpression, target: SlotEssence): IExpression {
        // Any slot other than 0 fails with IllegalArgumentException.
        require(target.slot == 0)
        return if (target.essence.isTypeIdPart) {
            slicingFacade.generateStaticTypeIdExpression(node, target.essence)
        } else {
            val stringEssence = slicingFacade.typesMapping.getMapping(PrimitiveTypeNature.String).essence
            val resultLike = LikeExpression(
                    check = slicingFacade.sliceValueExpression(node.check, stringEssence.forSlot(0)),
                    pattern = ConstantExpression.Description.nullConst(),
                    escape = ConstantExpression.Description.nullConst(),
                    not = node.not)
            // Pattern and escape are set to null constants, so the copied fragments alone carry
            // the pattern; checkNotNull throws IllegalStateException when the original node has
            // none.
            resultLike.patternFragments = checkNotNull(node.patternFragments)
            resultLike
        }
    }

}
