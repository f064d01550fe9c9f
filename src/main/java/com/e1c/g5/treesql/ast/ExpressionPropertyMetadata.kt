/*
 * Sealed base stating whether an expression property is typed, and its nature.
 */
package com.e1c.g5.treesql.ast

sealed class ExpressionPropertyMetadata
{
    abstract val isTyped : Boolean
    abstract val nature : ExpressionNature
}
