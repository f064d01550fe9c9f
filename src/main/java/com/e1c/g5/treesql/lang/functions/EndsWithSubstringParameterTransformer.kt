/*
 * Turns a string value into LIKE pattern fragments that match any text ending with it. For
 * example, "abc" becomes AnyChars followed by Literal("abc").
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.treesql.SingleValueTransformer
import com.e1c.g5.treesql.ast.expressions.check.LikePatternFragment

internal object EndsWithSubstringParameterTransformer : SingleValueTransformer() {
    override fun transform(value: Any?): List<LikePatternFragment>  {

        // Any non-string value, including null, fails here with IllegalArgumentException.
        require(value is String)

        return mutableListOf<LikePatternFragment>()
            .apply {

                add(LikePatternFragment.AnyChars)
                add(LikePatternFragment.Literal(value))
            }

    }

    /**
     * Equality and hash depend only on the class, so all instances compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return javaClass == other?.javaClass
    }

    override fun hashCode(): Int {
        return this::class.java.hashCode()
    }
}
