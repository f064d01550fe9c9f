/*
 * Rewrites a parameter reference as the expression for one slot of a target field essence.
 * Derivative parameters must be registered by main name, and ordinary parameters must be single
 * values. It then emits either a static type id for slot 0 of a type-id essence or a reference to
 * a per-slot parameter named by the slicing facade.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.value

import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.datalayer.misc.ParameterName
import com.e1c.g5.datalayer.misc.ParameterSection
import com.e1c.g5.treesql.DerivativeParameterContainer
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.IExpressionSlicingFacade
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.ISingleExpressionSlicer
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer
import com.e1c.g5.treesql.lang.parameters.TreeSqlParameter

/**
 * The facade supplies both the static type-id expressions and the sliced parameter names, so the
 * naming rules for slot parameters live there.
 */
internal class ParameterExpressionSlicer(
    private val domainTypeCalculator: ITypeCalculator,
    private val parameterContainer: ParameterMetaContainer,
    private val derivativeParameterContainer: DerivativeParameterContainer,
    private val slicingFacade: IExpressionSlicingFacade
): ISingleExpressionSlicer<ParameterExpression> {

    override fun slice(node: ParameterExpression, target: SlotEssence): IExpression {
        if (node.derivative) {
            // Derivative parameters are looked up by mainName only; an unregistered one fails with
            // IllegalStateException before any slicing happens.
            check (derivativeParameterContainer.parameters[node.name.mainName] != null) {
                "Derivative parameter ${node.name} not registered"
            }
        } else {
            // Ordinary parameters must resolve to TreeSqlParameter.SingleValue; any other kind
            // throws UnsupportedOperationException naming the parameter and its class.
            val parameter = parameterContainer.getParameter(node.name, node.position)
            when (parameter) {
                is TreeSqlParameter.SingleValue -> {}
                else -> throw UnsupportedOperationException("Attempt to slice not single parameter (${node.name}) as value ${parameter::class.java}")
            }
        }
        return sliceValue(node, target)
    }

    private fun sliceValue(node: ParameterExpression, target: SlotEssence): IExpression {
        // single() throws unless the domain type has exactly one member, so a parameter with a
        // compound type cannot be sliced here.
        val expressionType = domainTypeCalculator.getExpressionType(node).types.single()
        // With exactly one type, the type id is known without reading the parameter, so slot 0 of
        // a type-id essence becomes a generated constant.
        return if (target.essence.isTypeIdPart && target.slot == 0) {
            slicingFacade.generateStaticTypeIdExpression(expressionType, target.essence)
        } else {
            // Other slots point to a new Main-section parameter named by the facade from the node,
            // slot and essence; special types are rejected with IllegalStateException.
            check(!expressionType.isSpecialType)
            ParameterExpression(
                ParameterName(
                    ParameterSection.Main,
                    slicingFacade.getSlicedParameterName(node, target.slot, target.essence)
                )
            )
        }
    }
}
