/*
 * Slices a CAST node into one target column. Type-id targets go to the facade. For a value target,
 * the code finds which of the operand's essences in the target's slot can feed that column. It
 * slices the operand into that column and wraps the result in a database CAST when the column
 * differs from the target or the cast's descriptor is kept.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions

import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.dbms.DB_TYPE_MAP
import com.e1c.g5.treesql.ast.expressions.CastExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator

/**
 * CAST(x AS T): a column that x has is taken from x, one of another nature is converted from x's
 * own value column; the type id follows T and the value's nullness.
 */
internal class CastExpressionSlicer(
    private val domainTypeCalculator: ITypeCalculator,
    private val slicingFacade: IExpressionSlicingFacade
) : ISingleExpressionSlicer<CastExpression> {

    override fun slice(node: CastExpression, target: SlotEssence): IExpression {
        if (target.essence.isTypeIdPart) return slicingFacade.generateTypeIdExpression(node, target.essence)
        val operandType = domainTypeCalculator.getExpressionType(node.operand)
        val operandEssences = slicingFacade.typesMapping.getEssences(operandType).getOrNull(target.slot).orEmpty()
        // The cast's descriptor is kept only when T is a primitive type of the target column's
        // nature; otherwise it is dropped.
        val descriptor = node.descriptor.takeIf { (node.type as? PrimitiveTypeMirror)?.nature == target.essence.valueNature }
        val source = when {
            // When the operand has no single non-type-id essence in this slot, the operand is
            // sliced straight into the target with no CAST at all.
            target.essence in operandEssences -> target
            else -> operandEssences.singleOrNull { !it.isTypeIdPart }?.forSlot(target.slot)
                ?: return slicingFacade.sliceValueExpression(node.operand, target)
        }
        val value = slicingFacade.sliceValueExpression(node.operand, source)
        // Example: a field cast into a column it already has, with no descriptor kept, comes back
        // as the bare sliced field. A different source column, or a kept descriptor, gives a CAST
        // to the DBMS type mapped for the target's nature.
        return if (source == target && descriptor == null) value
        else CastExpression(value, DB_TYPE_MAP[target.essence.valueNature], descriptor)
    }
}
