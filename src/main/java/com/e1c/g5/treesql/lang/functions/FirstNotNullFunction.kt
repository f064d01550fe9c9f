/*
 * Declares a variadic function that returns its first non-null argument and accepts parameters of
 * any type. Validation demands at least two arguments. getType merges the argument types up to the
 * first non-nullable argument. compute picks the first non-null constant value. optimize drops
 * every argument after the first non-nullable one, or replaces the whole call with that argument
 * when it comes first.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.ast.withPosition
import com.e1c.g5.treesql.ast.withoutParent
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.domain.QueryParamTerms
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IComputableFunction
import com.e1c.g5.treesql.internal.lang.functions.IFunctionConstComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.adjustNumberDescriptor
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5.treesql.lang.createValidationException
import com.e1c.g5rt.types.IG5Type

internal object FirstNotNullFunction : TreeSqlFunction(

    QueryTerms.FIRST_NOT_NULL_FUNCTION,
    FunctionSignature(

        parameterDeclarations = listOf(

            FunctionParameterDeclaration(QueryParamTerms.VALUES,
                        null,
                        isVarArg = true
                    )
        )
        // Тип у параметра может быть любым, тип может быть нулабельным или ненулабельным
    )
), IComputableFunction {

    override fun getNodeDescription(): IFunctionExpressionDescription {

        @Suppress("UNCHECKED_CAST")
        return FirstNotNullFunctionExpression.Description as IFunctionExpressionDescription
    }

    override fun checkParameterDeclarations(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression) {

        if (node.parameters.size < 2) {

            // A call with zero or one argument is rejected with a validation error that states the
            // minimum of two.
            throw node.createValidationException(messages.less_than_parameters_count(2))
        }
    }

    override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain {

        var foundNotNullableParameter = false

        val typeDomains = mutableListOf<TypeMirrorDomain>()

        for (parameter in node.parameters) {

            with (dependencies.typeCalculator.getExpressionType(parameter)) {

                typeDomains.add(this)

                // The scan stops at the first non-nullable argument, because later arguments can
                // never be returned. For example, with types (Int?, Int, String?), only the two
                // Int types are merged.
                if (!isNullable) {

                    foundNotNullableParameter = true

                    break
                }
            }
        }


        // The merged domain also passes through adjustNumberDescriptor before nullability is
        // decided.
        val result = TypeMirrorDomain.simpleMerge(dependencies.typeMap, typeDomains).adjustNumberDescriptor()

        // If some argument is guaranteed non-null, the result cannot be null. Otherwise the
        // merge's own nullability stands.
        return if (foundNotNullableParameter) result.makeNonNullable() else result
    }

    override fun compute(
            dependencies: IFunctionConstComputationDependencies,
            node: FunctionExpression,
            arguments: List<Any?>
    ): Any? {

        // Returns null when every argument is null.
        return arguments.firstOrNull { it != null }
    }

    override fun optimize(
            typeCalculator: ITypeCalculator,
            typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
            node: FunctionExpression
    ): IExpression? {

        val nullableParameters = mutableListOf<IExpression>()
        var notNullableParameter: IExpression? = null
        for (parameter in node.parameters) {

            if (!typeCalculator.getExpressionType(parameter).isNullable) {

                notNullableParameter = parameter
                break
            }

            nullableParameters.add(parameter)
        }

        // Null means no rewrite. This happens when no argument is non-nullable, or when the first
        // non-nullable argument is already last. For example, (a?, b?, c) has two nullable
        // arguments out of three, so it is left alone.
        if (notNullableParameter == null || nullableParameters.size == node.parameters.size - 1) {

            return null
        }

        if (nullableParameters.isEmpty()) {

            // The first argument can never be null, so the call collapses to it. It is detached
            // from its old parent so it can be placed in the new tree.
            return notNullableParameter.withoutParent()
        }

        // Rebuilds the call with the original name and position, keeping the nullable prefix plus
        // the first non-nullable argument. For example, (a?, b, c?) becomes (a?, b). Each node is
        // detached before it moves into the new node.
        return FirstNotNullFunctionExpression(
                node.name,
                (nullableParameters.asSequence() + notNullableParameter)
                        .map { it.withoutParent() }
                        .toMutableList())
                .withPosition(node.position)
    }
}
