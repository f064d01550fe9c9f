/*
 * Builds and describes query expression nodes that apply a DurationConvertFunction to a single
 * operand, with one shared description for each DurationPart. The companion creates all
 * descriptions once, one for every DurationPart value, and exposes them as a lookup, a collection
 * and a list of definitions. The public constructors pick a description and pass the operand
 * through the private two-argument constructor, which names the node. createBlank builds a node
 * from a description alone, without calling init. The definition and operand properties read back
 * the stored description and the first parameter.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.treesql.ast.IQueryNodeDescription
import com.e1c.g5.treesql.ast.IQueryNodeDescriptionProvider
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.ast.expressions.value.DurationPart
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase

/**
 * Выражение-функция для преобразования Duration к количеству частей.
 *
 * @param description определение выражения
 */
public class DurationConvertFunctionExpression
private constructor(description: DurationConvertFunctionDescription) :
    SpecificFunctionExpressionBase(description) {

    private constructor(description: DurationConvertFunctionDescription, parameters: MutableList<IExpression>):
        this(description) {
        // This runs after the primary constructor has stored the description, because definition
        // is read from that description to get the name passed to init.
        super.init(definition.nameTerm.en(), parameters)
    }

    public constructor(part: DurationPart, operand: IExpression):
        this(
            DESCRIPTION_BY_PART.getValue(part),
            mutableListOf(operand)
        )

    // The description must come from this companion, through descriptionOf or descriptions. Any
    // other implementation fails the cast with ClassCastException.
    public constructor(description: IFunctionExpressionDescription, operand: IExpression):
        this(description as DurationConvertFunctionDescription, mutableListOf(operand))

    public companion object : IQueryNodeDescriptionProvider {

        // The map has an entry for every DurationPart value, so getValue in the constructor and in
        // descriptionOf always finds a key.
        private val DESCRIPTION_BY_PART: Map<DurationPart, DurationConvertFunctionDescription> =
            DurationPart.values().map { it to DurationConvertFunctionDescription(DurationConvertFunction(it)) }.toMap()

        public val definitions: List<DurationConvertFunction>
            get() = DESCRIPTION_BY_PART.map { it.value.definition }.toList()

        public override val descriptions:
            Collection<IQueryNodeDescription>
        get() {
            return DESCRIPTION_BY_PART.values
        }

        public fun descriptionOf(part: DurationPart): IFunctionExpressionDescription {
            return DESCRIPTION_BY_PART.getValue(part)
        }
    }

    public override val definition: DurationConvertFunction
        get() {
        return (description as DurationConvertFunctionDescription).definition
    }

    public var operand: IExpression
        get() = parameters[0]
        set(value) {
            parameters[0] = value
        }

    private class DurationConvertFunctionDescription(public val definition: DurationConvertFunction) :
        FunctionExpressionDescriptionBase() {

        public override fun createBlank(): FunctionExpression {
            return DurationConvertFunctionExpression(this)
        }
    }
}
