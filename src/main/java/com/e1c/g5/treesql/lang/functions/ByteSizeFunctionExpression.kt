/*
 * Represents one SIZE call node holding a single binary argument, and points back to
 * ByteSizeFunction for its type and folding.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase

/**
 * Выражение вызова функции SIZE(<bytes>);
 */
class ByteSizeFunctionExpression private constructor() : SpecificFunctionExpressionBase(Description) {
    override val definition get() = ByteSizeFunction

    constructor(value: IExpression) : this() {
        init(definition.nameTerm.en(), mutableListOf(value))
        // Only this constructor sets the flag; the no-argument constructor used by createBlank
        // calls neither init nor this line.
        isExtensionCall = true
    }

    companion object Description : FunctionExpressionDescriptionBase() {
        override fun createBlank(): FunctionExpression = ByteSizeFunctionExpression()
    }
}
