/*
 * AST node for an IS NULL call, exposing its two parameters as first (value) and second
 * (replacement), with IsNullFunction as its definition. The shared Description builds blank
 * instances through the protected no-argument constructor, which the public constructors also
 * chain through before calling init.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5rt.utils.common.LangAlias

open class IsNullFunctionExpression protected constructor() : SpecificFunctionExpressionBase(Description) {
    constructor(name: String, parameters: MutableList<IExpression>) : this() {
        init(name, parameters)
    }

    /**
     * Names the node with the function term in the language given by langAlias, so callers supply
     * only the two operands.
     */
    constructor(first: IExpression, second: IExpression, langAlias: LangAlias = LangAlias.DEFAULT) : this(IsNullFunction.nameTerm.inLang(langAlias), mutableListOf(first, second))

    override val definition: TreeSqlFunction get() = IsNullFunction


    var first: IExpression
        get() = parameters[0]
        set(value) {
            parameters[0] = value
        }

    var second: IExpression
        get() = parameters[1]
        set(value) {
            parameters[1] = value
        }

    class Description internal constructor() : FunctionExpressionDescriptionBase() {
        override fun createBlank(): IsNullFunctionExpression = IsNullFunctionExpression()
    }

    companion object {
        @JvmField
        val Description = Description()
    }
}
