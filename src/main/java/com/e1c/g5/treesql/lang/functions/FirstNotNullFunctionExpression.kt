/*
 * AST node for a first-not-null call, where every argument is an operand in the inherited
 * parameters list. The Description companion creates blank nodes. The public constructors
 * initialise the name and operands, and unlike the ends-with node they do not set the
 * extension-call flag.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5rt.utils.common.LangAlias

class FirstNotNullFunctionExpression : SpecificFunctionExpressionBase {

    companion object Description : FunctionExpressionDescriptionBase() {

        override fun createBlank(): FirstNotNullFunctionExpression {

            return FirstNotNullFunctionExpression()
        }
    }

    /**
     * Exposes the parameters list itself, not a copy, so edits through operands change the node's
     * arguments, and assigning replaces the list.
     */
    var operands: MutableList<IExpression>

        get() = parameters

        set(value) {

            parameters = value
        }

    override val definition: TreeSqlFunction
        get() = FirstNotNullFunction

    private constructor() : super(Description)

    constructor(name: String, parameters: List<IExpression>) : this() {

        super.init(name, parameters)
    }

    /**
     * Names the call with the function's name term in the given language, which defaults to the
     * standard one.
     */
    constructor(operands: List<IExpression>, langAlias: LangAlias = LangAlias.DEFAULT)
        : this(FirstNotNullFunction.nameTerm.inLang(langAlias), operands)

}
