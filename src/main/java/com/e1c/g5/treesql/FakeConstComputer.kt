/*
 * Const computer that refuses every request: both methods throw UnsupportedOperationException, and
 * their Nothing return type tells callers that no value ever comes back.
 */
package com.e1c.g5.treesql

import com.e1c.g5.treesql.ast.expressions.IExpression

object FakeConstComputer : IConstComputer {
    override fun compute(node: IExpression, useParameterValues: Boolean): Nothing {
        throw UnsupportedOperationException()
    }

    override fun computeDerivativeParameter(parameterName: String): Nothing {
        throw UnsupportedOperationException()
    }
}
