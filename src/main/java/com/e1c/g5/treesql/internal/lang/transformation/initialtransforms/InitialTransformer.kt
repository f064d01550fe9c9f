package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms

import com.e1c.g5.datalayer.misc.ParameterName
import com.e1c.g5.datalayer.misc.ParameterSection
import com.e1c.g5.treesql.DerivativeParameterContainer
import com.e1c.g5.treesql.ExpressionDerivativeParameter
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.ast.sealDeep
import com.e1c.g5.treesql.ast.statements.supplementary.ViewParameterValue
import com.e1c.g5.treesql.ast.withPosition
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator

/**
 * Falls back to the parent's position when the value carries none.
 */
internal fun getViewParameterPosition(node: ViewParameterValue) = node.position ?: node.parent.position

fun createDerivativeParameter(
    typeCalculator: ITypeCalculator,
    derivativeParameterContainer: DerivativeParameterContainer,
    parameterTypeDeduceMode: Boolean,
    node: IExpression,
): IExpression {
    // Must not be called while parameter types are being deduced.
    check(!parameterTypeDeduceMode)
    // An existing parameter is returned as is, so it is never wrapped in a second parameter.
    if (node is ParameterExpression){
        return node
    }
    // The type is taken from the original node and later becomes the new parameter's type domain.
    val parameterType = typeCalculator.getExpressionType(node)
    val deepCopy = node.deepCopyRaw(true) as IExpression
    // The registered parameter holds a sealed deep copy, not the node itself.
    val sealedDeepCopy = deepCopy.sealDeep() as IExpression
    val parameter = ExpressionDerivativeParameter(sealedDeepCopy)
    val paramName = derivativeParameterContainer.registerParameter(parameter)
    val result = ParameterExpression(
        ParameterName(ParameterSection.Main, paramName),
        true).withPosition(node.position)
    result.typeDomain = parameterType
    return result
}
