/*
 * AST node for the UUID generation call, which carries no parameters.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction

class CreateUuidFunctionExpression private constructor() : SpecificFunctionExpressionBase(Description) {
    override val definition: TreeSqlFunction
        get() = CreateUuidFunction

    companion object Description : FunctionExpressionDescriptionBase() {
        override fun createBlank() = CreateUuidFunctionExpression()

        /**
         * Builds a ready node with the English function name and an empty parameter list, whereas
         * createBlank returns one without init.
         */
        fun create() =
            CreateUuidFunctionExpression().also {
                it.init(QueryTerms.UUID_GENERATION_FUNCTION.en(), mutableListOf())
            }
    }
}
