/*
 * Represents a substring call in the syntax tree, holding the source, first-character number and
 * length as parameters 0, 1 and 2. Read-write properties expose those slots. The companion
 * Description makes blank nodes for V8SubstringFunction, and the public constructors set the name
 * and parameters through init.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5rt.utils.common.LangAlias

class V8SubstringFunctionExpression private constructor() : SpecificFunctionExpressionBase(Description) {

    /**
     * The node's name is the function term in the given language alias, or DEFAULT when none is
     * given. The definition stays the same whatever the alias.
     */
    constructor(source: IExpression, first: IExpression, length: IExpression, langAlias: LangAlias = LangAlias.DEFAULT) : this(
        name = V8SubstringFunction.nameTerm.inLang(langAlias),
        parameters = mutableListOf(source, first, length)
    )

    var source: IExpression
        get() = parameters[0]
        set(value) {
            parameters[0] = value
        }

    var first: IExpression
        get() = parameters[1]
        set(value) {
            parameters[1] = value
        }

    var length: IExpression
        get() = parameters[2]
        set(value) {
            parameters[2] = value
        }

    /**
     * Because this is a getter, the definition is available before init runs.
     */
    override val definition: TreeSqlFunction get() = V8SubstringFunction

    /**
     * The caller supplies the name as given. The property accessors expect at least three
     * parameters.
     */
    constructor(name: String, parameters: List<IExpression>) : this() {
        init(name, parameters)
    }

    companion object Description : FunctionExpressionDescriptionBase() {
        override fun createBlank(): V8SubstringFunctionExpression = V8SubstringFunctionExpression()
    }
}
