/*
 * Node for a length call over a single expression. The public constructor stores that expression
 * under the English name of StringLengthFunction and flags the node as an extension call.
 * Description builds blank nodes through the private constructor.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase

class StringLengthFunctionExpression : SpecificFunctionExpressionBase {

    constructor(value: IExpression) : this() {
        this.init(definition.nameTerm.en(), mutableListOf(value))
        this.isExtensionCall = true
    }

    override val definition: StringLengthFunction
        get() {
        return StringLengthFunction
    }

    companion object Description : FunctionExpressionDescriptionBase() {

        public override fun createBlank(): FunctionExpression {
            return StringLengthFunctionExpression()
        }
    }

    private constructor() : super(Description)
}
