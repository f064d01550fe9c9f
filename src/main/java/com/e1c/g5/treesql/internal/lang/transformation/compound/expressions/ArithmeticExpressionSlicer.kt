/*
 * Slices a binary arithmetic node into one target column. Only slot 0 is accepted. A type-id
 * target yields the static type id of the node, wrapped so that it is null when either operand's
 * nullable marker is. A value target rebuilds the same operation over the two operands, each
 * sliced by sliceOperand into the target column or into its own value column.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions

import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.treesql.ast.expressions.ArithmeticExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.transformation.nullableExpression
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator

/**
 * An arithmetic operation over the value columns of its operands; the result's type id is static
 * and null when an operand is.
 */
internal class ArithmeticExpressionSlicer(
    private val dbTypeCalculator: ITypeCalculator,
    private val slicingFacade: IExpressionSlicingFacade
) : ISingleExpressionSlicer<ArithmeticExpression> {

    override fun slice(node: ArithmeticExpression, target: SlotEssence): IExpression {
        // An arithmetic result is a single value, so slot 0 is the only slot; any other slot fails
        // with IllegalArgumentException.
        require(target.slot == 0)
        return if (target.essence.isTypeIdPart) {
            dbTypeCalculator.nullableExpression(
                slicingFacade.generateStaticTypeIdExpression(node, target.essence),
                slicingFacade.getNullableMarker(node.first),
                slicingFacade.getNullableMarker(node.second),
            )
        } else {
            ArithmeticExpression.Description.of(node.operation, sliceOperand(node.first, target), sliceOperand(node.second, target))
        }
    }

    /**
     * An operand of the result's nature is sliced into the target column, another one (a date
     * shifted by a number, ...) into its own value column.
     */
    private fun sliceOperand(operand: IExpression, target: SlotEssence): IExpression {
        // Only the essences of the operand's first slot are considered. An operand without a type
        // domain gets an empty list and is therefore sliced into the target.
        val essences = operand.typeDomain?.let { slicingFacade.typesMapping.getEssences(it).firstOrNull() }.orEmpty()
        // Example: for a date plus a number sliced into a date column, the date operand goes into
        // that column. The number has a single non-type-id essence, so it is sliced into that
        // essence at slot 0.
        val own = if (target.essence in essences) target
            else essences.singleOrNull { !it.isTypeIdPart }?.forSlot(0) ?: target
        return slicingFacade.sliceValueExpression(operand, own)
    }
}
