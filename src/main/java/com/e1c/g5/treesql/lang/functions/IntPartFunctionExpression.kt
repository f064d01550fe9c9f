/*
 * Syntax-tree node for an IntPartFunction call with a single operand, stored at parameter index 0.
 * The companion Description creates blank nodes, and the public constructor builds a one-element
 * parameter list under the English function name.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase

class IntPartFunctionExpression : SpecificFunctionExpressionBase {
    companion object Description : FunctionExpressionDescriptionBase() {
        override fun createBlank(): FunctionExpression = IntPartFunctionExpression(this)
    }

    override val definition: IntPartFunction
        get() = IntPartFunction

    private constructor(description: Description) : super(description)

    /**
     * Calls init after the description-only constructor, so the node is registered before its name
     * and parameters are set.
     */
    private constructor(description: Description, parameters: MutableList<IExpression>) : this(description) {
        super.init(definition.nameTerm.en(), parameters)
    }

    constructor(
        operand: IExpression
    ) : this(
        Description,
        mutableListOf(
            operand
        )
    )

    /**
     * Reads and replaces index 0 directly, so the parameter list must already hold an operand.
     */
    var operand: IExpression
        get() = parameters[0]
        set(value) { parameters[0] = value }
}
