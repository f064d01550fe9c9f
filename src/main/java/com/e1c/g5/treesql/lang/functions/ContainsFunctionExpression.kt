/*
 * AST node for a CONTAINS call. It holds the searched expression and the substring in parameter
 * slots 0 and 1, and an optional precomputed LIKE fragment list in slot 0 of additionalData.
 * createBlank gives an empty instance; the internal constructors set the name and parameters and
 * mark the call as an extension call.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.check.LikePatternFragment
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5rt.utils.common.LangAlias

class ContainsFunctionExpression private constructor() : SpecificFunctionExpressionBase(Description) {
    override val definition: TreeSqlFunction
        get() = ContainsFunction

    /**
     * Wraps the plain substring text into a string constant and localises the function name by
     * langAlias.
     */
    internal constructor(
        source: IExpression,
        substring: String,
        langAlias: LangAlias = LangAlias.DEFAULT
    ) : this(ContainsFunction.nameTerm.inLang(langAlias), Description.prepareParameters(source, substring))

    internal constructor(name: String, parameters: List<IExpression>) : this() {
        super.init(name, parameters)
        isExtensionCall = true
    }

    /**
     * source and substring index parameters directly, so parameters must hold at least two
     * entries.
     */
    var source: IExpression
        get() = parameters[0]
        set(value) {
            parameters[0] = value
        }

    var substring: IExpression
        get() = parameters[1]
        set(value) {
            parameters[1] = value
        }

    // Kept in the first slot of the additional data
    @Suppress("UNCHECKED_CAST")
    var likePatternFragments: List<LikePatternFragment>?
        get() = additionalData?.getOrNull(0) as? List<LikePatternFragment>
        set(value) {
            // Creates the list on first use and pads an empty list with null, so index 0 is
            // writable; other slots stay as they are. The getter yields null when the list or slot
            // is missing, and its as? cast checks only that the slot holds a List.
            if (additionalData == null) {
                additionalData = mutableListOf()
            }
            val additionalDataValue = additionalData!!
            if (additionalDataValue.isEmpty()) {
                additionalDataValue.add(null)
            }
            additionalDataValue[0] = value
        }

    companion object Description : FunctionExpressionDescriptionBase() {
        override fun createBlank(): ContainsFunctionExpression = ContainsFunctionExpression()

        private fun prepareParameters(source: IExpression, substring: String) = mutableListOf<IExpression>().also {
            it += source
            it += ConstantExpression.Description.stringConst(substring)
        }
    }
}
