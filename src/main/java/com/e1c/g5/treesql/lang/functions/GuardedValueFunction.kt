/*
 * Declares a four-parameter query function: a condition typed Boolean or Null, a string message
 * and a boolean message-is-JSON flag, and a value. The message and flag must be constants, and the
 * value has no declared type list. Syntax-tree nodes are built through
 * GuardedValueFunctionExpression.Description. The result type is the computed type of the value
 * argument, so the guard leaves the type of the wrapped expression unchanged.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.domain.QueryParamTerms
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaredType
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction

object GuardedValueFunction : TreeSqlFunction(
    QueryTerms.GUARDED_VALUE_FUNCTION,
    FunctionSignature(
        listOf(
            FunctionParameterDeclaration(QueryParamTerms.CONDITION, arrayOf(PrimitiveTypeNature.Boolean, PrimitiveTypeNature.Null)),
            FunctionParameterDeclaration(QueryParamTerms.MESSAGE, listOf(FunctionParameterDeclaredType.Primitive(PrimitiveTypeNature.String)), isOnlyConstant = true),
            FunctionParameterDeclaration(QueryParamTerms.MESSAGE_IS_JSON, listOf(FunctionParameterDeclaredType.Primitive(PrimitiveTypeNature.Boolean)), isOnlyConstant = true),
            FunctionParameterDeclaration(QueryParamTerms.VALUE, null)
        )
    )
) {

    override fun getNodeDescription(): IFunctionExpressionDescription = GuardedValueFunctionExpression.Description

    /**
     * Reads parameter index 3, so the argument order must match the signature declared above:
     * condition, message, JSON flag, value.
     */
    override fun getType(
        dependencies: IFunctionTypeComputationDependencies,
        node: FunctionExpression
    ): TypeMirrorDomain {
        return dependencies.typeCalculator.getExpressionType(node.parameters[3])
    }
}
