/*
 * Untyped metadata marker whose nature cannot be read; reading it throws
 * UnsupportedOperationException.
 */
package com.e1c.g5.treesql.ast

object DynamicPropertyMetadata : ExpressionPropertyMetadata()
{
    override val isTyped get() = false
    override val nature : ExpressionNature get() {
        throw UnsupportedOperationException("Attempt to get dynamic nature directly")
    }
}
