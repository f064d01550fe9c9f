/*
 * AST node for an extension-style PRESENTATION call, with a required value parameter and an
 * optional format parameter at index 1. The public constructors name the call with the English
 * term of PresentationFunction and mark it as an extension call. Description builds blank
 * instances for other code to fill.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction

class PresentationFunctionExpression private constructor() : SpecificFunctionExpressionBase(Description) {
    override val definition: TreeSqlFunction get() = PresentationFunction

    var value: IExpression
        get() = parameters[0]
        set(value) {
            parameters[0] = value
        }

    /**
     * The getter yields null when only the value parameter exists. The setter rejects null,
     * replaces an existing format, or appends one as the second parameter.
     */
    var format: IExpression?
        get() = parameters.getOrNull(1)
        set(value) {
            requireNotNull(value)
            if (parameters.size >= 2) {
                parameters[1] = value
            } else {
                parameters += value
            }
        }


    constructor(value: IExpression) : this() {
        init(definition.nameTerm.en(), mutableListOf(value))
        isExtensionCall = true
    }

    constructor(value: IExpression, format: IExpression) : this() {
        init(definition.nameTerm.en(), mutableListOf(value, format))
        isExtensionCall = true
    }

    class Description internal constructor() : FunctionExpressionDescriptionBase() {
        override fun createBlank(): FunctionExpression = PresentationFunctionExpression()
    }

    companion object {
        @JvmField
        val Description = Description()
    }


}
