/*
 * Slices the operand into the target slot. It keeps a type removal only for null on value slots.
 * Otherwise it returns the bare sliced operand.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions

import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.datalayer.typemirrors.dbms.DB_TYPE_MAP
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.RemoveTypesExpression

class RemoveTypesExpressionSlicer(
        private val slicingFacade: IExpressionSlicingFacade
) : ISingleExpressionSlicer<RemoveTypesExpression> {
    override fun slice(node: RemoveTypesExpression, target: SlotEssence): IExpression {
        val baseExpression = slicingFacade.sliceValueExpression(node.operand, target)
        // For example, excluding {null, X} on a value slot yields a removal of the database null
        // alone. On a type id slot, the exclusion is dropped entirely.
        val removeTypesExpression = if (!target.essence.isTypeIdPart && node.excludedTypes.contains(slicingFacade.domainTypeMap.null_)) {
            RemoveTypesExpression(baseExpression, mutableListOf(DB_TYPE_MAP.null_))
        } else {
            baseExpression
        }

        return removeTypesExpression
    }
}
