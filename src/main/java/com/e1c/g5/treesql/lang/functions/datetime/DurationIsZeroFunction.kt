/*
 * Defines a query-language function that takes one duration argument and returns whether that
 * duration equals zero. The singleton declares a one-parameter signature that accepts Duration or
 * Null and points to its node type through getNodeDescription. getType derives the result type,
 * and compute folds constant arguments.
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
import org.threeten.bp.Duration

object DurationIsZeroFunction :
    TreeSqlFunction(
        Term.term("IsZero", "Нулевая"),
        FunctionSignature(
            listOf(
                FunctionParameterDeclaration(
                    QueryParamTerms.VALUE,
                    arrayOf(PrimitiveTypeNature.Duration, PrimitiveTypeNature.Null)
                )
            )
        ),
    ),
    IComputableFunction {

    override val isExtension: Boolean
        get() {
        return true
    }

    override fun getNodeDescription(): IFunctionExpressionDescription {
        return DurationIsZeroFunctionExpression.Description
    }

    override fun getType(
        dependencies: IFunctionTypeComputationDependencies,
        node: FunctionExpression
    ): TypeMirrorDomain {
        // The result is boolean, and it is nullable exactly when the computed type of the first
        // parameter is nullable.
        return TypeMirrorDomain.create(
            dependencies.typeMap,
            dependencies.typeCalculator.getExpressionType(node.parameters.first()).isNullable,
            dependencies.typeMap.boolean
        )
    }

    override fun compute(
        dependencies: IFunctionConstComputationDependencies,
        node: FunctionExpression,
        arguments: List<Any?>
    ): Boolean? {
        // A null argument gives a null result. Any other non-Duration value fails require with
        // IllegalArgumentException.
        val arg = arguments[0] ?: return null
        require(arg is Duration)
        // Only an exact zero counts, so ofNanos(1) and ofSeconds(-1) both give false.
        return arg.isZero
    }
}
