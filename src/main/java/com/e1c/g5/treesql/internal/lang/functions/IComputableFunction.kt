package com.e1c.g5.treesql.internal.lang.functions

import com.e1c.g5.treesql.ast.expressions.FunctionExpression

/**
 * A query function whose value can be computed from constant arguments before the query runs.
 */
interface IComputableFunction {
    /**
     * Arguments come already computed; null stands for the NULL value.
     */
    fun compute(dependencies: IFunctionConstComputationDependencies, node: FunctionExpression, arguments: List<Any?>): Any?
}
