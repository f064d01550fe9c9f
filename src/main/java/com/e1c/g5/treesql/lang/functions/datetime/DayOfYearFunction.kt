/*
 * Declares the DayOfYear query function, which takes one date or date-time argument, or null, and
 * yields the day's number within its year. getType gives the result type for the syntax tree, and
 * compute folds a constant argument into a BigDecimal. Both map a null input to a null result.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.domain.QueryParamTerms
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IComputableFunction
import com.e1c.g5.treesql.internal.lang.functions.IFunctionConstComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5rt.utils.common.Term
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import java.math.BigDecimal

object DayOfYearFunction : TreeSqlFunction(
    Term.term("DayOfYear", "ДеньГода"),
    FunctionSignature(
        listOf(
            FunctionParameterDeclaration(
                QueryParamTerms.DATE_VALUE, arrayOf(
                    PrimitiveTypeNature.LocalDate,
                    PrimitiveTypeNature.LocalDateTime,
                    PrimitiveTypeNature.Null,
                )
            )
        )
    )
), IComputableFunction {
    override val isExtension: Boolean
        get() {
        return true
    }

    override fun getNodeDescription(): IFunctionExpressionDescription {
        return DayOfYearFunctionExpression.Description
    }

    /**
     * The result is nullable when the first parameter's type is nullable. The decimal is created
     * with 3 and 0, and day numbers 1 to 366 have at most three digits.
     */
    override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain {
        val operandType = dependencies.typeCalculator.getExpressionType(node.parameters.first()).isNullable

        return TypeMirrorDomain.create(
            dependencies.typeMap, operandType, dependencies.typeMap.decimal, DecimalTypeDescriptor.create(3, 0)
        )
    }

    override fun compute(
        dependencies: IFunctionConstComputationDependencies,
        node: FunctionExpression,
        arguments: List<Any?>
    ): BigDecimal? {
        return compute(arguments[0])
    }

    /**
     * Returns null for null and the day-of-year number otherwise, so 1 March in a leap year gives
     * 31 + 29 + 1 = 61. Any other argument type throws IllegalArgumentException with no message.
     */
    fun compute(arg: Any?): BigDecimal? {
        if (arg === null) return null
        val decimal: BigDecimal = when (arg) {
            is LocalDate -> BigDecimal(arg.dayOfYear)
            is LocalDateTime -> BigDecimal(arg.dayOfYear)
            else -> throw IllegalArgumentException()
        }
        return decimal
    }
}
