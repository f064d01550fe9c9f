/*
 * Declares the StartsWith query function, an extension that takes a nullable string and a constant
 * substring and returns a boolean.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.domain.QueryParamTerms
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction

/**
 * Проверка начала строки на совпадение с искомой
 */
object StartsWithFunction : TreeSqlFunction(
    QueryTerms.STARTS_WITH_FUNCTION,
    FunctionSignature(
        listOf(
            FunctionParameterDeclaration(QueryParamTerms.STRING, PrimitiveTypeNature.String, PrimitiveTypeNature.Null),
            FunctionParameterDeclaration(QueryParamTerms.SUBSTRING, PrimitiveTypeNature.String, isOnlyConstant = true)
        )
    )
) {
  override fun getNodeDescription(): IFunctionExpressionDescription = StartsWithFunctionExpression.Description

  override val isExtension: Boolean get() = true

  /**
   * The result is boolean and is nullable exactly when the source string's type is, because the
   * substring is not consulted. Any node that is not a StartsWithFunctionExpression makes the cast
   * throw a ClassCastException.
   */
  override fun getType(dependencies: IFunctionTypeComputationDependencies,
                       node: FunctionExpression): TypeMirrorDomain {
    val sourceExpression = (node as StartsWithFunctionExpression).source
    val meta = dependencies.typeCalculator.getExpressionType(sourceExpression)
    return TypeMirrorDomain.create(dependencies.typeMap, meta.isNullable, dependencies.typeMap.boolean)
  }
}
