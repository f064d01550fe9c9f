/*
 * Models one ASSERT call as a predicate node whose parameter list holds the condition, the message
 * and an optional JSON flag, in that order. The message and the flag are read back from constant
 * nodes and written by replacing those nodes. The node says it has side effects of its own.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase

/**
 * Выражение вызова функции ASSERT,
 */
class AssertFunctionExpression private constructor() : SpecificFunctionExpressionBase(Description) {
    override val definition get() = AssertFunction
    /**
     * Reports that evaluating the call has an effect of its own, not only through its parameters.
     */
    override val hasSideEffectSelf = true

    /**
     * Условие проверки
     */
    var condition
        get() = parameters[0]
        set(value) {
            parameters[0] = value
        }

    /**
     * Сообщение для исключения
     */
    var msg
        get() = (parameters[1] as ConstantExpression).value as String
        set(value) {
            // Replaces the message parameter with a new string constant instead of changing the
            // existing node.
            parameters[1] = ConstantExpression.Description.stringConst(value)
        }

    /**
     * Признак того, что сообщение в JSON формате
     */
    var msgIsJson
        get() = when {
            // A call built from the two-parameter signature has no flag, so this reads as false.
            parameters.size < 3 -> false
            else -> (parameters[2] as ConstantExpression).value as Boolean
        }
        set(value) {
            val expr = ConstantExpression.Description.bool(value)
            // With two parameters the flag is appended as the third; otherwise the existing third
            // one is replaced.
            when (parameters.size) {
                2 -> parameters.add(expr)
                else -> parameters[2] = expr
            }
        }

    constructor(predicate: IExpression, msg: IExpression, msgIsJson: Boolean) : this() {
        // This constructor always stores three parameters, with the flag as a Boolean constant,
        // under the function's English name.
        init(definition.nameTerm.en(), mutableListOf(predicate, msg, ConstantExpression.Description.bool(msgIsJson)))
    }

    /**
     * createBlank returns an instance with no parameters set, for the parser to fill through init.
     */
    companion object Description : FunctionExpressionDescriptionBase(ExpressionNature.PREDICATE) {
        override fun createBlank(): FunctionExpression = AssertFunctionExpression()
    }
}
