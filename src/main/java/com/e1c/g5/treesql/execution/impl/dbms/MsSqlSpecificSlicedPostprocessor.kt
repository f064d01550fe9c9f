/*
 * Rewrites a sliced SQL expression tree for MS SQL. Decimal arithmetic and SUM/AVG are wrapped in
 * casts to the decimal type the type calculator computes, and divisors and AVG operands are
 * widened first so the server keeps enough scale. Tuple packs become concatenations of dbo.*
 * string conversions, each followed by a delimiter, and tuple extracts read one component back and
 * convert it to its declared type. Date-time add and millisecond diff calls are rebuilt from
 * day-based arithmetic. Each override takes a dependencies object (type calculator, db type map,
 * dbms version) and returns the replacement node, detaching moved nodes with withoutParent and
 * deep-copying any node used twice.
 */
package com.e1c.g5.treesql.execution.impl.dbms

import com.e1c.g5.datalayer.misc.zipAll
import com.e1c.g5.datalayer.typemirrors.BinaryTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.Length
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.StringTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.dbms.DB_TYPE_MAP
import com.e1c.g5.treesql.ast.withoutParent
import com.e1c.g5.treesql.ast.expressions.ArithmeticExpression
import com.e1c.g5.treesql.ast.expressions.ArithmeticOperation
import com.e1c.g5.treesql.ast.expressions.CastExpression
import com.e1c.g5.treesql.ast.expressions.ConcatenationExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateFunction
import com.e1c.g5.treesql.ast.expressions.dbms.DbArbitraryFunctionExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbExtractExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbPackExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.PackComponentDescription
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.DateTimePart
import com.e1c.g5.treesql.ast.misc.deepCopy
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeAddFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeDiffFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeToTimeFunctionExpression
import com.e1c.g5.treesql.lang.functions.numeric.PowerFunctionExpression
import com.e1c.g5.treesql.lang.transformation.tuple.TupleExpressionTransformer
import java.math.BigDecimal

/**
 * Holds no state of its own, so one instance serves every call. Each override replaces a hook
 * declared in SlicedPostprocessorBase and returns the node that takes the place of its input.
 */
internal object MsSqlSpecificSlicedPostprocessor : SlicedPostprocessorBase(::TupleExpressionTransformer, true, true, true, true, true) {

    override fun processArithmeticExpression(
        dependencies: ISlicedPostprocessorDependencies,
        expression: ArithmeticExpression,
    ): IExpression {
        // The expected descriptor is read before processDivision or the power rewrite changes the
        // operands, so the final cast uses the type calculated for the expression as originally
        // written.
        val expectedDescriptor = dependencies.typeCalculator.getExpressionType(expression).decimalDescriptor()
        if (expression.operation == ArithmeticOperation.DIVISION) {
            processDivision(dependencies, expression)
        }
        if (expression.operation == ArithmeticOperation.POWER) {
            // For POWER the base operand is replaced in place by getPowerBaseExpression; the
            // exponent is passed along but stays as it is.
            expression.first = getPowerBaseExpression(dependencies, expression.first, expression.second)
        }
        // The detached expression becomes the operand of a cast to the expected decimal type, so
        // the precision and scale the server would infer for the operation are overridden by the
        // calculated ones.
        return CastExpression(
            operand = expression.withoutParent(),
            type = dependencies.dbTypeMap.decimal,
            descriptor = expectedDescriptor,
        )
    }

