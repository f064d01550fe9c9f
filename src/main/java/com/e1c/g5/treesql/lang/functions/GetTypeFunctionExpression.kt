/*
 * Expression node for a call to GetTypeFunction. The companion Description creates blank nodes
 * through the private no-argument constructor. The public constructors fill in the function name
 * and parameter list through init and mark the node as an extension call. The operand-based
 * constructor builds the name from GetTypeFunction.nameTerm in the requested language alias.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5rt.utils.common.LangAlias

class GetTypeFunctionExpression : ValueTypeFunctionExpression {
    override val description: IFunctionExpressionDescription
        get() = Description
    companion object Description : FunctionExpressionDescriptionBase() {
        override fun createBlank(): GetTypeFunctionExpression = GetTypeFunctionExpression()
    }
    private constructor() : super() {
    }
    /**
     * Keeps the given name and parameter list as they are, so the caller must supply them in the
     * order GetTypeFunction expects.
     */
    constructor(name: String, parameters: MutableList<IExpression>) : this() {
        super.init(name, parameters)
        isExtensionCall = true
    }
    /**
     * Parameter list is always the operand followed by a boolean constant holding nullTypeIsNull.
     */
    constructor(operand: IExpression, nullTypeIsNull: Boolean, langAlias: LangAlias = LangAlias.DEFAULT) : this(
        GetTypeFunction.nameTerm.inLang(langAlias), mutableListOf(
            operand,
            ConstantExpression.bool(nullTypeIsNull)
        )
    )

    override val definition: TreeSqlFunction
        get() = GetTypeFunction
}
