package com.e1c.g5.treesql.internal.lang.schema

/**
 * Private at top level, so only this file can use it.
 */
internal sealed class TopExpressionPurpose {
    /**
     * Purpose - a projection field.
     */
    object ExpressionField : TopExpressionPurpose()

    /**
     * Purpose - a default expression.
     */
    data class DefaultExpression(val fieldsWithTerminalValues: Set<String>) : TopExpressionPurpose()
}
