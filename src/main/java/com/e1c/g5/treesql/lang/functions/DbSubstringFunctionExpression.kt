/*
 * Builds the AST node of a DbSubstring call and keeps source, first position and length in
 * parameter slots 0, 1 and 2. The named properties read and replace those slots in place.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import java.math.BigDecimal

/**
 * A call of [DbSubstringFunction]: source, one-based first position and length.
 */
class DbSubstringFunctionExpression private constructor() : SpecificFunctionExpressionBase(Description) {

    constructor(source: IExpression, first: IExpression, length: IExpression) : this() {
        init(DbSubstringFunction.nameTerm.en(), mutableListOf(source, first, length))
    }

    /**
     * The integers become number constants, so DbSubstringFunction.getType sees a literal length
     * and gives the result a limited length.
     */
    constructor(source: IExpression, first: Int, length: Int) : this(
        source,
        ConstantExpression.Description.number(BigDecimal.valueOf(first.toLong())),
        ConstantExpression.Description.number(BigDecimal.valueOf(length.toLong()))
    )

    var source: IExpression
        get() = parameters[0]
        set(value) {
            parameters[0] = value
        }

    var first: IExpression
        get() = parameters[1]
        set(value) {
            parameters[1] = value
        }

    var length: IExpression
        get() = parameters[2]
        set(value) {
            parameters[2] = value
        }

    override val definition: TreeSqlFunction get() = DbSubstringFunction

    companion object Description : FunctionExpressionDescriptionBase() {
        /**
         * Returns a node made with the private constructor, which skips init, so this class sets
         * no name and no parameters on it.
         */
        override fun createBlank(): DbSubstringFunctionExpression = DbSubstringFunctionExpression()
    }
}