    private fun processDivision(
        dependencies: ISlicedPostprocessorDependencies,
        node: ArithmeticExpression,
    ) {
        // The !! calls make this throw NullPointerException when the quotient or either operand
        // has no decimal descriptor, so it must only run on decimal divisions.
        val expectedDescriptor = dependencies.typeCalculator.getExpressionType(node)
            .decimalDescriptor()!!
        // The target scale is one digit more than the scale expected of the quotient.
        val expectedFractionalLength = expectedDescriptor.fractionalPartLength + 1
        val firstDescriptor = dependencies.typeCalculator.getExpressionType(node.first).decimalDescriptor()!!
        val secondDescriptor = dependencies.typeCalculator.getExpressionType(node.second).decimalDescriptor()!!
        // The divisor is widened so that the quotient keeps at least the expected scale
        val resultFractionalLength = firstDescriptor.fractionalPartLength + secondDescriptor.length + 1
        // Example: expected scale 4 gives a target of 5; with a dividend scale of 1 and a divisor
        // length of 2 the estimate is 1 + 2 + 1 = 4, so increment is 1. When the estimate already
        // reaches the target, the divisor is left untouched.
        if (resultFractionalLength < expectedFractionalLength) {
            val increment = expectedFractionalLength - resultFractionalLength
            val qualifier = DecimalTypeDescriptor.create(
                secondDescriptor.integerPartLength + increment,
                secondDescriptor.fractionalPartLength,
            )
            // The cast keeps the divisor's fractional part and only adds increment digits to its
            // integer part, which raises the length term of the estimate above.
            node.second = CastExpression(
                operand = node.second.withoutParent(),
                type = dependencies.dbTypeMap.decimal,
                descriptor = qualifier,
            )
        }
    }

    override fun processAggregate(
        dependencies: ISlicedPostprocessorDependencies,
        expression: UnaryAggregateExpression,
    ): IExpression {
        // Only AVG and SUM are rewritten; every other aggregate is returned as it is, without the
        // outer decimal cast.
        if (expression.function !in listOf(UnaryAggregateFunction.AVG, UnaryAggregateFunction.SUM))
            return expression
        // The !! requires the aggregate's calculated type to be decimal; a SUM or AVG typed
        // otherwise throws NullPointerException.
        val expectedDescriptor = dependencies.typeCalculator.getExpressionType(expression).decimalDescriptor()!!
        if (expression.function == UnaryAggregateFunction.AVG) {
            val operandDescriptor = dependencies.typeCalculator.getExpressionType(expression.operand).decimalDescriptor()!!
            val expectedFractionalLength = expectedDescriptor.fractionalPartLength + 1
            // Example: expected decimal(10,2) gives a target scale of 3; an operand with scale 0
            // is cast to decimal(10,3) before averaging. An operand that already has scale 3 or
            // more is left alone.
            if (operandDescriptor.fractionalPartLength < expectedFractionalLength) {
                expression.operand = CastExpression(
                    operand = expression.operand.withoutParent(),
                    type = dependencies.dbTypeMap.decimal,
                    descriptor = DecimalTypeDescriptor.create(
                        expectedDescriptor.integerPartLength,
                        expectedFractionalLength,
                    )
                )
            }
        }
        // Both aggregates are cast back to the expected descriptor, which also trims the extra
        // digit added to an AVG operand.
        return CastExpression(
            operand = expression.withoutParent(),
            type = dependencies.dbTypeMap.decimal,
            descriptor = expectedDescriptor,
        )
    }

    /**
     * Each value is paired with its description and converted to a string component followed by a
     * delimiter, and reduce joins the pairs left to right. For two values the result is ((c1 || d)
     * || (c2 || d)), so the last component also ends with a delimiter. Kotlin's reduce throws on
     * an empty sequence, so a pack needs at least one value.
     */
    override fun processDbPackExpression(
        dependencies: ISlicedPostprocessorDependencies,
        node: DbPackExpression,
    ): IExpression = node.values.asSequence().zipAll(node.packDescription.asSequence())
        .map { (operand, description) ->
            ConcatenationExpression(
                operand.withoutParent().packComponent(description), componentDelimiter()
            )
        }.reduce { left, right -> ConcatenationExpression(left, right) }

    /**
     * Builds a new node on every call, so no delimiter node is shared between two concatenations.
     */
    private fun componentDelimiter(): IExpression = DbArbitraryFunctionExpression(
        name = "dbo.CS2_GET_VALUE_DELIMITER",
        arguments = mutableListOf(),
        resultType = TypeMirrorDomain.create(
            DB_TYPE_MAP,
            false,
            DB_TYPE_MAP.string,
            StringTypeDescriptor.create(Length.Unlimited)
        )
    )

