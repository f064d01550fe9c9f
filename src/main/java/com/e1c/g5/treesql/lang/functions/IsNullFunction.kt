/*
 * Defines the two-argument IS NULL function for TreeSQL, which yields the first argument unless it
 * is null and the replacement otherwise. The type calculator supplies both argument types to
 * derive the result type. compute folds constant arguments the same way, and optimize removes the
 * call when the first argument can never be null. Both parameters accept any type, and every
 * method indexes parameters 0 and 1 directly, relying on the two-parameter signature.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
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
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.adjustNumberDescriptor
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5rt.types.IG5Type

object IsNullFunction : TreeSqlFunction(
        term = QueryTerms.IS_NULL_FUNCTION,
        signature = FunctionSignature(
                listOf(
                        FunctionParameterDeclaration(QueryParamTerms.VALUE, types = null),
                        FunctionParameterDeclaration(QueryParamTerms.REPLACEMENT, types = null)
                )
        )
), IComputableFunction {
    override fun getNodeDescription(): IFunctionExpressionDescription = IsNullFunctionExpression.Description

    /**
     * Picks the result type by nullability of the first argument. A non-nullable first type is
     * returned as is. A nullable type that also holds real types has Null removed and is merged
     * with the replacement type. A type that is only Null yields the replacement type. For
     * example, a nullable number first argument with a string replacement gives the merge of
     * number and string.
     */
    override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain {
        val firstType = dependencies.typeCalculator.getExpressionType(node.parameters[0])
        val secondType = dependencies.typeCalculator.getExpressionType(node.parameters[1])
        val result = if (firstType.isNullable) {
            if (firstType.typeSet.size > 1) // more than just Null there.
            {
                TypeMirrorDomain.simpleMerge(dependencies.typeMap, firstType.makeNonNullable(), secondType)
            } else // just null, always replacement
            {
                secondType
            }
        } else {
            firstType
        }
        return result.adjustNumberDescriptor()
    }

    /**
     * Uses the elvis operator, so the replacement is chosen only when the first computed value is
     * null; both null gives null.
     */
    override fun compute(dependencies: IFunctionConstComputationDependencies, node: FunctionExpression, arguments: List<Any?>): Any? =
            arguments[0] ?: arguments[1]

    /**
     * When the first argument's type is not nullable, the call always returns it, so it becomes
     * the replacement expression, detached from its current parent. Otherwise returns null and
     * offers no rewrite.
     */
    override fun optimize(typeCalculator: ITypeCalculator, typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>, node: FunctionExpression): IExpression? {
        val nullableParameter = node.parameters[0]
        return if(!typeCalculator.getExpressionType(nullableParameter).isNullable) nullableParameter.withoutParent() else null
    }
}
