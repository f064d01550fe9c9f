/*
 * Declares the system function DayOfWeekNumber, which takes one date or date-time argument, or
 * null, and yields a decimal weekday number. getType derives the result type from the operand.
 * compute folds constant arguments by calling DayOfWeekFunction.compute, so the number returned is
 * whatever DayOfWeekFunction defines. Unlike DayOfYearFunction, it does not override isExtension.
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
import java.math.BigDecimal

object DbDayOfWeekFunction : TreeSqlFunction(
    Term.sysTerm("DayOfWeekNumber"),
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
    override fun getNodeDescription(): IFunctionExpressionDescription {
        return DbDayOfWeekFunctionExpression.Description
    }

    /**
     * The result is nullable when the first parameter's type is nullable. The decimal is created
     * with 1 and 0.
     */
    override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain {
        val operandType = dependencies.typeCalculator.getExpressionType(node.parameters.first()).isNullable

        return TypeMirrorDomain.create(
            dependencies.typeMap, operandType, dependencies.typeMap.decimal, DecimalTypeDescriptor.create(1, 0)
        )
    }

    /**
     * Only the first argument is passed on. Null handling and any error for other types are left
     * to DayOfWeekFunction.compute.
     */
    override fun compute(
        dependencies: IFunctionConstComputationDependencies,
        node: FunctionExpression,
        arguments: List<Any?>
    ): BigDecimal? {
        return DayOfWeekFunction.compute(arguments[0])
    }
}
