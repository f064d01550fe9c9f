/*
 * Declares the TreeSQL function InstantAdd, which shifts an instant by a duration. The compiler
 * uses it in two ways: getType works out the static result type of a call, and compute folds a
 * call whose argument values are already known. Both rely on the declared parameter order, with
 * the instant first and the duration second, and each parameter may also be null.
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

object InstantAddDurationFunction : TreeSqlFunction(Term.sysTerm("InstantAdd"),
        FunctionSignature(listOf(
                FunctionParameterDeclaration(
                        QueryParamTerms.INSTANT_VALUE,
                        PrimitiveTypeNature.Instant, PrimitiveTypeNature.Null),
                FunctionParameterDeclaration(
                        QueryParamTerms.DURATION_VALUE,
                        PrimitiveTypeNature.Duration, PrimitiveTypeNature.Null)
        ))
), IComputableFunction {
    override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain {
        val typeMap =dependencies .typeMap

        // The result is nullable when any argument is nullable
        val nullable = node.parameters.any {
            val p = dependencies.typeCalculator.getExpressionType(  it )
            p.isNullable
        }

        // Only nullability changes with the arguments; the base type is always instant.
        return TypeMirrorDomain.create(typeMap, nullable, dependencies.typeMap.instant)
    }

    override fun compute(
            dependencies: IFunctionConstComputationDependencies,
            node: FunctionExpression,
            arguments: List<Any?>): Any? {
        require(arguments.size == 2)
        // A null in either position returns null before any type check, so a call such as
        // InstantAdd(NULL, d) folds to null.
        val instant = arguments[0] ?: return null
        val duration = arguments[1] ?: return null
        // require throws IllegalArgumentException when a value has any other runtime type than the
        // declared one.
        require(instant is Instant)
        require(duration is Duration)
        // For example, 10:00:00Z plus a 90-minute duration gives 11:30:00Z, and a negative
        // duration moves the instant earlier; plus throws if the result falls outside the range
        // Instant supports.
        return instant.plus(duration)
    }

}
