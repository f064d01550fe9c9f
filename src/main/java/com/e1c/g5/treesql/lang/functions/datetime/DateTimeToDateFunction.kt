/*
 * Casts a nullable LocalDateTime to a LocalDate, registered under DATE_G5_TERM with a single
 * date-time parameter that also admits Null. getType reports a LocalDate type whose nullability
 * follows the operand, and compute drops the time part during constant evaluation. As an object,
 * one shared instance serves every use, and its node description is
 * DateTimeToDateFunctionExpression.Description.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.domain.QueryParamTerms
import com.e1c.g5.treesql.g5rt.text.DATE_G5_TERM
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IComputableFunction
import com.e1c.g5.treesql.internal.lang.functions.IFunctionConstComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * Функция приведения DATETIME к DATE
 */
object DateTimeToDateFunction : TreeSqlFunction(
    DATE_G5_TERM,
    FunctionSignature(
        listOf(
            FunctionParameterDeclaration(
                QueryParamTerms.DATETIME_VALUE,
                PrimitiveTypeNature.LocalDateTime,
                PrimitiveTypeNature.Null
            )
        )
    )
),
    IComputableFunction {

    override val isExtension get() = true

    override fun getNodeDescription(): IFunctionExpressionDescription = DateTimeToDateFunctionExpression.Description

    override fun getType(
        dependencies: IFunctionTypeComputationDependencies,
        node: FunctionExpression
    ): TypeMirrorDomain {
        // The result is nullable exactly when the operand's type is nullable; the operand's other
        // type details are not carried over.
        return TypeMirrorDomain.create(
            dependencies.typeMap,
            dependencies.typeCalculator.getExpressionType(node.parameters.first()).isNullable,
            dependencies.typeMap.localDate
        )
    }

    override fun compute(
        dependencies: IFunctionConstComputationDependencies,
        node: FunctionExpression,
        arguments: List<Any?>
    ): LocalDate? {
        // Only the first argument is read, matching the single declared parameter.
        return compute(arguments[0])
    }

    fun compute(arg: Any?): LocalDate? {
        // A null argument yields null, and any class other than LocalDateTime fails require with
        // IllegalArgumentException. For example, a value at 23:59 on some day returns that same
        // day, and the time is discarded.
        require(arg == null || arg is LocalDateTime)
        return (arg as LocalDateTime?)?.toLocalDate()
    }
}
