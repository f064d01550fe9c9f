/*
 * Rewrites query expression nodes for a database engine before SQL generation. Arithmetic results
 * and SUM/AVG aggregates are wrapped in decimal casts. Date-time functions whose operands are
 * typed as localDateTime or localTime are re-expressed as arithmetic on a decimal count of
 * seconds. Each such handler turns its operand into seconds with dbEngDateTimeAsDecimal, works on
 * that number with the private helpers at the bottom, and wraps a date-time or time result back
 * with dbEngDecimalAsDateTime or dbEngDecimalAsTime. Subexpressions pass through withoutParent
 * before they are placed under new nodes, and a subtree needed twice is deep-copied.
 */
package com.e1c.g5.treesql.execution.impl.dbms

import com.e1c.g5.datalayer.mapping.g5specific.typemapping.G5DurationValueDbConverter
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.ArithmeticExpression
import com.e1c.g5.treesql.ast.expressions.ArithmeticOperation
import com.e1c.g5.treesql.ast.expressions.CastExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateFunction
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.DateTimePart
import com.e1c.g5.treesql.ast.withoutParent
import com.e1c.g5.treesql.execution.impl.dbms.DbEngDateTimeConvertFunctionExpression.Companion.dbEngDateTimeAsDecimal
import com.e1c.g5.treesql.execution.impl.dbms.DbEngDateTimeConvertFunctionExpression.Companion.dbEngDecimalAsDateTime
import com.e1c.g5.treesql.execution.impl.dbms.DbEngDateTimeConvertFunctionExpression.Companion.dbEngDecimalAsTime
import com.e1c.g5.treesql.lang.functions.IntPartFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeAddFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeDiffFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimePartFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeToDateFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeToTimeFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateToDateTimeFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DayOfYearFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DbDayOfWeekFunctionExpression
import com.e1c.g5.treesql.lang.functions.numeric.PowerFunctionExpression
import com.e1c.g5.treesql.lang.transformation.tuple.TupleExpressionTransformer
import org.threeten.bp.LocalDate

/**
 * The seconds value is counted from 0001-01-01 at midnight, as convertDateTime2ToDate and
 * convertDateToDateTime2 below show, so whole days are multiples of 86400 and the remainder is the
 * time of day. The five true flags go to SlicedPostprocessorBase positionally, and their meaning
 * is set there.
 */
