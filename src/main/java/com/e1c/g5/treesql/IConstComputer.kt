/*
 * Contract for evaluating an expression to a computation result, optionally using parameter
 * values, and for producing a derivative parameter's value from its name.
 */
package com.e1c.g5.treesql

import com.e1c.g5.treesql.ast.expressions.IExpression

interface IConstComputer {
    fun compute(node: IExpression, useParameterValues: Boolean): ComputationResult
    fun computeDerivativeParameter(parameterName: String): Any?
}
