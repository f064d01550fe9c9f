/*
 * Syntax-tree node for a GuardedValueFunction call. It keeps the four arguments at fixed indices
 * in parameters and exposes each through a typed property. The public constructor wraps the
 * message and JSON flag in constants in signature order, which matches the isOnlyConstant rule on
 * those parameters. The node always reports a side effect of its own.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase

class GuardedValueFunctionExpression : SpecificFunctionExpressionBase {

    companion object Description : FunctionExpressionDescriptionBase() {
        override fun createBlank(): FunctionExpression = GuardedValueFunctionExpression()
    }

    override val definition: GuardedValueFunction
        get() = GuardedValueFunction

    /**
     * Uses the English form of the function name.
     */
    constructor(
        predicate: IExpression,
        msg: String,
        msgIsJson: Boolean,
        valueExpression: IExpression
    ) : this() {
        init(
            definition.nameTerm.en(),
            mutableListOf(
                predicate,
                ConstantExpression.stringConst(msg),
                ConstantExpression.bool(msgIsJson),
                valueExpression
            )
        )
    }

    private constructor() : super(Description)

    var condition: IExpression
        get() = parameters[0]
        set(value) { parameters[0] = value }

    /**
     * The cast throws ClassCastException if index 1 is not a ConstantExpression or its value is
     * not a String. The setter replaces the whole constant node rather than changing it in place.
     */
    var msg: String
        get() = (parameters[1] as ConstantExpression).value as String
        set(newValue) { parameters[1] = ConstantExpression.stringConst(newValue) }

    /**
     * Same cast rule as msg, applied to the Boolean at index 2.
     */
    var msgIsJson: Boolean
        get() = (parameters[2] as ConstantExpression).value as Boolean
        set(newValue) { parameters[2] = ConstantExpression.bool(newValue) }

    var valueExpression: IExpression
        get() = parameters[3]
        set(value) { parameters[3] = value }

    /**
     * True for every instance, whatever its arguments are.
     */
    override val hasSideEffectSelf: Boolean = true
}
