/*
 * Defines a query function that takes one date-time argument, or null, and returns its time-of-day
 * part. The type checker calls getType to type the result as local time. Constant folding calls
 * the three-argument compute with the evaluated arguments, and that method delegates to the
 * single-argument compute. getNodeDescription links the function to the syntax-tree node class
 * that represents its calls.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.domain.QueryParamTerms
import com.e1c.g5.treesql.g5rt.text.TIME_G5_TERM
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IComputableFunction
import com.e1c.g5.treesql.internal.lang.functions.IFunctionConstComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

object DateTimeToTimeFunction : TreeSqlFunction(
        term = TIME_G5_TERM,
        signature = FunctionSignature(
                listOf(
                        FunctionParameterDeclaration(
                                nameTerm = QueryParamTerms.DATETIME_VALUE,
                                typeNatures = *arrayOf(
                                        PrimitiveTypeNature.LocalDateTime,
                                        PrimitiveTypeNature.Null
                                )
                        )
                )
        )
), IComputableFunction {

    override val isExtension: Boolean
        get() = true

    override fun getNodeDescription(): IFunctionExpressionDescription = DateTimeToTimeFunctionExpression.Description

    override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain {
        // Nullability comes from the first parameter's computed type, so a non-nullable date-time
        // argument gives a non-nullable time result.
        return TypeMirrorDomain.create(dependencies.typeMap, dependencies.typeCalculator.getExpressionType(node.parameters.first()).isNullable, dependencies.typeMap.localTime)
    }

    override fun compute(dependencies: IFunctionConstComputationDependencies, node: FunctionExpression, arguments: List<Any?>): LocalTime? {
        // Only the first argument is read. The signature declares one parameter, and no check here
        // rejects extra elements in the list.
        return compute(arguments[0])
    }

    /**
     * Any value other than null or a LocalDateTime fails require with IllegalArgumentException.
     */
    fun compute(arg: Any?): LocalTime? {
        require(
                arg == null
                || arg is LocalDateTime
        )
        // A null argument returns null. Otherwise the date is dropped, so a value at 14:30:15 on
        // any day gives 14:30:15.
        return (arg as LocalDateTime?)?.toLocalTime()
    }

}
