/*
 * Declares the TreeSQL function InstantDiff, which gives the duration from the first instant to
 * the second. getType builds a duration type that is nullable when any argument's computed type is
 * nullable. compute folds constant arguments; a null argument yields null, and any value that is
 * not an Instant is rejected. The argument order matters, because swapping the two arguments flips
 * the sign of the result.
 */
package com.e1c.g5.treesql.lang.functions.datetime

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
import com.e1c.g5rt.utils.common.Term
import org.threeten.bp.Duration
import org.threeten.bp.Instant

object InstantDiffFunction : TreeSqlFunction(Term.sysTerm("InstantDiff"),
        FunctionSignature(listOf(
                FunctionParameterDeclaration(   QueryParamTerms.VALUE1
                        ,   PrimitiveTypeNature.Instant,    PrimitiveTypeNature.Null),
                FunctionParameterDeclaration(   QueryParamTerms.VALUE2
                        ,   PrimitiveTypeNature.Instant,    PrimitiveTypeNature.Null)
        ))
), IComputableFunction {

    override fun getType(
            dependencies: IFunctionTypeComputationDependencies,
        node: FunctionExpression): TypeMirrorDomain {

        val typeMap =dependencies .typeMap

        // The result is nullable when any argument is nullable
        val nullable = node.parameters.any {
            val p = dependencies.typeCalculator.getExpressionType( it)
            p.isNullable
        }

        // Both inputs are instants, but the result type is duration.
        return TypeMirrorDomain.create(typeMap, nullable, dependencies.typeMap.duration)
    }

    override fun compute(
            dependencies: IFunctionConstComputationDependencies,
            node: FunctionExpression,
            arguments: List<Any?>): Any? {

        require(arguments.size == 2)

        // If either argument is null, the call returns null before require checks the types.
        val start = arguments[0] ?: return null
        val end = arguments[1] ?: return null

        require(start is Instant)
        require(end is Instant)

        // between subtracts start from end, so 10:00Z to 09:30Z gives minus 30 minutes (PT-30M),
        // and equal instants give a zero duration.
        return Duration.between(start, end)
    }

}