    /**
     * Maps one pack component to a dbo.* call whose result is an unlimited string, nullable
     * exactly when the component description is. check fails with IllegalStateException when the
     * type is not primitive; require fails with IllegalArgumentException when the descriptor kind
     * does not match the nature.
     */
    private fun IExpression.packComponent(description: PackComponentDescription): IExpression {
        val type = description.type
        check(type is PrimitiveTypeMirror)
        return when (type.nature) {
            // A component of the Null nature contributes an empty string constant and drops the
            // receiver expression.
            PrimitiveTypeNature.Null -> ConstantExpression.stringConst("")
            PrimitiveTypeNature.Decimal -> {
                val descriptor = description.descriptor
                require(descriptor is DecimalTypeDescriptor)
                // The scale is part of the function name, so scale 2 calls dbo.DECIMAL_38_2_TO_CS2
                // and each scale used needs its own server function.
                val functionName = "dbo.DECIMAL_38_${descriptor.fractionalPartLength}_TO_CS2"
                DbArbitraryFunctionExpression(
                    name = functionName,
                    arguments = mutableListOf(withoutParent()),
                    resultType = TypeMirrorDomain.create(
                        DB_TYPE_MAP,
                        description.nullable,
                        DB_TYPE_MAP.string,
                        StringTypeDescriptor.create(Length.Unlimited),
                    )
                )
            }
            PrimitiveTypeNature.String -> {
                require(description.descriptor is StringTypeDescriptor)
                DbArbitraryFunctionExpression(
                    name = "dbo.STRING_TO_CS2",
                    arguments = mutableListOf(withoutParent()),
                    resultType = TypeMirrorDomain.create(
                        DB_TYPE_MAP,
                        description.nullable,
                        DB_TYPE_MAP.string,
                        StringTypeDescriptor.create(Length.Unlimited),
                    )
                )
            }
            PrimitiveTypeNature.Binary -> {
                require(description.descriptor is BinaryTypeDescriptor)
                DbArbitraryFunctionExpression(
                    name = "dbo.BINARY_TO_CS2",
                    arguments = mutableListOf(withoutParent()),
                    resultType = TypeMirrorDomain.create(
                        DB_TYPE_MAP,
                        description.nullable,
                        DB_TYPE_MAP.string,
                        StringTypeDescriptor.create(Length.Unlimited),
                    )
                )
            }
            // These natures have no string conversion here, and packing them fails with
            // UnsupportedOperationException naming the type.
            PrimitiveTypeNature.Uuid,
            PrimitiveTypeNature.V8ReferenceId,
            PrimitiveTypeNature.Type,
            PrimitiveTypeNature.Long,
            PrimitiveTypeNature.Boolean,
            PrimitiveTypeNature.Undefined,
            PrimitiveTypeNature.Duration,
            PrimitiveTypeNature.Instant,
            -> throw UnsupportedOperationException("Unsupported pack component $type")
            // Integer, date, time and date-time components do not check their descriptor, unlike
            // decimal, string and binary.
            PrimitiveTypeNature.Integer -> DbArbitraryFunctionExpression(
                name = "dbo.INT_TO_CS2",
                arguments = mutableListOf(withoutParent()),
                resultType = TypeMirrorDomain.create(
                    DB_TYPE_MAP,
                    description.nullable,
                    DB_TYPE_MAP.string,
                    StringTypeDescriptor.create(Length.Unlimited),
                )
            )
            PrimitiveTypeNature.LocalDate -> DbArbitraryFunctionExpression(
                name = "dbo.DATE_TO_CS2",
                arguments = mutableListOf(withoutParent()),
                resultType = TypeMirrorDomain.create(
                    DB_TYPE_MAP,
                    description.nullable,
                    DB_TYPE_MAP.string,
                    StringTypeDescriptor.create(Length.Unlimited),
                )
            )
            PrimitiveTypeNature.LocalTime -> DbArbitraryFunctionExpression(
                name = "dbo.TIME_TO_CS2",
                arguments = mutableListOf(withoutParent()),
                resultType = TypeMirrorDomain.create(
                    DB_TYPE_MAP,
                    description.nullable,
                    DB_TYPE_MAP.string,
                    StringTypeDescriptor.create(Length.Unlimited),
                )
            )
            PrimitiveTypeNature.LocalDateTime -> DbArbitraryFunctionExpression(
                name = "dbo.DATETIME2_TO_CS2",
                arguments = mutableListOf(withoutParent()),
                resultType = TypeMirrorDomain.create(
                    DB_TYPE_MAP,
                    description.nullable,
                    DB_TYPE_MAP.string,
                    StringTypeDescriptor.create(Length.Unlimited),
                )
            )
        }
    }

