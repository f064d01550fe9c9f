package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions

import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.treesql.DerivativeParameterContainer
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.customsource.IExternalConnectionsManagerBase
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.tostring.ToStringLikeFunctionExpressionSlicer
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.tostring.ToStringSingleNatureSlicer
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5.treesql.lang.functions.ToStringFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimePeriodEndFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimePeriodStartFunctionExpression
import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZoneId

/**
 * Functions: ToString and the period start/end functions have their own slicing; any other
 * function is called again on its arguments' value columns, and its type id is that of its
 * result, null when the result is.
 */
internal class G5FunctionExpressionSlicer(
    @Suppress("unused") private val externalConnectionsManager: IExternalConnectionsManagerBase,
    private val domainTypeCalculator: ITypeCalculator,
    private val dbTypeCalculator: ITypeCalculator,
    @Suppress("unused") private val derivativeParameterContainer: DerivativeParameterContainer,
    private val slicingFacade: IExpressionSlicingFacade,
    @Suppress("unused") private val beginOfWeek: DayOfWeek,
    @Suppress("unused") private val timeZone: ZoneId
) : ISingleExpressionSlicer<FunctionExpression> {

    override fun slice(node: FunctionExpression, target: SlotEssence): IExpression {
        if (node is ToStringFunctionExpression) {
            return ToStringLikeFunctionExpressionSlicer(
                domainTypeCalculator, dbTypeCalculator, slicingFacade,
                ToStringSingleNatureSlicer(slicingFacade, dbTypeCalculator)
            ).slice(node, target.essence)
        }
        if (target.essence.isTypeIdPart) return slicingFacade.generateTypeIdExpression(node, target.essence)
        return when (node) {
            is DateTimePeriodStartFunctionExpression -> sliceDateTimePeriodStart(slicingFacade, domainTypeCalculator, node, target.essence)
            is DateTimePeriodEndFunctionExpression -> sliceDateTimePeriodEnd(slicingFacade, domainTypeCalculator, node, target.essence)
            else -> (node.deepCopyRaw(false) as FunctionExpression).also { copy ->
                copy.parameters = node.parameters.map { sliceArgument(it, target) }.toMutableList()
            }
        }
    }

    /**
     * An argument of the result's nature is sliced into the target column, another one into its own
     * value column.
     */
    private fun sliceArgument(argument: IExpression, target: SlotEssence): IExpression {
        val essences = slicingFacade.typesMapping.getEssences(domainTypeCalculator.getExpressionType(argument)).firstOrNull().orEmpty()
        val own = if (target.essence in essences) target
            else essences.singleOrNull { !it.isTypeIdPart }?.forSlot(0) ?: target
        return slicingFacade.sliceValueExpression(argument, own)
    }
}
