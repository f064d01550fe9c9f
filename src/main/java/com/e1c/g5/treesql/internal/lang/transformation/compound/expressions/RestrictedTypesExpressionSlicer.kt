/*
 * Slices the operand into the target slot. On a type id slot, if the restriction omits null but
 * the operand's domain type is nullable, it wraps the result in a removal of the database null.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions

import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.datalayer.typemirrors.dbms.DB_TYPE_MAP
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.RemoveTypesExpression
import com.e1c.g5.treesql.ast.expressions.RestrictedTypesExpression
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator

class RestrictedTypesExpressionSlicer(
        private val slicingFacade: IExpressionSlicingFacade,
        private val domainTypeCalculator: ITypeCalculator
) : ISingleExpressionSlicer<RestrictedTypesExpression> {
    override fun slice(node: RestrictedTypesExpression, target: SlotEssence): IExpression {
        val baseExpression = slicingFacade.sliceValueExpression(node.operand, target)
        // All three conditions must hold. Value slots are never wrapped here, unlike in
        // RemoveTypesExpressionSlicer, which wraps only value slots. Nullability is judged on the
        // domain operand before slicing.
        val newExpression = if (target.essence.isTypeIdPart && slicingFacade.domainTypeMap.null_ !in node.types && domainTypeCalculator.getExpressionType(node.operand).isNullable) {
            RemoveTypesExpression(baseExpression, mutableListOf(DB_TYPE_MAP.null_))
        } else {
            baseExpression
        }

        return newExpression
    }
}