    override fun processDbExtractExpression(
        dependencies: ISlicedPostprocessorDependencies,
        node: DbExtractExpression,
    ): IExpression {

        // The description at node.index chooses the conversion; an index outside packDescription
        // throws IndexOutOfBoundsException from the list access.
        val resultDescription = node.packDescription[node.index]
        return getComponentExpression(resultDescription, node.pack.withoutParent(), node.index)
    }

    private fun getComponentExpression(
        componentDescription: PackComponentDescription,
        pack: IExpression,
        index: Int,
    ): IExpression {
        val type = componentDescription.type
        check(type is PrimitiveTypeMirror)
        // The raw component string is built before the nature is examined, but the Null branch and
        // the unsupported natures never use it.
        val componentString = DbArbitraryFunctionExpression(
            name = "dbo.CS2_GET_TUPLE_COMPONENT",
            arguments = mutableListOf(
                pack.withoutParent(),
                ConstantExpression.number(index),
            ),
            resultType = TypeMirrorDomain.create(
                DB_TYPE_MAP,
                componentDescription.nullable,
                DB_TYPE_MAP.string,
                StringTypeDescriptor.create(Length.Unlimited),
            )
        )
        val descriptor = componentDescription.descriptor
        return when (type.nature) {
            // A Null component always reads back as a null constant and the pack is not consulted.
            PrimitiveTypeNature.Null -> ConstantExpression.nullConst()
            PrimitiveTypeNature.Integer ->
                DbArbitraryFunctionExpression(
                    name = "dbo.CS2_TO_INT",
                    arguments = mutableListOf(componentString),
                    resultType = TypeMirrorDomain.create(
                        DB_TYPE_MAP,
                        componentDescription.nullable,
                        DB_TYPE_MAP.integer,
                    )
                )
            PrimitiveTypeNature.Decimal -> {
                // The read function returns decimal(38 - s, s) for scale s, e.g.
                // dbo.CS2_TO_DECIMAL_38_2 gives decimal(36,2), and the cast then narrows it to the
                // component's own descriptor, such as decimal(10,2).
                check(descriptor is DecimalTypeDescriptor)
                val function = DbArbitraryFunctionExpression(
                    name = "dbo.CS2_TO_DECIMAL_38_${descriptor.fractionalPartLength}",
                    arguments = mutableListOf(componentString),
                    resultType = TypeMirrorDomain.create(
                        DB_TYPE_MAP,
                        componentDescription.nullable,
                        DB_TYPE_MAP.decimal,
                        DecimalTypeDescriptor.create(
                            38 - descriptor.fractionalPartLength,
                            descriptor.fractionalPartLength
                        ),
                    )
                )
                CastExpression(
                    operand = function,
                    type = DB_TYPE_MAP.decimal,
                    descriptor = descriptor,
                )
            }
            PrimitiveTypeNature.String -> {
                check(descriptor is StringTypeDescriptor)
                // String and binary components must have a limited length; an unlimited one fails
                // the check with IllegalStateException.
                check(descriptor.length is Length.Limited)
                val function = DbArbitraryFunctionExpression(
                    name = "dbo.CS2_TO_STRING",
                    arguments = mutableListOf(componentString),
                    resultType = TypeMirrorDomain.create(
                        DB_TYPE_MAP,
                        componentDescription.nullable,
                        DB_TYPE_MAP.string,
                        StringTypeDescriptor.create(
                            Length.Unlimited
                        ),
                    )
                )
                // The unlimited string from dbo.CS2_TO_STRING is cast to the component's limited
                // string descriptor, giving the extracted value its declared length.
                CastExpression(
                    operand = function,
                    type = DB_TYPE_MAP.string,
                    descriptor = descriptor,
                )
            }
            PrimitiveTypeNature.Binary -> {
                check(descriptor is BinaryTypeDescriptor)
                check(descriptor.length is Length.Limited)
                val function = DbArbitraryFunctionExpression(
                    name = "dbo.CS2_TO_BINARY",
                    arguments = mutableListOf(componentString),
                    resultType = TypeMirrorDomain.create(
                        DB_TYPE_MAP,
                        componentDescription.nullable,
                        DB_TYPE_MAP.binary,
                        BinaryTypeDescriptor.create(
                            Length.Unlimited
                        ),
                    )
                )
                // Binary follows the same pattern: the unlimited result is cast to the declared
                // limited binary descriptor.
                CastExpression(
                    operand = function,
                    type = DB_TYPE_MAP.binary,
                    descriptor = descriptor,
                )
            }
            PrimitiveTypeNature.LocalDate ->
                DbArbitraryFunctionExpression(
                    name = "dbo.CS2_TO_DATE",
                    arguments = mutableListOf(componentString),
                    resultType = TypeMirrorDomain.create(
                        DB_TYPE_MAP,
                        componentDescription.nullable,
                        DB_TYPE_MAP.localDate,
                    )
                )
            PrimitiveTypeNature.LocalTime ->
                DbArbitraryFunctionExpression(
                    name = "dbo.CS2_TO_TIME",
                    arguments = mutableListOf(componentString),
                    resultType = TypeMirrorDomain.create(
                        DB_TYPE_MAP,
                        componentDescription.nullable,
                        DB_TYPE_MAP.localTime,
                    )
                )
            PrimitiveTypeNature.LocalDateTime ->
                DbArbitraryFunctionExpression(
                    name = "dbo.CS2_TO_DATETIME2",
                    arguments = mutableListOf(componentString),
                    resultType = TypeMirrorDomain.create(
                        DB_TYPE_MAP,
                        componentDescription.nullable,
                        DB_TYPE_MAP.localDateTime,
                    )
                )
            // The same natures that cannot be packed are rejected when extracted, with
            // UnsupportedOperationException.
            PrimitiveTypeNature.Uuid,
            PrimitiveTypeNature.V8ReferenceId,
            PrimitiveTypeNature.Type,
            PrimitiveTypeNature.Long,
            PrimitiveTypeNature.Boolean,
            PrimitiveTypeNature.Undefined,
            PrimitiveTypeNature.Duration,
            PrimitiveTypeNature.Instant,
            -> throw UnsupportedOperationException("Unsupported pack component $type")
        }
    }

