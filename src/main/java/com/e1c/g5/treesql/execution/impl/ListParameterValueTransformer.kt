/*
 * Expands list parameters into their separate values through IParameterValueProvider. It covers
 * two places in a statement: a comparison whose right side is a list parameter, and the operands
 * of IN.
 */
package com.e1c.g5.treesql.execution.impl

import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression

/**
 * Replaces sliced list parameters by their values when a statement is translated for the DBMS.
 */
class ListParameterValueTransformer(private val parameterValueProvider: IParameterValueProvider) {

    /**
     * A comparison with a list parameter on its right side, as its comparisons with each value; null for any
     * other comparison.
     */
    fun transformCompareList(node: CompareExpression): IExpression? {
        // Only the right operand is checked, so a parameter on the left side leads to null.
        val parameter = node.second as? ParameterExpression ?: return null
        val slicedName = parameter.name.mainName
        // A parameter that is not a list gives null, so the caller keeps the node as it is.
        if (!parameterValueProvider.isListParameter(slicedName)) return null
        return parameterValueProvider.getListCompareExpression(slicedName, node)
    }

    /**
     * The operands of IN with each list parameter replaced by its values.
     */
    fun transformInListOperand(list: List<IExpression>): List<IExpression> = list.flatMap {
        // List parameters are expanded in place and order is kept. Example: IN (1, &L, 5), where L
        // holds a and b, becomes IN (1, a, b, 5).
        if (it is ParameterExpression && parameterValueProvider.isListParameter(it.name.mainName)) {
            parameterValueProvider.getListExpressions(it.name.mainName)
        } else {
            listOf(it)
        }
    }
}
