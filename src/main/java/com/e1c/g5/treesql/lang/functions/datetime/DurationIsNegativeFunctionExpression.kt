/*
 * Represents a node that calls DurationIsNegativeFunction. Its companion object Description is the
 * one description shared by all such nodes and creates blank nodes through the primary
 * constructor. The definition is always the DurationIsNegativeFunction object, whatever
 * description is stored.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase

/**
 * Выражение-функция для проверки на отрицательность значений Duration.
 *
 * @param description определение выражения
 */
public class DurationIsNegativeFunctionExpression private constructor(
    description: Description
) : SpecificFunctionExpressionBase(description) {

    private constructor(description: Description, parameters: MutableList<IExpression>) : this(description) {
        super.init(definition.nameTerm.en(), parameters)
    }

    public override val definition: DurationIsNegativeFunction
        get() {
        return DurationIsNegativeFunction
    }

    /**
     * Reads and writes the first parameter in place, so the node's parameter list must already
     * hold one element.
     */
    public var operand: IExpression
        get() = parameters[0]
        set(value) {
            parameters[0] = value
        }

    public companion object Description : FunctionExpressionDescriptionBase() {

        public override fun createBlank(): FunctionExpression {
            return DurationIsNegativeFunctionExpression(this)
        }
    }
}