    override fun processFunctionExpression(
        dependencies: ISlicedPostprocessorDependencies,
        expression: FunctionExpression,
    ): IExpression {
        // Only date-time add, date-time diff and power calls are rewritten; any other function
        // expression is returned unchanged.
        return when (expression) {
            is DateTimeAddFunctionExpression -> dependencies.processDateTimeAddFunction(expression)
            is DateTimeDiffFunctionExpression -> dependencies.processDateTimeDiffFunction(expression)
            is PowerFunctionExpression -> processPowerFunction(dependencies, expression)
            else -> expression
        }
    }

    // Splits a large second/millisecond amount into whole days plus the remainder
    private fun ISlicedPostprocessorDependencies.processDateTimeAddFunction(
        expression: DateTimeAddFunctionExpression,
    ): IExpression {
        // Only milliseconds and seconds are split; any other part is added as it is.
        if (expression.definition.part != DateTimePart.MILLI_OF_SECOND && expression.definition.part != DateTimePart.SECOND_OF_MINUTE)
            return expression
        val type = typeCalculator.getExpressionType(expression.operand)
        // The split applies only when the operand's type set includes the local date-time type;
        // for other operands the call is returned unchanged.
        if (dbTypeMap.localDateTime !in type.typeSet)
            return expression
        val newOperand = expression.operand.withoutParent()
        val newAmount = expression.amount.withoutParent()
        // The multiplier is the number of parts in a day: 86 400 000 milliseconds or 86 400
        // seconds.
        val multiplier = if (expression.definition.part == DateTimePart.MILLI_OF_SECOND)
            BigDecimal.valueOf(86_400_000) else BigDecimal(86_400)
        // Example: adding 100000 seconds becomes adding 100000 / 86400 days, then 100000 mod 86400
        // = 13600 seconds. The amount is used twice, so the second use is a deep copy and not the
        // same node.
        return DateTimeAddFunctionExpression(
            expression.definition.part,
            DateTimeAddFunctionExpression(
                DateTimePart.DAY_OF_MONTH,
                newOperand,
                ArithmeticExpression.divide(newAmount, ConstantExpression.number(multiplier)),
            ),
            ArithmeticExpression.modulo(newAmount.deepCopy(), ConstantExpression.number(multiplier))
        )
    }

