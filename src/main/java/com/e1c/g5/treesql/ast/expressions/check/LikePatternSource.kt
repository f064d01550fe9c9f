/*
 * Pattern origin: either a named parameter or an inline list of parsed fragments.
 */
package com.e1c.g5.treesql.ast.expressions.check

sealed class LikePatternSource {
    data class DerivativeParameter(val name: String) : LikePatternSource()
    data class Inline(val fragments: List<LikePatternFragment>) : LikePatternSource()
}
