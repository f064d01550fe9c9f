/*
 * Node for a string-to-binary call that holds the converted expression as its single parameter,
 * exposed through value. The public constructor names the node with the English term of
 * StringToBinaryFunction and, unlike the other nodes here, leaves isExtensionCall unset.
 * Description builds blank nodes through the private constructor.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction

class StringToBinaryFunctionExpression : SpecificFunctionExpressionBase {

    val value: IExpression
        get() = this.parameters[0]

    override val definition: TreeSqlFunction
        get() {
        return StringToBinaryFunction
    }

    constructor(value: IExpression) : this() {
        this.init(StringToBinaryFunction.nameTerm.en(), mutableListOf(value))
    }

    private constructor() : super(Description)

    companion object Description : FunctionExpressionDescriptionBase() {

        public override fun createBlank(): StringToBinaryFunctionExpression {
            return StringToBinaryFunctionExpression()
        }
    }
}
