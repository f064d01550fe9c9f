/*
 * Turns a starts-with prefix into a LIKE pattern of a literal followed by any characters, so "ab"
 * becomes Literal("ab") and then AnyChars. Input that is not a String fails the require with
 * IllegalArgumentException.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.treesql.SingleValueTransformer
import com.e1c.g5.treesql.ast.expressions.check.LikePatternFragment

object StartsWithSubstringParameterTransformer : SingleValueTransformer() {

    override fun transform(value: Any?): List<LikePatternFragment> {
        require(value is String)
        val patternFragments = mutableListOf<LikePatternFragment>()
        patternFragments.add(LikePatternFragment.Literal(value))
        patternFragments.add(LikePatternFragment.AnyChars)
        return patternFragments
    }

    /**
     * Instances compare equal whenever their classes match.
     */
    override fun equals(other: Any?): Boolean = javaClass == other?.javaClass

    override fun hashCode(): Int = javaClass.hashCode()
}
