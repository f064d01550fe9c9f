/*
 * AST node for a MATCHES call, holding the source string and pattern as parameters 0 and 1. It
 * also keeps the LIKE fragments translated from a constant pattern in slot 0 of the node's
 * additionalData list.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.check.LikePatternFragment
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction

class MatchesFunctionExpression private constructor(): SpecificFunctionExpressionBase(Description) {
    val source get() = parameters[0]
    val pattern get() = parameters[1]

    var likePatternFragments : List<LikePatternFragment>?
        get() = additionalData?.getOrNull(0) as? List<LikePatternFragment>
        set(value) {
            // Creates the list and a placeholder slot on demand so index 0 exists before
            // assignment; assigning null stores null there.
            if (additionalData == null) {
                additionalData = ArrayList()
            }
            if (additionalData!!.isEmpty()) {
                additionalData!!.add(null)
            }
            additionalData!![0] = value
        }

    override val definition: TreeSqlFunction get() = MatchesFunction

    class Description internal constructor(): FunctionExpressionDescriptionBase() {
        override fun createBlank(): MatchesFunctionExpression = MatchesFunctionExpression()
    }

    companion object {
        @JvmField
        val Description = Description()
    }
}
