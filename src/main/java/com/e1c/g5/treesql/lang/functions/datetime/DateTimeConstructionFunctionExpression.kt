/*
 * Builds syntax-tree nodes for the date-time construction function and gives named access to their
 * seven arguments. The public constructor stores year, month, day, hour, minute, second and
 * nanosecond at indices 0 to 6, the order in which DateTimeConstructionFunction reads them. The
 * companion's createBlank makes a node through the constructor that takes no arguments.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction

@Suppress("NestedClassesVisibility")
public class DateTimeConstructionFunctionExpression private constructor() : SpecificFunctionExpressionBase(Description) {

    override val definition: TreeSqlFunction get() = DateTimeConstructionFunction

    /**
     * Passes the argument list to the base init under the English form of the function's name
     * term.
     */
    private constructor(parameters: MutableList<IExpression>) : this() {
        init(DateTimeConstructionFunction.nameTerm.en(), parameters)
    }

    public constructor(
        year: IExpression,
        month: IExpression,
        day: IExpression,
        hour: IExpression,
        minute: IExpression,
        second: IExpression,
        nano: IExpression,
    )
        : this(
        mutableListOf(
                year,
            month,
            day,
            hour,
            minute,
            second,
            nano
        )
    )

    public companion object Description : FunctionExpressionDescriptionBase() {

        override fun createBlank(): FunctionExpression = DateTimeConstructionFunctionExpression()
    }

    /**
     * Each property reads one slot of the inherited parameters list. Its setter replaces only the
     * expression at that index and leaves the other six as they are.
     */
    public var year: IExpression
        get() = parameters[0]
        set(value) {
            parameters[0] = value
        }
    public var month: IExpression
        get() = parameters[1]
        set(value) {
            parameters[1] = value
        }
    public var day: IExpression
        get() = parameters[2]
        set(value) {
            parameters[2] = value
        }
    public var hour: IExpression
        get() = parameters[3]
        set(value) {
            parameters[3] = value
        }
    public var minute: IExpression
        get() = parameters[4]
        set(value) {
            parameters[4] = value
        }
    public var second: IExpression
        get() = parameters[5]
        set(value) {
            parameters[5] = value
        }
    public var nano: IExpression
        get() = parameters[6]
        set(value) {
            parameters[6] = value
        }
}
