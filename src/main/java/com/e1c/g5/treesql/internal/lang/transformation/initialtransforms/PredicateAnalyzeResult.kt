/*
 * Holds two lists of type hint targets: current and next.
 */
package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms

internal data class PredicateAnalyzeResult(
    val current: List<TypeHintTarget>,
    val next: List<TypeHintTarget>
)
