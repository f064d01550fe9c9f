/*
 * Defines the syntax-tree node for a to-string call, bound to ToStringFunction. Description
 * creates blank nodes, while the public constructor initializes one with a single argument and
 * marks it as an extension call.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction

internal class ToStringFunctionExpression private constructor() : SpecificFunctionExpressionBase(Description) {

    companion object Description : FunctionExpressionDescriptionBase() {
        override fun createBlank(): FunctionExpression = ToStringFunctionExpression()
    }

    override val definition: TreeSqlFunction get() = ToStringFunction

    constructor(value: IExpression) : this() {
        super.init(
            name = definition.nameTerm.en(),
            parameters = mutableListOf(value)
        )
        isExtensionCall = true
    }

    /**
     * This accessor reads and writes parameter slot 0, so the node must already have been
     * initialized with its argument.
     */
    var value: IExpression
        get() = parameters[0]
        set(v) {
            parameters[0] = v
        }
}