    // Before MS SQL 2016 the millisecond difference is built from whole days plus the time-of-day difference
    private fun ISlicedPostprocessorDependencies.processDateTimeDiffFunction(
        expression: DateTimeDiffFunctionExpression,
    ): IExpression {
        // The rewrite applies only when the version check fails and the diff is in milliseconds;
        // every other diff is returned unchanged.
        if (isMsSql2016OrHigher(dbmsVersion) || expression.description !is DateTimeDiffFunctionExpression.Milliseconds)
            return expression
        val firstSubExpressionType = typeCalculator.getExpressionType(expression.firstOperand)
        val secondSubExpressionType = typeCalculator.getExpressionType(expression.secondOperand)
        // Date-time is tested before date, so operands whose types contain both take the date-time
        // branch.
        return if (firstSubExpressionType.contains(dbTypeMap.localDateTime)
            && secondSubExpressionType.contains(dbTypeMap.localDateTime)
        ) {
            // Both operands appear twice: the day diff takes the detached originals and the
            // time-of-day diff takes deep copies. Example: a day difference of 1 with time parts
            // 23:00 and 01:00 gives 86 400 000 − 79 200 000 = 7 200 000 milliseconds.
            ArithmeticExpression.add(
                ArithmeticExpression.multiply(
                    DateTimeDiffFunctionExpression(
                        description = DateTimeDiffFunctionExpression.Days,
                        firstOperand = expression.firstOperand.withoutParent(),
                        secondOperand = expression.secondOperand.withoutParent()
                    ),
                    BigDecimal.valueOf(86_400_000)
                ),
                DateTimeDiffFunctionExpression(
                    DateTimeDiffFunctionExpression.Milliseconds,
                    DateTimeToTimeFunctionExpression(DateTimeToTimeFunctionExpression.Description, expression.firstOperand.deepCopy()),
                    DateTimeToTimeFunctionExpression(DateTimeToTimeFunctionExpression.Description, expression.secondOperand.deepCopy()),
                )
            )
        } else if (firstSubExpressionType.contains(dbTypeMap.localDate)
            && secondSubExpressionType.contains(dbTypeMap.localDate)
        ) {
            // Plain dates have no time of day, so the millisecond difference is just the day
            // difference times 86 400 000.
            ArithmeticExpression.multiply(
                DateTimeDiffFunctionExpression(
                    DateTimeDiffFunctionExpression.Days,
                    expression.firstOperand.withoutParent(),
                    expression.secondOperand.withoutParent()
                ),
                BigDecimal.valueOf(86_400_000)
            )
        } else {
            // Operands that are neither both date-time nor both date keep the original millisecond
            // diff.
            expression
        }
    }

}
