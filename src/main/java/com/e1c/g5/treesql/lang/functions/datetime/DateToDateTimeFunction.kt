/*
 * Defines the ToDateTime query function, which widens a date, or null, to a date-time at the start
 * of that day. getType types the result as local date-time and takes its nullability from the
 * argument's type. The three-argument compute folds constant arguments by delegating to the
 * single-argument overload. getNodeDescription links the function to its node class. Unlike the
 * other functions in this package, it does not override isExtension.
 */
package com.e1c.g5.treesql.lang.functions.datetime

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
import org.threeten.bp.LocalTime

object DateToDateTimeFunction : TreeSqlFunction(
        term = Term.sysTerm("ToDateTime"),
        signature = FunctionSignature(
                listOf(
                        FunctionParameterDeclaration(
                                nameTerm = QueryParamTerms.DATE_VALUE,
                                typeNatures = *arrayOf(
                                        PrimitiveTypeNature.LocalDate,
                                        PrimitiveTypeNature.Null
                                )
                        )
                )
        )
), IComputableFunction {

    override fun getNodeDescription(): IFunctionExpressionDescription = DateToDateTimeFunctionExpression.Description

    override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain {
        // The result is nullable only when the argument's computed type is nullable.
        return TypeMirrorDomain.create(dependencies.typeMap, dependencies.typeCalculator.getExpressionType(node.parameters.first()).isNullable, dependencies.typeMap.localDateTime)
    }

    override fun compute(dependencies: IFunctionConstComputationDependencies, node: FunctionExpression, arguments: List<Any?>): LocalDateTime? {
        // single() requires exactly one argument and throws IllegalArgumentException for an empty
        // or longer list.
        return compute(arguments.single())
    }

    /**
     * require rejects anything except null or a LocalDate with IllegalArgumentException.
     */
    fun compute(arg: Any?): LocalDateTime? {
        require(
                arg == null
                || arg is LocalDate
        )
        // The date is paired with LocalTime.MIDNIGHT, so any given day becomes that day at
        // 00:00:00. Null stays null.
        return (arg as LocalDate?)?.let { LocalDateTime.of(it, LocalTime.MIDNIGHT) }
    }

}
