/*
 * Builds a LocalDateTime from seven constant arguments, after checking each one's range, and
 * reports the result type as local date-time. compute passes the evaluated arguments to
 * computeInt, which checks year, month and day itself and gets the time fields from
 * getTimeComponents. Each argument is read by its index and converted to an exact Int. The first
 * value that fails a check throws TreeSqlValidationG5Exception at that argument's source position,
 * so later arguments are not checked.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.domain.QueryParamTerms
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IComputableFunction
import com.e1c.g5.treesql.internal.lang.functions.IFunctionConstComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5.treesql.internal.lang.functions.messages
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

/**
 * The single signature lists seven parameters in a fixed order, year through nanosecond, and each
 * accepts Decimal, Long or Integer. That order gives the indices 0 to 6 used by getIntParameter
 * and parameterPosition below.
 */
public object DateTimeConstructionFunction : TreeSqlFunction(
    DATE_TIME,
    FunctionSignature(
        listOf(
            FunctionParameterDeclaration(
                QueryParamTerms.YEAR,
                PrimitiveTypeNature.Decimal,
                PrimitiveTypeNature.Long,
                PrimitiveTypeNature.Integer,
            ),
            FunctionParameterDeclaration(
                QueryParamTerms.MONTH,
                PrimitiveTypeNature.Decimal,
                PrimitiveTypeNature.Long,
                PrimitiveTypeNature.Integer,
            ),
            FunctionParameterDeclaration(
                QueryParamTerms.DAY,
                PrimitiveTypeNature.Decimal,
                PrimitiveTypeNature.Long,
                PrimitiveTypeNature.Integer,
            ),

            FunctionParameterDeclaration(
                QueryParamTerms.HOUR,
                PrimitiveTypeNature.Decimal,
                PrimitiveTypeNature.Long,
                PrimitiveTypeNature.Integer,
            ),
            FunctionParameterDeclaration(
                QueryParamTerms.MINUTE,
                PrimitiveTypeNature.Decimal,
                PrimitiveTypeNature.Long,
                PrimitiveTypeNature.Integer,
            ),
            FunctionParameterDeclaration(
                QueryParamTerms.SECOND,
                PrimitiveTypeNature.Decimal,
                PrimitiveTypeNature.Long,
                PrimitiveTypeNature.Integer,
            ),
            FunctionParameterDeclaration(
                QueryParamTerms.NANOSECOND,
                PrimitiveTypeNature.Decimal,
                PrimitiveTypeNature.Long,
                PrimitiveTypeNature.Integer,
            ),
        )
    ),
), IComputableFunction {

    // The result type is always the type map's localDateTime, whatever the argument types are,
    // which matches the LocalDateTime that compute returns.
    override fun getType(
        dependencies: IFunctionTypeComputationDependencies,
        node: FunctionExpression,
    ): TypeMirrorDomain = TypeMirrorDomain.create(dependencies.typeMap, dependencies.typeMap.localDateTime)

    // The dependencies are not used when computing a constant, so only the node (for error
    // positions) and the evaluated arguments are passed on.
    override fun compute(
        dependencies: IFunctionConstComputationDependencies,
        node: FunctionExpression,
        arguments: List<Any?>,
    ): LocalDateTime {
        return computeInt(node, arguments)
    }

    private fun computeInt(node: FunctionExpression, parameters: List<Any?>): LocalDateTime {
        val year = parameters.getIntParameter(0)
        // Accepts 0 through 9999: 2024 passes, while 10000 or -1 throws at the year argument.
        if (year !in 0 until 10000) {
            throw TreeSqlValidationG5Exception(
                node.parameterPosition(0),
                messages.invalid_year_value()
            )
        }
        val month = parameters.getIntParameter(1)
        if (month !in 1..12) {
            throw TreeSqlValidationG5Exception(
                node.parameterPosition(1),
                messages.invalid_month_value()
            )
        }
        val day = parameters.getIntParameter(2)
        // The upper bound comes from getMaxDay(year, month), so year and month must be checked
        // before the day.
        if (day !in 1..getMaxDay(year, month)) {
            throw TreeSqlValidationG5Exception(node.parameterPosition(2), messages.invalid_day_value())
        }

        val (hour, minute, second, nano) = getTimeComponents(node, parameters)

        // Every field is range-checked before this call.
        return LocalDateTime.of(
            year,
            month,
            day,
            hour,
            minute,
            second,
            nano
        )
    }

    // Lets getTimeComponents return the four checked time fields together, and lets computeInt
    // unpack them in one declaration.
    private data class TimeComponents(
        val hour: Int,
        val minute: Int,
        val second: Int,
        val nano: Int,
    )

    // Checks hour, minute, second and nanosecond in that order and throws at the first one out of
    // range. With hour 24 and minute 99, only the hour is reported.
    private fun getTimeComponents(node: FunctionExpression, parameters: List<Any?>): TimeComponents {
        val hour = parameters.getIntParameter(3)
        if (hour !in 0 until 24) {
            throw TreeSqlValidationG5Exception(
                node.parameterPosition(3),
                messages.invalid_hour_value()
            )
        }
        val minute = parameters.getIntParameter(4)
        if (minute !in 0 until 60) {
            throw TreeSqlValidationG5Exception(
                node.parameterPosition(4),
                messages.invalid_minute_value()
            )
        }
        val second = parameters.getIntParameter(5)
        if (second !in 0 until 60) {
            throw TreeSqlValidationG5Exception(
                node.parameterPosition(5),
                messages.invalid_second_value()
            )
        }
        val nano = parameters.getIntParameter(6)
        /**
         * The upper bound is exclusive, so 999_999_999 is the largest value accepted.
         */
        if (nano !in 0 until 1_000_000_000) {
            throw TreeSqlValidationG5Exception(
                node.parameterPosition(6),
                messages.invalid_second_value()
            )
        }
        return TimeComponents(
            hour,
            minute,
            second,
            nano
        )
    }

    // Each argument must arrive as a BigDecimal. intValueExact throws ArithmeticException when the
    // value has a nonzero fraction or does not fit in an Int, so 3.5 or 3000000000 fails before
    // any range check.
    private fun List<Any?>.getIntParameter(position: Int) = (get(position) as BigDecimal).intValueExact()

    // Turns an argument index into the source position of that argument's expression, so each
    // error points at the argument that caused it.
    private fun FunctionExpression.parameterPosition(position: Int) = parameters[position].position
}
