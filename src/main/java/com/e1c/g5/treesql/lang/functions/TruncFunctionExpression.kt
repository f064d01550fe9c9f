/*
 * Represents a Trunc call in the syntax tree, holding the operand and the digits as parameters 0
 * and 1 and exposing them as read-write properties. The companion Description makes blank nodes
 * for TruncFunction, and the public constructors fill the parameters through init.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase
import java.math.BigDecimal

/**
 * Expression-node for [TruncFunction].
 */
class TruncFunctionExpression private constructor(description: Description) :
    SpecificFunctionExpressionBase(description) {

    companion object Description : FunctionExpressionDescriptionBase() {
        override fun createBlank(): FunctionExpression = TruncFunctionExpression(this)
    }

    private constructor(
        description: Description,
        parameters: List<IExpression>
    ) : this(description) {
        // definition is a getter that returns TruncFunction, so the name is already available
        // while the object is being constructed.
        init(definition.nameTerm.en(), parameters)
    }

    constructor(operand: IExpression, digits: IExpression) : this(
        Description,
        mutableListOf(
            operand, digits
        )
    )

    /**
     * The Int is wrapped as a numeric constant, so the node passes TruncFunction's constant-only
     * check.
     */
    constructor(operand: IExpression, digits: Int) : this(
        Description,
        mutableListOf(
            operand, ConstantExpression.Description.number(digits)
        )
    )

    override val definition: TruncFunction get() = TruncFunction

    var operand: IExpression
        get() = this.parameters[0]
        set(value) {
            parameters[0] = value
        }

    var digits: Int
        get() = ((this.parameters[1] as ConstantExpression).value as BigDecimal).intValueExact()
        set(value) {
            parameters[1] = ConstantExpression.Description.number(value)
        }
}
