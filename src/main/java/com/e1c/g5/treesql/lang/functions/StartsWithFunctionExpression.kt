/*
 * Models a starts-with call node whose first parameter is the searched expression and whose second
 * is the prefix. The public constructors fill the parameters through init and mark the node as an
 * extension call. The string convenience constructor wraps the prefix into a string constant and
 * picks the function name in the requested language. The companion Description builds blank nodes
 * through the private constructor, and definition always returns StartsWithFunction.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5rt.utils.common.LangAlias

class StartsWithFunctionExpression : SpecificFunctionExpressionBase {

    val source: IExpression
        get() = this.parameters[0]

    val substring: IExpression
        get() = this.parameters[1]

    override val definition: TreeSqlFunction
        get() {
        return StartsWithFunction
    }

    constructor(
        name: String,
        parameters: MutableList<IExpression>,
    ) : this() {
        this.init(name, parameters)
        this.isExtensionCall = true
    }

    /**
     * Example: source with "ab" gives the parameters [source, string constant "ab"] under the name
     * in langAlias, or under LangAlias.DEFAULT when none is given.
     */
    constructor(source: IExpression, substring: String, langAlias: LangAlias = LangAlias.DEFAULT) : this(
        StartsWithFunction.nameTerm.inLang(langAlias),
        Description.prepareParameters(source, substring)
    )

    fun setSource(value: IExpression) {
        this.parameters[0] = value
    }

    fun setSubstring(value: IExpression) {
        this.parameters[1] = value
    }

    /**
     * Used only by Description.createBlank, so no init call runs and isExtensionCall is not set
     * here.
     */
    private constructor() : super(Description)

    companion object Description : FunctionExpressionDescriptionBase() {

        public override fun createBlank(): StartsWithFunctionExpression {
            return StartsWithFunctionExpression()
        }

        private fun prepareParameters(
            source: IExpression,
            substring: String,
        ): MutableList<IExpression> {
            return mutableListOf<IExpression>().apply {
                this.add(source)
                this.add(ConstantExpression.Description.stringConst(substring))
            }
        }
    }
}
