package com.e1c.g5.treesql.execution.impl

import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression

/** The interface for class which stores parameter values. */
interface IParameterValueProvider {

    /** Find parameter value by slice name. If no such parameter exists exception is thrown.*/
    fun getValue(slicedName: String): ConstantExpression

    /** Returns expression for ListCompare expressions with list parameter as right part */
    fun getListCompareExpression(slicedName: String, listCompare: CompareExpression): IExpression

    /** Returns list of expressions for a list parameter */
    fun getListExpressions(slicedName: String): List<IExpression>

    /** Validates if provided slice name belongs to list parameter */
    fun isListParameter(slicedName: String): Boolean
}
