/*
 * Declares SIZE over binary values and returns the byte count as a whole decimal number. One
 * parameter accepts Binary or Null. The result type keeps the argument's nullability. When the
 * argument is a known ByteString, compute folds the call to a constant. The function is marked as
 * an extension, and its node class ByteSizeFunctionExpression flags each call.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.domain.QueryParamTerms
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IComputableFunction
import com.e1c.g5.treesql.internal.lang.functions.IFunctionConstComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5rt.bytes.ByteString
import com.e1c.g5rt.utils.common.BigDecimalUtil

object ByteSizeFunction : TreeSqlFunction(
    term = QueryTerms.SIZE_FUNCTION,
    signature = FunctionSignature(listOf(
        FunctionParameterDeclaration(QueryParamTerms.VALUE,
            PrimitiveTypeNature.Binary, PrimitiveTypeNature.Null),
    ))
), IComputableFunction {
    override fun getType(
        dependencies: IFunctionTypeComputationDependencies,
        node: FunctionExpression
    ): TypeMirrorDomain {
        // The result is a decimal(10, 0) that may be null only when the argument's type may be
        // null. For example, a binary column that cannot be null gives a decimal that cannot be
        // null.
        return TypeMirrorDomain.create(
            dependencies.typeMap,
            dependencies.typeCalculator.getExpressionType(node.parameters.first()).isNullable,
            dependencies.typeMap.decimal,
            DecimalTypeDescriptor.create(10, 0)
        )
    }

    override fun getNodeDescription(): IFunctionExpressionDescription = ByteSizeFunctionExpression.Description
    /**
     * The matching ByteSizeFunctionExpression sets isExtensionCall when it is built from a value.
     */
    override val isExtension: Boolean get() = true
    override fun compute(
        dependencies: IFunctionConstComputationDependencies,
        node: FunctionExpression,
        arguments: List<Any?>
    ): Any? {
        // A null or non-ByteString argument folds to null, which matches the nullable result type.
        val byteString = arguments[0] as? ByteString ?: return null
        // The byte count becomes a BigDecimal, so a 3-byte value gives 3.
        return BigDecimalUtil.valueOf(byteString.size().toLong())
    }
}