internal open class DbEngSpecificSlicedPostprocessorBase(
    tupleExpressionTransformer: ((ISlicedPostprocessorDependencies) -> TupleExpressionTransformer)?
) : SlicedPostprocessorBase(
    tupleExpressionTransformer,
    true,
    true,
    true,
    true,
    true
) {
    override fun processArithmeticExpression(dependencies: ISlicedPostprocessorDependencies, expression: ArithmeticExpression): IExpression {
        // Only POWER has its first operand replaced through getPowerBaseExpression. Every
        // arithmetic node, POWER or not, is then wrapped in the decimal cast.
        if (expression.operation == ArithmeticOperation.POWER)
            expression.first = getPowerBaseExpression(dependencies, expression.first, expression.second)
        // Casts the result to the expected decimal type
        val expectedDescriptor = dependencies.typeCalculator.getExpressionType(expression).decimalDescriptor()
        return CastExpression(expression.withoutParent(), dependencies.dbTypeMap.decimal, expectedDescriptor)
    }

    /**
     * Only AVG and SUM are cast; any other unary aggregate is returned as the same node. The
     * decimal descriptor comes from the calculated type of the aggregate itself, not its argument.
     */
    override fun processAggregate(dependencies: ISlicedPostprocessorDependencies, expression: UnaryAggregateExpression): IExpression = when (expression.function) {
        UnaryAggregateFunction.AVG, UnaryAggregateFunction.SUM -> {
            // Casts the aggregate to the expected decimal type
            val expectedDescriptor = dependencies.typeCalculator.getExpressionType(expression).decimalDescriptor()
            CastExpression(
                expression.withoutParent(),
                dependencies.dbTypeMap.decimal,
                expectedDescriptor
            )
        }
        else -> expression
    }

    override fun processFunctionExpression(dependencies: ISlicedPostprocessorDependencies, expression: FunctionExpression): IExpression {

        // Dispatch is by runtime class and the first matching branch wins; function nodes of any
        // other class pass through untouched.
        return when (expression) {
            is DateTimePartFunctionExpression -> processDateTimePartFunction(dependencies, expression)
            is DbDayOfWeekFunctionExpression -> processDbDayOfWeekFunction(dependencies, expression)
            is DayOfYearFunctionExpression -> processDayOfYearFunction(dependencies, expression)
            is DateTimeAddFunctionExpression -> processDateTimeAddFunction(dependencies, expression)
            is DateTimeDiffFunctionExpression -> processDateTimeDiffFunction(dependencies, expression)
            is DateTimeToDateFunctionExpression -> processDateTimeToDateFunction(expression)
            is DateToDateTimeFunctionExpression -> processDateToDateTimeFunction(expression)
            is DateTimeToTimeFunctionExpression -> processDateTimeToTimeFunction(expression)
            is PowerFunctionExpression -> processPowerFunction(dependencies, expression)
            else -> expression
        }
    }

    private fun processDateTimePartFunction(dependencies: ISlicedPostprocessorDependencies, expression: DateTimePartFunctionExpression): IExpression {

        val inputType = dependencies.typeCalculator.getExpressionType(expression.operand)
        // The date-part, day-of-week, day-of-year, add and diff handlers all start with this type
        // check and leave the node unchanged for other operand types.
        if (!inputType.isDateTimeDecimalType(dependencies)) return expression
        val sourceValue = dbEngDateTimeAsDecimal(expression.operand.withoutParent())
        // Milliseconds come from the fractional part of the seconds value: 100.25 seconds gives
        // (100.25 mod 1) * 1000 = 250. Other parts convert the seconds back to a date-time and
        // apply the part's chronoField.
        return if (expression.definition.part == DateTimePart.MILLI_OF_SECOND)
            ArithmeticExpression.multiply(ArithmeticExpression.modulo(sourceValue, 1), 1000)
        else
            DateTimePartFunctionExpression(expression.definition.part.chronoField,
                DbEngDecimalToDateTimeFunctionExpression(sourceValue))
    }

    private fun processDbDayOfWeekFunction(dependencies: ISlicedPostprocessorDependencies, expression: DbDayOfWeekFunctionExpression): IExpression {
        val inputType = dependencies.typeCalculator.getExpressionType(expression.operand)
        if (!inputType.isDateTimeDecimalType(dependencies)) return expression
        val sourceValue = dbEngDateTimeAsDecimal(expression.operand.withoutParent())
        // Skips time part of expression
        return DbDayOfWeekFunctionExpression(sourceValue.convertDateTime2ToDate())
    }

    private fun processDayOfYearFunction(dependencies: ISlicedPostprocessorDependencies, expression: DayOfYearFunctionExpression): IExpression {
        val inputType = dependencies.typeCalculator.getExpressionType(expression.operand)
        if (!inputType.isDateTimeDecimalType(dependencies)) return expression
        val sourceValue = dbEngDateTimeAsDecimal(expression.operand.withoutParent())
        // Skips time part of expression
        return DayOfYearFunctionExpression(sourceValue.convertDateTime2ToDate())
    }

    private fun processDateTimeAddFunction(dependencies: ISlicedPostprocessorDependencies, expression: DateTimeAddFunctionExpression): IExpression {

        val inputType = dependencies.typeCalculator.getExpressionType(expression.operand)
        if (!inputType.isDateTimeDecimalType(dependencies)) return expression
        val sourceValue = dbEngDateTimeAsDecimal(expression.operand.withoutParent())
        val amountExpression = expression.amount.withoutParent()
        // MILLI_OF_SECOND adds amount / 1000 seconds, so adding 500 ms adds 0.5, and
        // SECOND_OF_MINUTE adds the amount directly.
        val value: ArithmeticExpression = when (expression.definition.part) {
            DateTimePart.MILLI_OF_SECOND -> ArithmeticExpression.add(sourceValue, ArithmeticExpression.divide(amountExpression, 1000))
            DateTimePart.SECOND_OF_MINUTE -> ArithmeticExpression.add(sourceValue, amountExpression)
            DateTimePart.MINUTE_OF_HOUR, DateTimePart.HOUR_OF_DAY, DateTimePart.DAY_OF_MONTH -> {
                // The base unit durations are 60 for minutes, 3600 for hours and 86400 for days,
                // so adding 2 hours adds 7200 to the seconds value.
                val partDurationInSeconds = expression.definition.part.chronoField.baseUnit.duration.seconds
                ArithmeticExpression.add(sourceValue, ArithmeticExpression.multiply(amountExpression, partDurationInSeconds.toInt()))
            }
            // Months and years have no fixed length in seconds, so they go through a date-level
            // add instead. sourceValue is deep-copied for the time part because the original node
            // already sits under the date conversion.
            DateTimePart.MONTH_OF_YEAR, DateTimePart.YEAR -> {
                // Steps:
                // - Take the date from dateTime;
                // - Add years/months using DATEADD;
                // - Add time part to the resulting date.
                ArithmeticExpression.add(
                    DateTimeAddFunctionExpression(expression.definition.part, sourceValue.convertDateTime2ToDate(), amountExpression)
                        .convertDateToDateTime2(),
                    (sourceValue.deepCopyRaw(true) as DbEngDateTimeConvertFunctionExpression).convertDateTime2ToTime()
                )
            }
        }
        // The result is converted back as a date-time when the input type set contains
        // localDateTime, and otherwise as a time of day.
        return if (inputType.typeSet.contains(dependencies.dbTypeMap.localDateTime))
            dbEngDecimalAsDateTime(value)
        else
            dbEngDecimalAsTime(value)
    }

    private fun processDateTimeDiffFunction(dependencies: ISlicedPostprocessorDependencies, expression: DateTimeDiffFunctionExpression): IExpression {

        val firstOperandType = dependencies.typeCalculator.getExpressionType(expression.firstOperand)
        val secondOperandType = dependencies.typeCalculator.getExpressionType(expression.secondOperand)
        // Rewriting happens when at least one operand is a decimal-backed type. The other operand
        // may then be a plain date, which getDateTime2Operand turns into seconds, or any other
        // type, which makes it throw UnsupportedOperationException.
        if (!firstOperandType.isDateTimeDecimalType(dependencies) && !secondOperandType.isDateTimeDecimalType(dependencies)) return expression
        val firstDateTime = getDateTime2Operand(dependencies, firstOperandType, expression.firstOperand.withoutParent())
        val secondDateTime = getDateTime2Operand(dependencies, secondOperandType, expression.secondOperand.withoutParent())
        // The result is the integer part of (second minus first) divided by the unit duration as
        // converted by G5DurationValueDbConverter, so it is positive when the second operand is
        // later.
        return IntPartFunctionExpression(ArithmeticExpression.divide(ArithmeticExpression.subtract(secondDateTime, firstDateTime),
                G5DurationValueDbConverter.convertToDb(expression.definition.chronoField.baseUnit.duration)))
    }

    private fun processDateTimeToDateFunction(expression: DateTimeToDateFunctionExpression): IExpression {
        // Unlike the handlers above, this handler and the next two convert without checking the
        // operand type.
        val operand = dbEngDateTimeAsDecimal(expression.operand.withoutParent())
        return operand.convertDateTime2ToDate()
    }

    private fun processDateToDateTimeFunction(expression: DateToDateTimeFunctionExpression): IExpression =
        dbEngDecimalAsDateTime(expression.operand.withoutParent().convertDateToDateTime2())

    private fun processDateTimeToTimeFunction(expression: DateTimeToTimeFunctionExpression): IExpression {
        val operand = dbEngDateTimeAsDecimal(expression.operand.withoutParent())
        return dbEngDecimalAsTime(operand.convertDateTime2ToTime())
    }

    /**
     * True when localDateTime or localTime is among the possible types, even if the set holds
     * other types as well.
     */
    private fun TypeMirrorDomain.isDateTimeDecimalType(dependencies: ISlicedPostprocessorDependencies) =
        this.typeSet.contains(dependencies.dbTypeMap.localDateTime) || this.typeSet.contains(dependencies.dbTypeMap.localTime)

    private fun getDateTime2Operand(dependencies: ISlicedPostprocessorDependencies, operandType: TypeMirrorDomain, expression: IExpression): IExpression = when {
        operandType.isDateTimeDecimalType(dependencies) -> dbEngDateTimeAsDecimal(expression)
        operandType.typeSet.contains(dependencies.dbTypeMap.localDate) -> expression.convertDateToDateTime2()
        else -> throw UnsupportedOperationException()
    }

    // 86400 is the number of seconds in a day
    private fun IExpression.convertDateTime2ToTime(): ArithmeticExpression {
        // Keeps the seconds past midnight: for 90000, IntPart(90000 / 86400) = 1, and 90000 -
        // 86400 = 3600, which is 01:00. The receiver is needed twice, so the second use is a deep
        // copy.
        return ArithmeticExpression.subtract(this,
            ArithmeticExpression.multiply(IntPartFunctionExpression(ArithmeticExpression.divide(this.deepCopyRaw(true) as IExpression, 86400)), 86400))
    }

    private fun IExpression.convertDateTime2ToDate(): DateTimeAddFunctionExpression {
        // Whole days are added to 0001-01-01: for 172800.5 seconds, IntPart(172800.5 / 86400) = 2,
        // giving 0001-01-03, and the time of day is dropped.
        return DateTimeAddFunctionExpression(DateTimePart.DAY_OF_MONTH,
            ConstantExpression.arbitrary(LocalDate.of(1, 1, 1)),
            IntPartFunctionExpression(ArithmeticExpression.divide(this, 86400)))
    }

    private fun IExpression.convertDateToDateTime2(): IExpression {
        // This is the inverse of convertDateTime2ToDate: 0001-01-03 is 2 days after the base date,
        // giving 2 * 86400 = 172800 seconds at midnight.
        return ArithmeticExpression.multiply(DateTimeDiffFunctionExpression(
            DateTimeDiffFunctionExpression.Days,
            ConstantExpression.arbitrary(LocalDate.of(1, 1, 1)),
            this
        ), 86400)
    }
}
