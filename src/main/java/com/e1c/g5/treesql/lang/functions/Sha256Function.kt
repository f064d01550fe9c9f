/*
 * Declares the Sha256 query function over one binary or Null value. The result type is always
 * binary with a fixed limited length of 32 and is nullable exactly when the argument's type is.
 * The parameter check rejects an argument typed as Null alone.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.datalayer.typemirrors.BinaryTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.Length
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5rt.utils.common.Term

object Sha256Function : TreeSqlFunction(
    QueryTerms.SHA256_FUNCTION,
    FunctionSignature(
        listOf(
            FunctionParameterDeclaration(Term.term("Value"), PrimitiveTypeNature.Binary, PrimitiveTypeNature.Null)
        )
    )
) {

  /**
   * This value is shared by every call, so the result length never depends on the input's declared
   * length.
   */
  private val LENGTH = Length.Limited.create(32, false)

  override fun getNodeDescription(): IFunctionExpressionDescription = Sha256FunctionExpression.Description

  override fun getType(dependencies: IFunctionTypeComputationDependencies,
                       node: FunctionExpression): TypeMirrorDomain {
    val argument = node.parameters[0] as IExpression
    val domain = dependencies.typeCalculator.getExpressionType(argument)

    // Only nullability is taken from the argument, and its declared binary length is ignored.
    return TypeMirrorDomain.create(dependencies.typeMap,
                                   domain.isNullable,
                                   dependencies.typeMap.binary,
                                   BinaryTypeDescriptor.create(LENGTH))
  }

  override fun checkParameterDeclarations(dependencies: IFunctionTypeComputationDependencies,
                                          node: FunctionExpression) {
    val valueExpression = node.parameters[0] as IExpression

    // Compute the operand type to check whether only the Null type was declared
    val operandType = dependencies.typeCalculator.getExpressionType(valueExpression)
    // A domain whose only type is Null fails with IllegalArgumentException. Binary plus Null, or
    // an empty type set, passes, because singleOrNull then differs from Null.
    require((operandType.types.singleOrNull() != dependencies.typeMap.null_)) { "single Null type not supported" }
  }
}
