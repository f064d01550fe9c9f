/*
 * Defines a TreeSql function that moves a date or date-time to a chosen day of the same week,
 * where the week starts at an explicit or default first day. Two signatures are registered: date
 * plus day, and date plus day plus week start. Type checking reports the date argument's own type.
 * Constant evaluation unwraps the enum arguments to numbers and passes them to a private helper
 * that does the day arithmetic.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.datalayer.misc.TreeSqlComputationG5Exception
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.basevalues.StructuralValue
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.domain.QueryParamTerms
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaredType
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IComputableFunction
import com.e1c.g5.treesql.internal.lang.functions.IFunctionConstComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5rt.types.enums.DayOfWeekG5Enum
import com.e1c.g5rt.types.enums.DayOfWeekG5Type
import com.e1c.g5rt.utils.common.Term

import java.math.BigDecimal

import org.threeten.bp.DateTimeException
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

object WithDayOfWeekFunction : TreeSqlFunction(
    Term.term("WithDayOfWeek", "\u0421\u0414\u043d\u0435\u043c\u041d\u0435\u0434\u0435\u043b\u0438"),
    listOf(*withDayOfWeekSignatures())
), IComputableFunction {

    override val isExtension: Boolean get() = true

    /**
     * Links the function to the expression node description, so calls are built as
     * WithDayOfWeekFunctionExpression nodes.
     */
    override fun getNodeDescription(): IFunctionExpressionDescription {
        return WithDayOfWeekFunctionExpression.Description
    }

    override fun getType(
        dependencies: IFunctionTypeComputationDependencies,
        node: FunctionExpression
    ): TypeMirrorDomain {
        // The result has the first argument's type domain, because the helper returns either null
        // or a value of the input's own class.
        return dependencies.typeCalculator.getExpressionType(
            node.parameters[0] as IExpression
        )
    }

    override fun compute(
        dependencies: IFunctionConstComputationDependencies,
        node: FunctionExpression,
        arguments: List<Any?>
    ): Any? {
        // Arguments arrive in signature order: date, day of week, then an optional week start.
        // Each enum argument is a structural value holding one numeric item, which is unwrapped to
        // a BigDecimal.
        require(arguments.size in 2..3)
        val value = arguments[1].let {
            require(it is StructuralValue)
            it.data.single().let { v ->
                require(v is BigDecimal)
                v
            }
        }

        // A missing third argument leaves this null, so the helper falls back to the default week
        // start from the dependencies.
        val beginOfWeek = arguments.getOrNull(2)?.let {
            require(it is StructuralValue)
            it.data.single().let { v ->
                require(v is BigDecimal)
                v
            }
        }

        return compute(arguments[0], value, beginOfWeek, dependencies.beginOfWeek)
    }

    private fun compute(
        dateValue: Any?,
        value: BigDecimal,
        beginOfWeekValue: BigDecimal?,
        defaultBeginOfWeek: DayOfWeek
    ): Any? {
        // A null date propagates as null without checking the other values.
        if (dateValue == null) {
            return null
        }
        val dayOfWeek = when (dateValue) {
            is LocalDate -> dateValue.dayOfWeek
            is LocalDateTime -> dateValue.dayOfWeek
            else -> throw IllegalArgumentException()
        }
        // Days are numbered from 1 by enum position so they can be compared with the numeric day
        // argument.
        val currentDayOfWeek = DayOfWeekG5Enum.fromJavaDayOfWeek(dayOfWeek).ordinal + 1L
        val desiredDay = value.toLong()
        // If the date is already on the requested day, the input is returned unchanged and no week
        // start is resolved.
        if (currentDayOfWeek == desiredDay) {
            return dateValue
        }
        val beginOfWeek = beginOfWeekValue?.toLong() ?: (DayOfWeekG5Enum.fromJavaDayOfWeek(defaultBeginOfWeek).ordinal + 1L)
        // The shift stays inside the week that starts at beginOfWeek. With current 5, desired 2
        // and start 1, days is -3. With start 3, desired 2 falls before the start, so days becomes
        // 4. With current 2, desired 5 and start 3, the current day sits at the tail of the
        // previous week, so days becomes -4.
        var days = desiredDay - currentDayOfWeek
        if (desiredDay < beginOfWeek) {
            days += 7L
        }
        if (currentDayOfWeek < beginOfWeek) {
            days -= 7L
        }
        // Overflow past the supported date range is rethrown as a query computation error.
        try {
            return when (dateValue) {
                is LocalDate -> dateValue.plusDays(days)
                is LocalDateTime -> dateValue.plusDays(days)
                else -> throw IllegalArgumentException()
            }
        } catch (e: DateTimeException) {
            throw TreeSqlComputationG5Exception(
                messages.datetime_operation_error_occurred(), e
            )
        }
    }
}

/**
 * Both signatures take a date, date-time or null first and day-of-week enum values after it. The
 * second signature adds the week start.
 */
private fun withDayOfWeekSignatures(): Array<out FunctionSignature> {
    return arrayOf(
        FunctionSignature(
            listOf(
                FunctionParameterDeclaration(
                    QueryParamTerms.DATE_VALUE,
                    arrayOf(
                        PrimitiveTypeNature.LocalDate,
                        PrimitiveTypeNature.LocalDateTime,
                        PrimitiveTypeNature.Null
                    )
                ),
                FunctionParameterDeclaration(
                    QueryParamTerms.DAY_OF_WEEK,
                    listOf(FunctionParameterDeclaredType.Enum(
                        DayOfWeekG5Type.INSTANCE
                    ))
                )
            )
        ),
        FunctionSignature(
            listOf(
                FunctionParameterDeclaration(
                    QueryParamTerms.DATE_VALUE,
                    arrayOf(
                        PrimitiveTypeNature.LocalDate,
                        PrimitiveTypeNature.LocalDateTime,
                        PrimitiveTypeNature.Null
                    )
                ),
                FunctionParameterDeclaration(
                    QueryParamTerms.DAY_OF_WEEK,
                    listOf(FunctionParameterDeclaredType.Enum(
                        DayOfWeekG5Type.INSTANCE
                    ))
                ),
                FunctionParameterDeclaration(
                    QueryParamTerms.BEGIN_OF_WEEK,
                    listOf(FunctionParameterDeclaredType.Enum(
                        DayOfWeekG5Type.INSTANCE
                    ))
                )
            )
        )
    )
}
