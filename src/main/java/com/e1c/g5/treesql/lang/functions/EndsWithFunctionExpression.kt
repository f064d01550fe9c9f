/*
 * AST node for an ends-with call, kept in the inherited parameters list: the source at index 0 and
 * the substring at index 1. The Description companion creates blank nodes and builds that
 * two-element list. The public constructors name the call in a chosen language and mark it as an
 * extension call.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5rt.utils.common.LangAlias

class EndsWithFunctionExpression : SpecificFunctionExpressionBase {

    companion object Description : FunctionExpressionDescriptionBase() {

        override fun createBlank(): EndsWithFunctionExpression {

            return EndsWithFunctionExpression()
        }

        /**
         * The order of the additions fixes the layout that the source and substring accessors
         * depend on. The substring text is wrapped as a string constant expression.
         */
        private fun prepareParameters(source: IExpression, substring: String): List<IExpression> {

            val parameters = mutableListOf<IExpression>()

            parameters.apply {

                add(source)
                add(ConstantExpression.Description.stringConst(substring))
            }

            return parameters
        }
    }

    /**
     * Reads and writes slot 0 of the shared parameters list, so the list must already hold at
     * least one element.
     */
    var source: IExpression

        get() = parameters[0]

        set(value) {

            parameters[0] = value
        }

    /**
     * Slot 1 is valid only after initialisation with two parameters.
     */
    var substring: IExpression

        get() = parameters[1]

        set(value) {

            parameters[1] = value
        }

    override val definition: TreeSqlFunction
        get() = EndsWithFunction

    private constructor() : super(Description)

    constructor(name: String, parameters: List<IExpression>) : this() {

        super.init(name, parameters)

        // Set after init, so every node built through the public constructors is flagged as an
        // extension call.
        isExtensionCall = true
    }

    /**
     * The call name is the function's name term rendered in the given language, which is the
     * default one unless a language is passed.
     */
    constructor(source: IExpression, substring: String, langAlias: LangAlias = LangAlias.DEFAULT)
        : this(EndsWithFunction.nameTerm.inLang(langAlias), Description.prepareParameters(source, substring))

}
