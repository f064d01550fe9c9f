/*
 * Describes a predicate-nature expression property, carrying its NullDistinction and whether it is
 * typed, which defaults to false.
 */
package com.e1c.g5.treesql.ast

/**
 * Metadata of property with ExpressionNature.PREDICATE.
 */
class PredicatePropertyMetadata(
    val nullDistinction: NullDistinction,
    override val isTyped: Boolean = false) : ExpressionPropertyMetadata() {

    override val nature: ExpressionNature
        get() = ExpressionNature.PREDICATE
}
