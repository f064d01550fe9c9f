/*
 * A parameter provider with no parameters. Every lookup, including the list-parameter check,
 * throws IllegalArgumentException, so it can only be used where the query references no
 * parameters.
 */
package com.e1c.g5.treesql.execution.impl

import com.e1c.g5.treesql.ast.expressions.CompareExpression

/** Parameter value provider that has no parameters. */
internal object EmptyParameterValueProvider : IParameterValueProvider {
    /**
     * The return type is Nothing instead of Boolean because no name is ever accepted as a
     * parameter.
     */
    override fun isListParameter(slicedName: String): Nothing {
        throw IllegalArgumentException()
    }

    override fun getValue(slicedName: String): Nothing {
        throw IllegalArgumentException()
    }

    override fun getListExpressions(slicedName: String): Nothing {
        throw IllegalArgumentException()
    }

    override fun getListCompareExpression(slicedName: String, listCompare: CompareExpression): Nothing {
        throw IllegalArgumentException()
    }
}
